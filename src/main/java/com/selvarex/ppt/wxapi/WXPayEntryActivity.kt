/*
 * Receives WeChat SDK callbacks by handing each incoming intent to IWXAPI, which then calls onReq
 * or onResp on this activity. wxApi is created in onBaseCreate, so onNewIntent needs that to have
 * run first or the !! throws. The screen also prepares a centered loading dialog and a back
 * control that closes it.
 */
package com.selvarex.ppt.wxapi

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.apkfuns.logutils.LogUtils
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.ppt.R
import com.selvarex.ppt.cons.Constants
import com.selvarex.ppt.databinding.PayResultBinding
import com.selvarex.ppt.utils.dialog.PopUpDialog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : LibBaseActivity(), IWXAPIEventHandler {
    private lateinit var viewBinding: PayResultBinding
    private var wxApi: IWXAPI? = null
    /**
     * Built once in onBaseCreate from popup_load.
     */
    private var loadDialog: Dialog? = null
    override fun getLayoutId(): View {
        viewBinding = PayResultBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent() pointing at the newest intent before the SDK reads it.
        setIntent(intent)
        wxApi!!.handleIntent(intent, this)
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        wxApi = WXAPIFactory.createWXAPI(this, Constants.WX_ID)
        wxApi!!.handleIntent(intent, this)
        // Full width, centered on screen.
        loadDialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        // A touch outside the dialog does not dismiss it.
        loadDialog!!.setCanceledOnTouchOutside(false)
        viewBinding.backClick.setOnClickListener { finish() }
    }

    /**
     * Only writes the request's fields to the log.
     */
    override fun onReq(req: BaseReq) {
        LogUtils.e("p0====${req.openId}")
        LogUtils.e("p0====${req.transaction}")
        LogUtils.e("p0====${req.openId}")
    }

    override fun onResp(resp: BaseResp) {

    }

}
