/*
 * Drives the login screen's login, register and forgotten-password flows by tapping views and
 * typing text as a user would, then checks the toasts, the values saved through SPUtil and whether
 * the screen closes. registerOnLoginScreen and logInOnLoginScreen are shared with the other test
 * files. A test first registers a fresh account from unusedAccount and may mark it paid through
 * StandIns.backend before logging in. Steps that reach the server are followed by waitUntil,
 * because their result is not there right after the tap. Checks that fail before any request are
 * read right after the tap's idle().
 */
package com.selvarex.ppt

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.activitys.ForgetActivity
import com.selvarex.ppt.activitys.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import standin.StandIns

/** An account name not used before: the stand-in keeps its accounts for the whole run. */
fun unusedAccount() = "1" + System.nanoTime().toString().takeLast(10)

/**
 * Types each id-text pair in order through the single-field Activity.type; for example,
 * R.id.loginPhoneEdit to account fills the phone field with the account name.
 */
private fun Activity.type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> type(id, text) }

/** The text of the latest toast of ToastUtils, whose toast is a view of its own. */
private fun shownToast() = (ShadowToast.getLatestToast().view as TextView).text.toString()

/** Taps [button] once a step: each tap toasts what is missing, the step's toast, then the test fills in its field. */
private fun Activity.tapUntilFilled(button: Int, vararg steps: Pair<String, Pair<Int, String>?>) {
    // The screen toasts only the first check it still fails, so the steps must follow the screen's
    // own checking order. A null field moves on without typing, as for the agreement box, which
    // the caller ticks itself.
    for ((toast, field) in steps) {
        tap(button)
        // Read right after tap's idle with no waiting, so every step given here must toast before
        // any server call.
        assertEquals(toast, shownToast())
        field?.let { type(it) }
    }
}

/** Opens the login screen and registers [account] on its register tab, as a user would; it returns to the login tab. */
fun registerOnLoginScreen(account: String, password: String): LoginActivity {
    // setup() takes the screen through create, start and resume, so its views exist and respond to
    // clicks.
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    // Tab 1 is the register tab. getTabAt answers null past the last tab, hence the !!.
    login.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
    login.type(R.id.registerPhoneEdit to account, R.id.registerPasswordEdit to password, R.id.affregisterPasswordEdit to password)
    // Without the ticked box, the register tap only toasts the agreement request, as the register
    // test shows.
    login.findViewById<CheckBox>(R.id.check).isChecked = true
    login.tap(R.id.registerClick)
    // The login layout showing again is the sign that the server accepted the registration.
    waitUntil { login.findViewById<View>(R.id.loginLayout).isShown }
    return login
}

/** Logs [account] in on the login screen [login]; it closes once the server accepts. */
fun logInOnLoginScreen(login: Activity, account: String, password: String) {
    login.type(R.id.loginPhoneEdit to account, R.id.loginPasswordEdit to password)
    login.findViewById<CheckBox>(R.id.check).isChecked = true
    login.tap(R.id.loginClick)
    // isFinishing turns true only on a successful login; a refused login leaves the screen open.
    waitUntil { login.isFinishing }
}

@RunWith(AppTestRunner::class)
class LoginTest {
    /**
     * Reads the token a successful login saved under the apptoken store.
     */
    private fun token(activity: Activity) = SPUtil.getString(activity, "apptoken", "apptoken_key")

    @Test
    fun loggingInStoresTheTokenAndTheVipState() {
        val account = unusedAccount()
        val login = registerOnLoginScreen(account, "secret1")
        // Marked paid before logging in, so the paid state is part of the login that follows.
        StandIns.backend.markPaid(account)
        logInOnLoginScreen(login, account, "secret1")
        assertTrue(token(login).isNotEmpty())
        // Polled instead of asserted once, since the paid flag is not guaranteed to be saved by
        // the time the screen finishes.
        waitUntil { SPUtil.getBoolean(login, "pay_status", "pay_status_key", false) }
    }

