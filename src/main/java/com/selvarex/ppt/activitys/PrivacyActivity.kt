/*
 * Shows one of two texts kept in the layout, chosen by the int extra "type", with a matching
 * title; back closes the screen.
 */
package com.selvarex.ppt.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.ppt.databinding.ActPrivacyLayoutBinding

/**
 * The privacy policy (type 0) or the user agreement (type 1).
 */
class PrivacyActivity : LibBaseActivity() {
    private lateinit var viewBinding: ActPrivacyLayoutBinding

    companion object {
        @JvmStatic
        fun startActivity(context: Context, type: Int) {
            context.startActivity(Intent(context, PrivacyActivity::class.java).putExtra("type", type))
        }
    }

    override fun getLayoutId(): View {
        viewBinding = ActPrivacyLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        setStatusBar()
        // A missing extra reads as 0, so the privacy policy is the default; any other value, such
        // as 1 or 2, shows the agreement.
        val privacy = intent.getIntExtra("type", 0) == 0
        viewBinding.titleTv.text = if (privacy) "隐私政策" else "用户协议"
        // Exactly one of the two texts is visible; GONE also frees the hidden one's space.
        viewBinding.privacyText.visibility = if (privacy) View.VISIBLE else View.GONE
        viewBinding.agreementText.visibility = if (privacy) View.GONE else View.VISIBLE
        viewBinding.backClick.setOnClickListener {
            finish()
        }
    }
}
