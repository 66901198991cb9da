/*
 * Shows a launch screen that first asks for consent to the user agreement and privacy policy, then
 * fetches a remote switch that decides whether a splash ad appears, and finally opens either the
 * guide screen or the main screen. initView reads the "one" preference: a blank value or "0" shows
 * the consent dialog, and any other value goes straight to initAd. Accepting the dialog stores
 * "1", so later launches skip it. initAd saves a pay flag and then either calls loadSplashAd or
 * waits two seconds. Network errors, a non-1 result code, ad load or render failures and closing
 * the ad all end in skipActivity, which finishes this activity.
 */
package com.selvarex.ppt.activitys

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.lifecycleScope

import com.apkfuns.logutils.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.gyf.immersionbar.ImmersionBar
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.lib_base.tools.ToastUtils
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.MainActivity
import com.selvarex.ppt.R
import com.selvarex.ppt.beans.SwitchBean
import com.selvarex.ppt.databinding.ActSplashLayoutBinding
import com.selvarex.ppt.net.ObserverResult
import com.selvarex.ppt.net.RequestClient
import com.selvarex.ppt.utils.ActivityManager
import com.selvarex.ppt.utils.TTAdManagerHolder
import com.selvarex.ppt.utils.dialog.PopUpDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : LibBaseActivity() {
    private lateinit var viewBinding: ActSplashLayoutBinding
    /**
     * The consent dialog created in initView; the click listeners reach it with !!, so initView
     * must run before any of them fires.
     */
    private var dialog: Dialog? = null
    override fun getLayoutId(): View {
        viewBinding = ActSplashLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * Holds the rendered splash ad so that onDestroy can release its mediation manager.
     */
    private var mCsjSplashAd: CSJSplashAd? = null

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        ActivityManager.addActivity(this@SplashActivity)
        ImmersionBar.with(this@SplashActivity).init()
        initView()
    }

    private fun initView() {
        dialog = PopUpDialog.btmMatchLog(mContext, R.layout.popup_policy, Gravity.BOTTOM)
        dialog!!.setCanceledOnTouchOutside(false)
        val contentTv = dialog!!.findViewById<TextView>(R.id.content)
        val noTv = dialog!!.findViewById<TextView>(R.id.no_click)

        // Declining saves nothing, so "one" stays "0" and the dialog is shown again on the next
        // launch.
        noTv.setOnClickListener {
            ToastUtils.showToast(mContext, "您不同意用户协议与隐私政策，功能无法使用")
            dialog!!.dismiss()
            this.finish()
        }
        val okTv = dialog!!.findViewById<TextView>(R.id.ok_click)
        okTv.setOnClickListener {
            // Storing "1" sends later launches to the else branch below, which skips the dialog
            // and goes straight to initAd.
            SPUtil.save(mContext, "one", "one_key", "1")
            dialog!!.dismiss()
            initAd()
        }
        val spannableStringBuilder = SpannableStringBuilder()
            .append(getString(R.string.welcome))
        // This span covers the xieyi text inside the welcome string and opens PrivacyActivity with
        // 1; the second span covers zhengce and passes 0.
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    PrivacyActivity.startActivity(mContext, 1)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Removes the default link underline and colours the clickable text with
                    // R.color.blue.
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(mContext, R.color.blue)
                }
            },
            spannableStringBuilder.indexOf(getString(R.string.xieyi)),
            spannableStringBuilder.indexOf(getString(R.string.xieyi)) + getString(R.string.xieyi).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    PrivacyActivity.startActivity(mContext, 0)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(mContext, R.color.blue)
                }
            },
            spannableStringBuilder.indexOf(getString(R.string.zhengce)),
            spannableStringBuilder.indexOf(getString(R.string.zhengce)) + getString(R.string.zhengce).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentTv.text = spannableStringBuilder
        // LinkMovementMethod is what passes taps to the ClickableSpan onClick handlers; without it
        // the spans are drawn but do not respond.
        contentTv.movementMethod = LinkMovementMethod.getInstance() //这行必须加上不然会失效
        contentTv.text = spannableStringBuilder
        // There are three states: null or blank means a first launch, "0" means the dialog was
        // shown but not accepted, and anything else means the user accepted.
        val one = SPUtil.getString(mContext, "one", "one_key")
        // 如果为空字符串，说明是第一次
        if (one == null || one.isBlank()) {
            // Writes "0" before showing the dialog, so a launch that ends without a choice still
            // reaches the "0" branch next time.
            SPUtil.save(mContext, "one", "one_key", "0")
            dialog!!.show()
        } else if ("0" == one) {
            dialog!!.show()
        } else {
            dialog!!.dismiss()
            initAd()
        }
    }

    private fun initAd() {
        RequestClient.getApiInstance().getSwitch("202506061515")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverResult<SwitchBean>() {
                override fun onResult(result: SwitchBean) {
                    // The data is read only when code is 1; for any other code no pay flag is
                    // saved and the app moves on at once.
                    if (result.code == 1) {
                        // Takes the second entry of data, and its version field is parsed as an
                        // Int below.
                        val dataBean = result.data!![1]
                        val pInfo =
                            mContext.packageManager.getPackageInfo(mContext.packageName, 0)
                        val code = PackageInfoCompat.getLongVersionCode(pInfo).toInt()
                        // True when the installed version code is below the server version or
                        // pay_switch is 1. For example, installed 5 with server "6" gives true
                        // whatever pay_switch is, while installed 6 with server "6" and pay_switch
                        // 0 gives false.
                        val isPay =
                            code < dataBean.version!!.toInt() || dataBean.pay_switch == 1
                        LogUtils.e("广告开关：=================" + dataBean.ad_switch)
                        LogUtils.e("支付开关：=================" + isPay)
                        SPUtil.save(mContext, "command", "command_key", isPay)
                        if (dataBean.ad_switch == 1) {
                            loadSplashAd()
                        } else {
                            // With ads off, the ad container is hidden and the splash layout stays
                            // on screen for 2 s. Navigation then switches to Main because starting
                            // and finishing activities happens on the main thread, and
                            // lifecycleScope drops the pending jump if the activity is destroyed
                            // first.
                            viewBinding.splashContainer.visibility = View.GONE
                            lifecycleScope.launch(Dispatchers.IO) {
                                delay(2000)
                                lifecycleScope.launch(Dispatchers.Main) {
                                    skipActivity()
                                }
                            }
                        }

                    } else {
                        skipActivity()
                    }
                }

                // Errors also navigate, so a failed request never leaves the user stuck on the
                // splash screen.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    LogUtils.e("获取失败...")
                    skipActivity()
                }
            })
    }

    private fun loadSplashAd() {
        // The ad SDK is set up here, so it is only initialised when ad_switch is 1.
        TTAdManagerHolder.init(this)
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        mTTAdNative.loadSplashAd(
            AdSlot.Builder().setCodeId("YOUR_SPLASH_CODE_ID")
                .setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).build(),
            object : TTAdNative.CSJSplashAdListener {
                // A successful load only writes a log entry; the ad is shown once rendering
                // succeeds.
                override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
                    LogUtils.e("加载成功")
                }

                override fun onSplashLoadFail(csjAdError: CSJAdError?) {
                    LogUtils.e(csjAdError)
                    skipActivity()
                }

                override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                    // The ad is kept in the field before it is shown, which lets onDestroy clean
                    // it up.
                    mCsjSplashAd = csjSplashAd
                    showSplashAd(mCsjSplashAd!!)
                }

                override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, csjAdError: CSJAdError?) {
                    LogUtils.e(csjAdError)
                    skipActivity()
                }
            },
            3000
        )
    }

    /**
     * Puts the ad view into splashContainer and moves on through skipActivity when the ad closes,
     * whatever closeType is; the show and click callbacks do nothing.
     */
    fun showSplashAd(csjSplashAd: CSJSplashAd) {
        csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                skipActivity()
            }
        })

        val splashView = csjSplashAd.splashView
        // Clears the container first so that it holds only this ad view.
        viewBinding.splashContainer.removeAllViews()
        viewBinding.splashContainer.addView(splashView)
    }

    /**
     * Routes by the "first_run" flag, which defaults to false. A missing or false flag sets it to
     * true and opens GuidanceActivity, and true opens MainActivity. Both paths finish this
     * activity, so Back does not return to the splash.
     */
    fun skipActivity() {
        // 使用SharePreference保存第一次使用App的状态
        // 取出保存的状态
        val isFirstRun: Boolean =
            SPUtil.getBoolean(mContext, "first_run", "first_run_key", false)
        // 如果第一次运行则跳转到GuidanceActivity
        if (!isFirstRun) {
            // 修改状态
            SPUtil.save(mContext, "first_run", "first_run_key", true)
            GuidanceActivity.startActivity(mContext)
            this@SplashActivity.finish()
        } else {
            // 不是第一次使用App直接跳转到MainActivity
            MainActivity.startActivity(mContext)
            this@SplashActivity.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup only happens when an ad was rendered and stored in mCsjSplashAd.
        if (mCsjSplashAd != null && mCsjSplashAd!!.mediationManager != null) {
            mCsjSplashAd!!.mediationManager.destroy()
        }
    }
}
