/*
 * Collects user feedback and offers a copy-to-clipboard contact button. Submitting only checks
 * that both fields are non-empty, then shows a success toast and closes the screen; this code
 * sends nothing over the network.
 */
package com.selvarex.ppt.activitys

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.lib_base.utils.ToastUtil
import com.selvarex.ppt.databinding.ActFeedbackLayoutBinding

class FeedBackActivity: LibBaseActivity() {
    private lateinit var viewBinding: ActFeedbackLayoutBinding

    override fun getLayoutId(): View {
        viewBinding = ActFeedbackLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onBaseCreate(saveInstance: Bundle?) {
        ImmersionBar.with(this).init()
        setStatusBar()

        viewBinding.submitBtn.setOnClickListener {
            val phone = viewBinding.phoneEt.text.toString()
            val content = viewBinding.contentEt.text.toString()
            // TextUtils.isEmpty rejects only an empty string, so whitespace-only input passes both
            // checks.
            if (TextUtils.isEmpty(phone)){
                ToastUtil.showShort(mContext, "请输入手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(content)){
                ToastUtil.showShort(mContext, "请输入您宝贵的意见")
                return@setOnClickListener
            }
            ToastUtil.showShort(mContext, "提交成功")
            finish()
        }

        viewBinding.wxClick.setOnClickListener {
            // Copies a fixed text through copyContentToClipboard.
            copyContentToClipboard("示例公司")
        }

        viewBinding.backClick.setOnClickListener {
            finish()
        }
    }

    /**
     * Replaces the current primary clip with plain text under the description "Label", then
     * confirms with a toast.
     */
    fun copyContentToClipboard(content: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", content)
        clipboard.setPrimaryClip(clip)
        ToastUtil.showShort(mContext, "已复制到剪切板")
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }
}
