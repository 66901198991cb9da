/*
 * Checks the main screen's tab switching, its state after being recreated, the feedback link and
 * leaving by pressing back twice. openMain builds the screen and idles the main looper, so work
 * posted during setup has already run. shownTab reports the fragment classes that are visible in
 * the R.id.mainFrg container. A tab switch is therefore checked by what is on screen, not only by
 * which radio button is checked.
 */
package com.selvarex.ppt

import android.os.Looper
import android.view.KeyEvent
import android.widget.RadioButton
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.activitys.FeedBackActivity
import com.selvarex.ppt.activitys.login.LoginActivity
import com.selvarex.ppt.fragments.HomeFragment
import com.selvarex.ppt.fragments.MineFragment
import com.selvarex.ppt.utils.evebus.MessageWrap
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(AppTestRunner::class)
class MainActivityTest {
    private fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** The tab page shown in the main screen's frame. */
    private fun MainActivity.shownTab() = supportFragmentManager.fragments.filter { it.id == R.id.mainFrg && it.isVisible }.map { it.javaClass }

    @Test
    fun mineWithoutATokenOpensLoginAndStaysOnHome() {
        val main = openMain()
        // With no saved token, tapping Mine starts LoginActivity instead of switching tabs. homeRb
        // stays checked and only HomeFragment is visible.
        main.tap(R.id.mineRb)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.findViewById<RadioButton>(R.id.homeRb).isChecked)
        assertEquals(listOf(HomeFragment::class.java), main.shownTab())
    }

    @Test
    fun aRecreatedMainScreenShowsItsOneHomePage() {
        // recreate() rebuilds the activity from its saved state. The count makes sure the restored
        // HomeFragment is not joined by a second one.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }.recreate().get().also { idle() }
        assertEquals(1, main.supportFragmentManager.fragments.count { it is HomeFragment })
        assertEquals(listOf(HomeFragment::class.java), main.shownTab())
    }

    @Test
    fun aLocationEventReturnsFromMineToHome() {
        // Saving a token before the screen opens makes Mine switch to its own page instead of
        // starting login.
        SPUtil.save(RuntimeEnvironment.getApplication(), "apptoken", "apptoken_key", "token")
        val main = openMain()
        main.tap(R.id.mineRb)
        assertEquals(listOf(MineFragment::class.java), main.shownTab())
        // A MessageWrap carrying location, posted on the default EventBus, switches the screen
        // back to Home. idle() lets the delivery run before the checks.
        EventBus.getDefault().post(MessageWrap("location"))
        idle()
        assertTrue(main.findViewById<RadioButton>(R.id.homeRb).isChecked)
        assertEquals(listOf(HomeFragment::class.java), main.shownTab())
    }

    @Test
    fun theFeedbackButtonOpensFeedback() {
        val main = openMain()
        main.tap(R.id.feedBackClick)
        assertEquals(FeedBackActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun backTwiceWithinThreeSecondsLeaves() {
        val main = openMain()
        // Sends only the key-down event of the back key, which is all these presses use.
        val back = { main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        back()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // Moving the clock on by 3 seconds closes the window the first press opened. The next
        // press toasts again instead of leaving, and the press right after it falls inside the new
        // window and finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        back()
        assertFalse(main.isFinishing)
        back()
        assertTrue(main.isFinishing)
    }
}
