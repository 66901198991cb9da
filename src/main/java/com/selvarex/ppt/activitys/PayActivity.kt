/*
 * Runs a one-product purchase screen: on create it loads the first product's prices, and the pay
 * button creates an order, saves its number, then fetches payment parameters for the chosen
 * channel. Channel "1" sends them to the WeChat API as a PayReq, and any other value passes the
 * returned sign string to Alipay's PayTask off the main thread. Confirmation goes through isPay,
 * which reads the saved order number and asks the user. queryPay then checks the order once after
 * five seconds, saving a paid flag and closing the screen on true.
 */
package com.selvarex.ppt.activitys

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.alipay.sdk.app.PayTask
import com.apkfuns.logutils.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.lib_base.tools.ToastUtils
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.R
import com.selvarex.ppt.beans.OrderBean
import com.selvarex.ppt.beans.OrderVipBean
import com.selvarex.ppt.beans.PayBean
import com.selvarex.ppt.beans.ProductBean
import com.selvarex.ppt.databinding.ActPayLayoutBinding
import com.selvarex.ppt.net.ObserverResult
import com.selvarex.ppt.net.RequestClient
import com.selvarex.ppt.utils.MathUtils
import com.selvarex.ppt.utils.dialog.PopUpDialog
import com.selvarex.ppt.utils.payutils.PayResult
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.FormBody

