/*
 * Opens the agreement page from the pay screen and the about page from the Mine tab of the main
 * screen, checks that each shows its text, then taps back and checks that the page finishes. One
 * loop serves both, because each case is only an opener screen, a link id and an expected text.
 */
package com.selvarex.ppt

import android.app.Activity
import android.view.View
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.activitys.PayActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class AboutTest {
    @Test
    fun payAgreementAndAboutPagesShowTheirTextsAndBackCloses() {
        val pay = Robolectric.buildActivity(PayActivity::class.java).setup().get()
        // The token is saved before MainActivity is built, so the main screen starts with it in
        // place.
        SPUtil.save(pay, "apptoken", "apptoken_key", "token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.mineRb).performClick()
        idle()
        for ((opener, link, text) in listOf<Triple<Activity, Int, String>>(
            Triple(pay, R.id.agreementClick, pay.getString(R.string.pay_protocol_text)),
            Triple(main, R.id.aboutUsClick, "关于我们")
        )) {
            opener.findViewById<View>(link).performClick()
            val page = openStarted(opener)
            assertTrue(text in shownTexts(page))
            page.findViewById<View>(R.id.backClick).performClick()
            // Back must finish the page itself, not just leave it covered.
            assertTrue(page.isFinishing)
        }
    }
}
