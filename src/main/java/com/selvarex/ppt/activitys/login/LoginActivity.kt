/*
 * Runs a two-tab screen for logging in and registering. The tab listener set up in initView
 * switches between the login and register layouts and clears the phone and password fields.
 * initClick connects the buttons to toLogin, toRegister and the forget and privacy screens. Both
 * submit paths check the inputs locally, send a form body through RequestClient on an IO thread,
 * and handle the ObserverResult callback on the main thread. A successful login saves the token
 * with SPUtil, starts queryVIP for the returned uuid and closes the activity. A successful
 * registration switches back to the login tab.
 */
package com.selvarex.ppt.activitys.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.apkfuns.logutils.LogUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.selvarex.lib_base.LibBaseActivity
import com.selvarex.lib_base.tools.ToastUtils
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.R
import com.selvarex.ppt.activitys.ForgetActivity
import com.selvarex.ppt.activitys.PrivacyActivity
import com.selvarex.ppt.beans.BaseBean
import com.selvarex.ppt.beans.LoginBean
import com.selvarex.ppt.beans.OrderVipBean
import com.selvarex.ppt.cons.Constants
import com.selvarex.ppt.databinding.ActLoginLayoutBinding
import com.selvarex.ppt.net.ObserverResult
import com.selvarex.ppt.net.RequestClient
import com.selvarex.ppt.utils.MathUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody

class LoginActivity : LibBaseActivity() {
    private lateinit var viewBinding: ActLoginLayoutBinding

