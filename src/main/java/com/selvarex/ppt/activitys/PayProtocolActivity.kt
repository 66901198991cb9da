/*
 * Shows a static protocol screen whose only behaviour is a back button that finishes the activity.
 */
package com.selvarex.ppt.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.ppt.databinding.ActPayProtocolLayoutBinding

class PayProtocolActivity : LibBaseActivity() {
    private lateinit var viewBinding: ActPayProtocolLayoutBinding

    companion object {
        /**
         * Launches with a plain intent carrying no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PayProtocolActivity::class.java))
        }
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        viewBinding.backClick.setOnClickListener {
            finish()
        }
    }

    /**
     * Sets viewBinding, which onBaseCreate reads, so this has to run first.
     */
    override fun getLayoutId(): View {
        viewBinding = ActPayProtocolLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }
}
