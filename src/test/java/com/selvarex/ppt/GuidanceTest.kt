/*
 * Moves the guide's ViewPager to its last page and taps the start button, which must launch
 * MainActivity and finish the guide.
 */
package com.selvarex.ppt

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.selvarex.ppt.activitys.GuidanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class GuidanceTest {
    @Test
    fun theLastOfFourPagesStartsTheMainScreen() {
        val guide = Robolectric.buildActivity(GuidanceActivity::class.java).setup().get()
        val pager = guide.findViewById<ViewPager>(R.id.mViewPager)
        // The guide has exactly four pages.
        assertEquals(4, pager.adapter!!.count)
        // Item 3 is the fourth page, counting from 0, which holds the start button.
        pager.currentItem = 3
        idle()
        guide.findViewById<View>(R.id.btnStartClick).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)
    }
}