    private var second = 120
    private var phone: String? = null
    private var passWord: String? = null

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity, such as
         * the application context.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * viewBinding is lateinit and is assigned in getLayoutId, so each helper called here needs
     * that assignment to have happened already; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun onBaseCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        setStatusBar()
        initView()
        initClick()
    }

    override fun getLayoutId(): View {
        viewBinding = ActLoginLayoutBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    private fun initClick() {
        viewBinding.backClick.setOnClickListener { finish() }
        viewBinding.loginClick.setOnClickListener { toLogin() }
        viewBinding.forGetClick.setOnClickListener {
            ForgetActivity.startActivity(
                mContext
            )
        }
        viewBinding.registerClick.setOnClickListener { toRegister() }
        // The policy and agreement links open the same PrivacyActivity and differ only by the
        // integer argument, 0 here and 1 below.
        viewBinding.policyClick.setOnClickListener {
            PrivacyActivity.startActivity(
                mContext,
                0
            )
        }
        viewBinding.agreementClick.setOnClickListener {
            PrivacyActivity.startActivity(
                mContext,
                1
            )
        }

    }

    private fun toLogin() {

        val phone = viewBinding.loginPhoneEdit.text.toString()
        val password = viewBinding.loginPasswordEdit.text.toString()

        // Checks run in order, and the first one that fails shows a single toast and returns
        // before any request is built. The same check box gates both the login and register forms.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(mContext, getString(R.string.shurushouji))
            return
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(mContext, getString(R.string.shurumima))
            return
        }

        if (!viewBinding.check.isChecked) {
            ToastUtils.showToast(mContext, getString(R.string.yueduxieyi))
            return
        }

        // The credentials travel as form fields along with Constants.APP_ID.
        val body = FormBody.Builder()
            .add("account", phone)
            .add("password", password)
            .add("app_id", Constants.APP_ID)
            .build()
        RequestClient.getApiInstance().login(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverResult<LoginBean>() {
                override fun onResult(result: LoginBean) {
                    LogUtils.e("result====" + result.code)
                    // A code of 1 counts as success. Any other code shows the server's message,
                    // and if that message is null the !! throws.
                    if (result.code == 1) {
                        val bean = result.data!!
                        SPUtil.save(mContext, "apptoken", "apptoken_key", bean.token)
                        val uuid = result.data?.userinfo?.uuid
                        // queryVIP only starts the asynchronous request. finish() runs right after
                        // without waiting, so the VIP result arrives while the activity is
                        // closing, and its callback only saves to SPUtil and logs.
                        queryVIP(uuid!!)
                        finish()
                        return
                    }

                    ToastUtils.showToast(mContext, result.message!!)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(mContext, getString(R.string.login_error))
                }
            })
    }

    private fun toRegister() {

        val phone = viewBinding.registerPhoneEdit.text.toString()
        val password = viewBinding.registerPasswordEdit.text.toString()
        val affPassword = viewBinding.affregisterPasswordEdit.text.toString()
        // Every registration sends this fixed value in the code field.
        val code = "6688"
        val uuid = MathUtils.getBlueId(mContext)

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(mContext, getString(R.string.shurushouji))
            return
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(mContext, getString(R.string.shurumima))
            return
        }

        if (TextUtils.isEmpty(affPassword)) {
            ToastUtils.showToast(mContext, getString(R.string.aff_password))
            return
        }

        // Both fields are already known to be non-empty here, so this is a plain string
        // comparison. A mismatch returns before the agreement check box is checked.
        if (password != affPassword) {
            ToastUtils.showToast(mContext, getString(R.string.aff_password_error))
            return
        }

        if (!viewBinding.check.isChecked) {
            ToastUtils.showToast(mContext, getString(R.string.yueduxieyi))
            return
        }


        val body = FormBody.Builder()
            .add("account", phone)
            .add("password", password)
            .add("app_id", Constants.APP_ID)
            .add("uuid", uuid)
            .add("code", code)
            .add("password_confirmation", affPassword)
            .build()
        RequestClient.getApiInstance().register(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverResult<BaseBean>() {
                override fun onResult(result: BaseBean) {
                    if (result.code == 1) {
                        ToastUtils.showToast(mContext, getString(R.string.register_ok))
                        // Selecting tab 0 from the register tab fires onTabSelected, which clears
                        // the phone and password fields and shows the login layout.
                        viewBinding.tabLayout.getTabAt(0)!!.select()
                        return
                    }

                    ToastUtils.showToast(mContext, result.message!!)
                }

                override fun onError(e: Throwable) {
                    // Any transport or parsing failure shows the get_code_error string, whatever
                    // the cause.
                    ToastUtils.showToast(mContext, getString(R.string.get_code_error))
                }
            })
    }

    private fun initView() {
        // The login tab is added first, so it is position 0 and register is position 1;
        // onTabSelected depends on this order.
        val loginTab = viewBinding.tabLayout.newTab().setText("手机登录")
        val registerTab = viewBinding.tabLayout.newTab().setText("账号注册")
        viewBinding.tabLayout.addTab(loginTab)
        viewBinding.tabLayout.addTab(registerTab)
        // The listener is registered after both tabs are added, so the automatic selection of the
        // first tab does not trigger it. It runs only on later tab changes.
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Every switch resets the phone and password fields on both forms. The
                // confirm-password field is not reset.
                phone = ""
                passWord = ""
                viewBinding.loginPhoneEdit.setText(phone)
                viewBinding.loginPasswordEdit.setText(passWord)
                viewBinding.registerPhoneEdit.setText(phone)
                viewBinding.registerPasswordEdit.setText(passWord)
                if (tab.position == 0) {
                    viewBinding.loginLayout.visibility = View.VISIBLE
                    viewBinding.registerLayout.visibility = View.GONE

                } else {
                    viewBinding.registerLayout.visibility = View.VISIBLE
                    viewBinding.loginLayout.visibility = View.GONE
                }
            }

            // Leaving a tab needs no extra work, because onTabSelected on the new tab already sets
            // both layouts.
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }

    private fun queryVIP(uuid: String) {
        RequestClient.getApiInstance().queryVip("YOUR_APP_ID", uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ObserverResult<OrderVipBean>() {
                override fun onResult(result: OrderVipBean) {
                    // The VIP status is saved under pay_status only on code 1. Any other code
                    // stores nothing and leaves an earlier saved value in place.
                    if (result.code == 1) {
                        LogUtils.e("vip2222==========" + result.data)
                        SPUtil.save(mContext, "pay_status", "pay_status_key", result.data)
                    }
                }

                // Failures are only logged; the user sees no toast and no status is written.
                override fun onError(e: Throwable) {
                    LogUtils.e("e========" + e.message)
                }
            })

    }
}