class PayActivity : LibBaseActivity() {
    private lateinit var viewBinding: ActPayLayoutBinding
    private var wxapi: IWXAPI? = null
    /**
     * Sent as the "type" form field in toPay and compared with "1" there; any other value takes
     * the Alipay path.
     */
    private var isPayStatus = "1" // 1.微信支付 2，支付宝
    /**
     * Shared loading overlay built in initView, shown by getProductList and by isPay's confirm
     * button, and cancelled by the product and order-query callbacks.
     */
    var loadDialog: Dialog? = null

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PayActivity::class.java))
        }
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        initView()
        // initView has to run first because this call shows loadDialog through a non-null
        // assertion.
        getProductList()
    }

    override fun getLayoutId(): View {
        // viewBinding is assigned only here, so this must run before initView touches any view.
        viewBinding = ActPayLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    private fun initView() {
        ImmersionBar.with(this).init()
        setStatusBar()
        // wxapi is later used with a non-null assertion in toPay, so this setup must precede any
        // payment.
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_APP_ID", true)
        wxapi!!.registerApp("YOUR_WX_APP_ID")
        loadDialog =
            PopUpDialog.btmMatchLog(mContext, R.layout.popup_load, Gravity.CENTER)
        // Tapping outside does not close the overlay; only code that cancels it does.
        loadDialog!!.setCanceledOnTouchOutside(false)
        // Assigning flags replaces the paint's whole flag set with strike-through only; it is set
        // again after the text is filled in.
        viewBinding.oldMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        viewBinding.backClick.setOnClickListener { finish() }
        viewBinding.agreementClick.setOnClickListener {
            PayProtocolActivity.startActivity(mContext)
        }
        viewBinding.wxPay.setOnClickListener {
            isPayStatus = "1"
            setCheck(viewBinding.wxCheck)
        }
        viewBinding.zfbPay.setOnClickListener {
            isPayStatus = "2"
            setCheck(viewBinding.zfbCheck)
        }
        viewBinding.toPayClick.setOnClickListener { toOrder() }
    }

    /**
     * Clears both boxes before checking one, so exactly one stays checked; the choice itself is
     * kept in isPayStatus, not read back from the boxes.
     */
    private fun setCheck(check: android.widget.CheckBox) {
        viewBinding.wxCheck.isChecked = false
        viewBinding.zfbCheck.isChecked = false
        check.isChecked = true
    }

    /**
     * Stays 0 until a product loads, so tapping pay earlier sends goods_id "0".
     */
    private var priceId = 0
    private fun getProductList() {
        loadDialog!!.show()
        RequestClient.getApiInstance().product("YOUR_APP_ID", "1").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverResult<ProductBean>() {
                override fun onResult(result: ProductBean) {
                    // Only the first entry of result.data.data is used, and the overlay is
                    // cancelled only inside this branch.
                    if (result.code == 1) {
                        priceId = result.data!!.data!![0].id
                        viewBinding.nowPrice.text = result.data!!.data!![0].price.toString()
                        // For example, original_price 99 shows as "￥99", while nowPrice shows the
                        // bare price and nowPrice2 adds the "现价：￥" prefix.
                        viewBinding.oldMoney.text = "￥" + result.data!!.data!![0].original_price
                        viewBinding.nowPrice2.text = "现价：￥" + result.data!!.data!![0].price
                        viewBinding.oldMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        loadDialog!!.cancel()
                    }
                }
            })
    }

    /**
     * Builds the order form from priceId, the device id from MathUtils.getBlueId and the app id,
     * then chains into toPay on success.
     */
    private fun toOrder() {
        val formBody = FormBody.Builder()
        formBody.add("goods_id", priceId.toString())
        formBody.add("uuid", MathUtils.getBlueId(mContext))
        formBody.add("app_id", "YOUR_APP_ID")
        RequestClient.getApiInstance().toPayOrder(formBody.build())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverResult<OrderBean>() {
                override fun onResult(result: OrderBean) {
                    if (result.code == 1) {
                        // Saves the order number under file "order", key "order_key", before
                        // paying; isPay reads it back from there, and each new order overwrites
                        // the last one.
                        SPUtil.save(
                            mContext,
                            "order",
                            "order_key",
                            result.data!!.order_no!!
                        )
                        LogUtils.e("orderId=" + result.data!!.order_no!!)
                        toPay(result.data!!.order_no!!)
                    } else {
                        ToastUtils.showToast(mContext, result.message!!)
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(mContext, "下单失败,请重试.." + e.message)
                }
            })
    }

    /**
     * Requests channel-specific payment data for the saved order, with isPayStatus as the channel
     * type.
     */
    private fun toPay(orderNo: String) {
        LogUtils.e("orderNo=======$orderNo")
        val formBody = FormBody.Builder()
        formBody.add("type", isPayStatus)
        formBody.add("order_no", orderNo)
        RequestClient.getApiInstance().toPay(formBody.build()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverResult<PayBean>() {
                override fun onResult(result: PayBean) {
                    if (result.code == 1) {
                        LogUtils.e("data========" + result.data!!)
                        if (isPayStatus == "1") {
                            // 微信支付
                            val req = PayReq()
                            req.appId = result.data!!.appid
                            req.partnerId = result.data!!.partnerid
                            req.prepayId = result.data!!.prepayid
                            req.nonceStr = result.data!!.noncestr
                            req.timeStamp = result.data!!.timestamp
                            // Fixed package value that the WeChat SDK expects for app payments;
                            // the other fields are copied from the server's response.
                            req.packageValue = "Sign=WXPay"
                            req.sign = result.data!!.sign
                            wxapi!!.sendReq(req)
                        } else {
                            // 支付宝支付
                            lifecycleScope.launch(Dispatchers.IO) {
                                val result2 = PayTask(this@PayActivity).payV2(result.data!!.sign, true)
                                lifecycleScope.launch(Dispatchers.Main){
                                    val payResult = PayResult(result2)
                                    val resultStatus = payResult.resultStatus
                                    // Any non-blank resultStatus leads to the confirmation dialog;
                                    // whether the order is actually paid is decided later by
                                    // queryPay.
                                    if (!resultStatus!!.isBlank()){
                                        isPay()
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils.showToast(mContext, result.message!!)
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(mContext, "支付失败,请重试.." + e.message)
                }
            })
    }

    /**
     * Returns without a dialog when no order number is saved, for example before any order has
     * been placed.
     */
    fun isPay() {
        val orderId = SPUtil.getString(mContext, "order", "order_key")
        if (orderId.isNullOrBlank()) return
        val dialog = PopUpDialog.btmWrapLog(mContext, R.layout.popup_pay, Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.findViewById<TextView>(R.id.okClick).setOnClickListener {
            dialog.cancel()
            loadDialog!!.show()
            // The overlay shown just before this stays up during queryPay's five-second wait.
            queryPay(orderId)
        }
        dialog.findViewById<TextView>(R.id.noClick).setOnClickListener {
            dialog.cancel()
        }
    }

    /**
     * Waits 5000 ms inside the coroutine, then sends one query with the device id, app id and
     * order number.
     */
    fun queryPay(order: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            delay(5000)
            val formBody = FormBody.Builder()
            formBody.add("uuid", MathUtils.getBlueId(mContext))
            formBody.add("app_id", "YOUR_APP_ID")
            formBody.add("order_no", order)
            RequestClient.getApiInstance().queryOrder(formBody.build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObserverResult<OrderVipBean>() {
                    override fun onResult(result: OrderVipBean) {
                        LogUtils.e("result.data!!==" + result.data!!)
                        // On true, saves the flag under "pay_status"/"pay_status_key" and closes
                        // the screen; the overlay is cancelled after any result, paid or not.
                        if (result.data!!) {
                            SPUtil.save(mContext, "pay_status", "pay_status_key",result.data!!)
                            finish()
                        }
                        loadDialog!!.cancel()
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.e("查询失败.." + e.message)
                    }
                })
        }
    }

    /**
     * Runs each time the activity returns after being stopped, such as coming back from the WeChat
     * app, so that path reaches confirmation here.
     */
    override fun onRestart() {
        super.onRestart()
        isPay()
    }
}