    @Test
    fun loginWantsPhonePasswordAndAgreementAndShowsTheServersRefusal() {
        val account = unusedAccount()
        val login = registerOnLoginScreen(account, "secret1")
        // Unticked again because registerOnLoginScreen left it ticked; otherwise the agreement
        // step would never toast.
        login.findViewById<CheckBox>(R.id.check).isChecked = false
        login.tapUntilFilled(R.id.loginClick,
            "请输入手机号" to (R.id.loginPhoneEdit to account),
            "请输入密码" to (R.id.loginPasswordEdit to "wrong"),
            "请先阅读并同意《用户协议》和《隐私政策》" to null
        )
        login.findViewById<CheckBox>(R.id.check).isChecked = true
        login.tap(R.id.loginClick)
        // The wrong password passes every local check and reaches the server, so the refusal toast
        // only appears after the answer arrives.
        waitUntil { shownToast() == "账号或密码错误" }
        // A refused login keeps the screen open and leaves no token saved.
        assertFalse(login.isFinishing)
        assertEquals("", token(login))
    }

    @Test
    fun registerChecksItsFieldsThenReturnsToLoginAndRefusesATakenAccount() {
        val account = unusedAccount()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // The register checks run in this order: phone, password, repeat, the two passwords
        // matching, agreement. Typing secret2 as the repeat makes the match check fail and toast;
        // the next step sets it to secret1.
        login.tapUntilFilled(R.id.registerClick,
            "请输入手机号" to (R.id.registerPhoneEdit to account),
            "请输入密码" to (R.id.registerPasswordEdit to "secret1"),
            "请再次输入密码" to (R.id.affregisterPasswordEdit to "secret2"),
            "两次输入的密码不一致" to (R.id.affregisterPasswordEdit to "secret1"),
            "请先阅读并同意《用户协议》和《隐私政策》" to null
        )
        login.findViewById<CheckBox>(R.id.check).isChecked = true
        login.tap(R.id.registerClick)
        waitUntil { login.findViewById<View>(R.id.loginLayout).isShown }
        // The success toast is read once the login layout is back, so it is already the latest
        // toast.
        assertEquals("注册成功，请登录", shownToast())
        assertFalse(login.findViewById<View>(R.id.registerLayout).isShown)

        // Only the phone and the password are typed again. The repeat field and the ticked box
        // keep their values, so the one failing check left is the server's refusal of a taken
        // account.
        login.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        login.type(R.id.registerPhoneEdit to account, R.id.registerPasswordEdit to "secret1")
        login.tap(R.id.registerClick)
        waitUntil { shownToast() == "该账号已注册" }
        // A refused registration stays on the register layout.
        assertTrue(login.findViewById<View>(R.id.registerLayout).isShown)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheTextedCodeAndTheNewOneLogsIn() {
        val account = unusedAccount()
        val login = registerOnLoginScreen(account, "secret1")
        // forGetClick starts ForgetActivity, which openStarted then builds from the started
        // intent.
        login.tap(R.id.forGetClick)
        val forget = openStarted(login) as ForgetActivity
        forget.tap(R.id.getCodeClick)
        // With an empty phone field, the code request toasts before anything is sent.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        forget.type(R.id.phoneEdit to account)
        forget.tap(R.id.getCodeClick)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        // The code is the part after the full-width colon in the message that StandIns.backend
        // recorded for the account.
        val code = StandIns.backend.messages.getValue(account).substringAfter("：")
        // Each submit toasts the first failing check, and the test then fills that field. Code 0
        // only gets past the empty-code check, so with a password typed the server refuses it. The
        // real code is typed last.
        for ((toast, field) in listOf(
            "请输入验证码" to (R.id.codeEdit to "0"),
            "请输入新密码" to (R.id.passwordEdit to "secret2"),
            "验证码错误" to (R.id.codeEdit to code)
        )) {
            forget.tap(R.id.pushClick)
            waitUntil { ShadowToast.getTextOfLatestToast() == toast }
            forget.type(field)
        }
        // With every field valid, the last submit changes the password and closes the screen.
        forget.tap(R.id.pushClick)
        waitUntil { forget.isFinishing }
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        // The login screen built at the start is still open under the forget screen, so the new
        // password is entered there.
        logInOnLoginScreen(login, account, "secret2")
        assertTrue(token(login).isNotEmpty())
    }
}
