/*
 * Provides the search entry screen. Six preset buttons each fill the input box with a fixed term.
 * The search button rejects blank input with a toast. Otherwise it opens SelResultActivity with
 * the typed text and closes this screen, so going back from the results skips it.
 */
package com.selvarex.ppt.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.lib_base.utils.ToastUtil
import com.selvarex.ppt.databinding.ActSelectLayoutBinding

class SelectActivity:LibBaseActivity() {
    companion object{
        fun startActivity(context: Context){
            context.startActivity(Intent(context,SelectActivity::class.java))

        }
    }
    private lateinit var viewBinding: ActSelectLayoutBinding
    override fun onBaseCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .init()
        initClick()
    }

    private fun initClick() {
        viewBinding.backClick.setOnClickListener {
            this.finish()
        }
        // A preset only fills the box. The user still has to tap search.
        viewBinding.selTv1.setOnClickListener { viewBinding.selEdit.setText("中国") }
        viewBinding.selTv2.setOnClickListener { viewBinding.selEdit.setText("企业") }
        viewBinding.selTv3.setOnClickListener { viewBinding.selEdit.setText("商务_ppt") }
        viewBinding.selTv4.setOnClickListener { viewBinding.selEdit.setText("快闪") }
        viewBinding.selTv5.setOnClickListener { viewBinding.selEdit.setText("商务") }
        viewBinding.selTv6.setOnClickListener { viewBinding.selEdit.setText("总结") }
        viewBinding.selClick.setOnClickListener {
           // The text is passed on untrimmed, so surrounding spaces become part of the storage
           // prefix that SelResultActivity lists.
           val content = viewBinding.selEdit.text.toString()
            if (content.isBlank()){
                ToastUtil.showShort(mContext,"请输入要搜索的内容")
                return@setOnClickListener
            }
            SelResultActivity.startActivity(mContext,content)
            // Finishing after starting the results screen removes this screen from the back stack.
            this.finish()
        }
    }

    /**
     * Sets the binding that initClick uses.
     */
    override fun getLayoutId(): View {
        viewBinding = ActSelectLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }
}
