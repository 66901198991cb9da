/*
 * Shows the about-us layout under an immersive status bar, and its back control just finishes the
 * activity. Other screens open it through the companion startActivity.
 */
package com.selvarex.ppt.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.ppt.databinding.ActAboutUsLayoutBinding

class VersionActivity : LibBaseActivity() {
    private lateinit var viewBinding: ActAboutUsLayoutBinding
    override fun getLayoutId(): View {
        viewBinding = ActAboutUsLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        setStatusBar()
        viewBinding.backClick.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * Uses a plain explicit intent with no extras, so callers only need to pass a context.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, VersionActivity::class.java))
        }
    }
}
