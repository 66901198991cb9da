/*
 * Resets a password in two requests. The code button sends the typed phone number to getCode, and
 * the submit button sends phone, code and new password to forget. Both go through send, which runs
 * the call off the main thread and reports the outcome. Besides back, only a reset answered with
 * code 1 closes the screen.
 */
package com.selvarex.ppt.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.lib_base.utils.ToastUtil
import com.selvarex.ppt.beans.BaseBean
import com.selvarex.ppt.databinding.ActForgetLayoutBinding
import com.selvarex.ppt.net.ObserverResult
import com.selvarex.ppt.net.RequestClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Forgotten password: a code is sent for the phone number, then the new password is set with it.
 */
class ForgetActivity : LibBaseActivity() {
    private lateinit var viewBinding: ActForgetLayoutBinding

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ForgetActivity::class.java))
        }
    }

    /**
     * The base's onCreate calls this before onBaseCreate, so viewBinding is set by the time the
     * listeners below use it.
     */
    override fun getLayoutId(): View {
        viewBinding = ActForgetLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        // Applied after the plain init so the status-bar icons turn dark.
        setStatusBar()
        viewBinding.backClick.setOnClickListener {
            finish()
        }
        viewBinding.getCodeClick.setOnClickListener {
            val phone = viewBinding.phoneEdit.text.toString()
            // Only the phone is needed to ask for a code; an empty one shows a prompt and stops
            // here.
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShort(mContext, "请输入手机号")
                return@setOnClickListener
            }
            send(RequestClient.getApiInstance().getCode(phone)) {
                ToastUtil.showShort(mContext, "验证码已发送")
            }
        }
        viewBinding.pushClick.setOnClickListener {
            val phone = viewBinding.phoneEdit.text.toString()
            val code = viewBinding.codeEdit.text.toString()
            val password = viewBinding.passwordEdit.text.toString()
            // The first empty field in the order phone, code, password gets the prompt and stops
            // the request; a typed phone with no code prompts for the code even when the password
            // is empty too.
            when {
                TextUtils.isEmpty(phone) -> ToastUtil.showShort(mContext, "请输入手机号")
                TextUtils.isEmpty(code) -> ToastUtil.showShort(mContext, "请输入验证码")
                TextUtils.isEmpty(password) -> ToastUtil.showShort(mContext, "请输入新密码")
                else -> send(RequestClient.getApiInstance().forget(phone, code, password)) {
                    ToastUtil.showShort(mContext, "密码修改成功")
                    finish()
                }
            }
        }
    }

    /** Runs the request; code 1 runs onOk, any other code shows the server's message. */
    private fun send(request: Observable<BaseBean>, onOk: () -> Unit) {
        // The request runs on an io thread and the result comes back on the main thread, where
        // toasts and finish must run.
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverResult<BaseBean>() {
                override fun onResult(result: BaseBean) {
                    if (result.code == 1) onOk() else ToastUtil.showShort(mContext, result.message)
                }

                // Any failure of the call itself, network or HTTP, shows the same generic message.
                override fun onError(e: Throwable) {
                    ToastUtil.showShort(mContext, "网络错误，请稍后再试")
                }
            })
    }
}
