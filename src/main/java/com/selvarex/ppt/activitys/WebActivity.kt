/*
 * Loads the URL passed as an extra into a WebView, with the passed title above it; back closes the
 * screen.
 */
package com.selvarex.ppt.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.ppt.databinding.ActWebviewLayoutBinding

/**
 * Shows a page, such as the online viewer's page for a deck, under its title.
 */
class WebActivity : LibBaseActivity() {
    private lateinit var viewBinding: ActWebviewLayoutBinding

    companion object {
        @JvmStatic
        fun startActivity(context: Context, url: String?, title: String?) {
            // Either extra may be null; onBaseCreate handles both.
            context.startActivity(
                Intent(context, WebActivity::class.java).putExtra("url", url).putExtra("title", title)
            )
        }
    }

    override fun getLayoutId(): View {
        viewBinding = ActWebviewLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        setStatusBar()
        // A null title leaves the title empty, because TextView shows null as empty text.
        viewBinding.titleTv.text = intent.getStringExtra("title")
        // JavaScript and DOM storage are on so that script-driven pages can run.
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.settings.domStorageEnabled = true
        // Links stay in this WebView instead of opening a browser.
        viewBinding.webView.webViewClient = WebViewClient()
        // A missing url extra loads an empty string instead of passing null.
        viewBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
        viewBinding.backClick.setOnClickListener {
            finish()
        }
    }
}
