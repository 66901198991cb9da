/*
 * Follows a new user from the main screen's VIP entry to PayActivity, through an Alipay payment
 * and a WeChat payment that both end unpaid, and then to the paid case. It also checks that
 * WXPayEntryActivity passes each intent it gets to the WeChat API. The pay screen asks through a
 * confirm dialog when it comes back to the front after an order. To play a return from the payment
 * app, the test runs pause, stop, restart, start and resume on the controller, and confirmDialog
 * waits for the dialog holding okClick. The paid state is read from pay_status in SPUtil, and only
 * StandIns.backend.markPaid turns the order paid.
 */
package com.selvarex.ppt

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.activitys.PayActivity
import com.selvarex.ppt.activitys.login.LoginActivity
import com.selvarex.ppt.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelmsg.LaunchFromWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import standin.StandIns
import com.tencent.mm.opensdk.channel.a.a as WeChatChecksum

@RunWith(AppTestRunner::class)
class PayTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clicks a view inside a dialog and runs what the click posted, like Activity.tap.
     */
    private fun Dialog.tap(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** A new user on the main screen: Mine opens login, where the user registers and logs in. */
    private fun newUserLogsIn(main: MainActivity, account: String) {
        main.tap(R.id.mineRb)
        val login = openStarted(main) as LoginActivity
        login.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        login.type(R.id.registerPhoneEdit, account)
        login.type(R.id.registerPasswordEdit, "secret")
        login.type(R.id.affregisterPasswordEdit, "secret")
        login.findViewById<CheckBox>(R.id.check).isChecked = true
        login.tap(R.id.registerClick)
        waitUntil { login.findViewById<View>(R.id.loginLayout).isShown }
        login.type(R.id.loginPhoneEdit, account)
        login.type(R.id.loginPasswordEdit, "secret")
        login.tap(R.id.loginClick)
        // With a default of true, the flag reads false only once an unpaid state has been saved,
        // so the login's answer has been handled as well as the screen closed.
        waitUntil { login.isFinishing && !SPUtil.getBoolean(app, "pay_status", "pay_status_key", true) }
    }

    /** The confirm dialog the pay screen shows, once it shows. */
    private fun confirmDialog(): Dialog {
        // The latest dialog may be a different one, such as the loading dialog, so it must be
        // showing and must hold okClick.
        waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.okClick) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun aNewUserReachesThePayScreenFromTheVipEntryPaysAndStaysUnpaid() {
        // The command flag makes Mine show the VIP entry.
        SPUtil.save(app, "command", "command_key", true)
        // The account is 139 followed by the clock modulo 100,000,000, so at most eight more
        // digits; leading zeros drop, for example 139 and 5012 when the remainder is 5012.
        val account = "139${System.nanoTime() % 100_000_000}"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        newUserLogsIn(main, account)
        main.tap(R.id.mineRb)
        main.tap(R.id.vipClick)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PayActivity::class.java.name, intent.component!!.className)
        // Built from the started intent so PayActivity gets the extras Mine passed.
        val screen: ActivityController<PayActivity> = Robolectric.buildActivity(PayActivity::class.java, intent).setup()
        val pay = screen.get()
        // The prices arrive from the server, so the test waits for the current price before
        // reading the others.
        waitUntil { pay.findViewById<TextView>(R.id.nowPrice).text == "19.9" }
        assertEquals("￥68", pay.findViewById<TextView>(R.id.oldMoney).text)
        assertEquals("现价：￥19.9", pay.findViewById<TextView>(R.id.nowPrice_2).text)
        // coming back before any order asks nothing
        screen.pause().stop().restart().start().resume()
        // With no order placed yet, coming back shows no confirm dialog, so the latest dialog has
        // no okClick.
        idle()
        assertNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.okClick))

        // Alipay: its stand-in answers unpaid, the confirm dialog asks, the order query says unpaid
        pay.tap(R.id.zfbPay)
        // Choosing Alipay ticks its box and unticks the WeChat box; WeChat below does the reverse.
        assertTrue(pay.findViewById<CheckBox>(R.id.zfbCheck).isChecked)
        assertFalse(pay.findViewById<CheckBox>(R.id.wxCheck).isChecked)
        pay.tap(R.id.toPayClick)
        confirmDialog().tap(R.id.okClick)
        // OK shows the loading dialog while the order is queried. It hides once the unpaid answer
        // arrives, and the screen stays open.
        assertTrue(pay.loadDialog!!.isShowing)
        waitUntil { !pay.loadDialog!!.isShowing }
        assertFalse(pay.isFinishing)
        assertFalse(SPUtil.getBoolean(app, "pay_status", "pay_status_key", false))

        // WeChat: the payment request goes to the SDK, which finds no WeChat; back on the screen, "not paid" just
        // closes the dialog
        pay.tap(R.id.wxPay)
        assertTrue(pay.findViewById<CheckBox>(R.id.wxCheck).isChecked)
        assertFalse(pay.findViewById<CheckBox>(R.id.zfbCheck).isChecked)
        pay.tap(R.id.toPayClick)
        // The WeChat SDK logs sendReq under this tag when it is asked to pay, which is how the
        // test sees the request was sent.
        waitUntil { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") } }
        screen.pause().stop().restart().start().resume()
        val dialog = confirmDialog()
        // Answering no closes the confirm dialog and leaves the loading dialog hidden.
        dialog.tap(R.id.noClick)
        assertFalse(dialog.isShowing)
        assertFalse(pay.loadDialog!!.isShowing)

        // only once the account is paid (the test's own call) does the query close the screen
        StandIns.backend.markPaid(account)
        // With the account now paid, another return asks again, and OK finishes the screen and
        // saves pay_status as true.
        screen.pause().stop().restart().start().resume()
        confirmDialog().tap(R.id.okClick)
        waitUntil { pay.isFinishing }
        assertTrue(SPUtil.getBoolean(app, "pay_status", "pay_status_key", false))
    }

    /** An intent as WeChat sends it: a launch request, with the checksum the SDK checks. */
    private fun fromWeChat(openId: String): Intent {
        // Held in variables because the same content and version go both into the extras and into
        // WeChatChecksum.a.
        val content = "weixin://"
        val version = 1
        return Intent(app, WXPayEntryActivity::class.java)
            .putExtras(Bundle().also { LaunchFromWX.Req().apply { this.openId = openId }.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WeChatChecksum.a(content, version, "com.tencent.mm"))
    }

    /**
     * True when the LogUtils tag has logged p0==== followed by openId, the line this test takes as
     * proof that the handler received the intent.
     */
    private fun handed(openId: String) = ShadowLog.getLogsForTag("LogUtils").any { it.msg == "p0====$openId" }

    @Test
    fun theWeChatResultScreenHandsItsIntentsToTheWeChatApiAndBackCloses() {
        val screen = Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWeChat("first")).setup()
        assertTrue(handed("first"))
        // newIntent also replaces the screen's intent, so the second openId is read back from it.
        screen.newIntent(fromWeChat("second"))
        assertTrue(handed("second"))
        assertEquals("second", screen.get().intent.getStringExtra("_wxapi_basereq_openid"))
        screen.get().tap(R.id.backClick)
        assertTrue(screen.get().isFinishing)
    }
}
