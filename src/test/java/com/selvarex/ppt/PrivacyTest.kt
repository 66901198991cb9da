/*
 * Checks that each of the login screen's two links opens a page showing its own text and not the
 * other's, and that the page's back button closes it.
 */
package com.selvarex.ppt

import android.view.View
import com.selvarex.ppt.activitys.login.LoginActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class PrivacyTest {
    @Test
    fun loginLinksShowThePrivacyPolicyAndTheAgreementAndBackCloses() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        for ((link, shown, hidden) in listOf(
            Triple(R.id.policyClick, R.string.privacy_text, R.string.agreement_text),
            Triple(R.id.agreementClick, R.string.agreement_text, R.string.privacy_text)
        )) {
            // A plain performClick, with no idle, is enough because openStarted only reads the
            // intent already started.
            login.findViewById<View>(link).performClick()
            val page = openStarted(login)
            // shownTexts collects only visible text views, so the other text fails this check even
            // if it is present in a hidden view.
            assertTrue(login.getString(shown) in shownTexts(page))
            assertFalse(login.getString(hidden) in shownTexts(page))
            page.findViewById<View>(R.id.backClick).performClick()
            assertTrue(page.isFinishing)
        }
    }
}
