package com.selvarex.ppt

import android.os.Looper
import android.widget.TextView
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.activitys.GuidanceActivity
import com.selvarex.ppt.activitys.PrivacyActivity
import com.selvarex.ppt.activitys.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class SplashTest {
    @Test
    fun refusingTheConsentToastsAndCloses() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.no_click).performClick()
        assertEquals("您不同意用户协议与隐私政策，功能无法使用", (ShadowToast.getLatestToast().view as TextView).text)
        assertTrue(splash.isFinishing)
        assertEquals("0", SPUtil.getString(splash, "one", "one_key"))
    }

    @Test
    fun agreeingSavesConsentAndGoesOnToTheGuide() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ok_click).performClick()
        assertEquals("1", SPUtil.getString(splash, "one", "one_key"))
        // the switch request fails here (no backend): the splash still goes on
        val deadline = System.currentTimeMillis() + 10_000
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(GuidanceActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
