/*
 * Drives SplashActivity's consent dialog, which setup shows and ShadowDialog reaches. Each answer
 * is kept under one_key. Agreeing also saves the command flag and leads to GuidanceActivity, after
 * asynchronous work that the tests await with waitUntil.
 */
package com.selvarex.ppt

import android.widget.TextView
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.activitys.GuidanceActivity
import com.selvarex.ppt.activitys.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandIns

@RunWith(AppTestRunner::class)
class SplashTest {
    /**
     * Returns the splash right after the tap, before its asynchronous follow-up has run.
     */
    private fun agree(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok_click).performClick()
        return splash
    }

    @Test
    fun refusingTheConsentToastsAndCloses() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.no_click).performClick()
        // The text is read from the toast's own view, which must be a TextView for the cast.
        assertEquals("您不同意用户协议与隐私政策，功能无法使用", (ShadowToast.getLatestToast().view as TextView).text)
        assertTrue(splash.isFinishing)
        assertEquals("0", SPUtil.getString(splash, "one", "one_key"))
    }

    @Test
    fun agreeingAsksForTheSwitchesAndGoesOnToTheGuide() {
        val splash = agree()
        assertEquals("1", SPUtil.getString(splash, "one", "one_key"))
        waitUntil { splash.isFinishing }
        assertTrue(SPUtil.getBoolean(splash, "command", "command_key", false))
        assertEquals(GuidanceActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun withTheAdSwitchOnTheAdShowsAndTheSplashGoesOnWhenItCloses() {
        StandIns.backend.adSwitch = 1
        try {
            val splash = agree()
            val container = splash.findViewById<android.widget.FrameLayout>(R.id.splashContainer)
            // The splash must stay open while the ad's view is up and finish only after the ad
            // closes; waitUntil gives each stage up to 10 s.
            waitUntil { container.childCount > 0 }
            assertFalse(splash.isFinishing)
            waitUntil { splash.isFinishing }
            assertEquals(GuidanceActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            // adSwitch lives on the shared StandIns.backend, so it is put back for the tests that
            // follow.
            StandIns.backend.adSwitch = 0
        }
    }
}
