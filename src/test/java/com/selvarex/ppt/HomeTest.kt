/*
 * Drives the main screen's home page. It covers the 17 category buttons and the view pager they
 * switch, and the more button that folds the ExpandLayout panel. It also covers the search box
 * with its storage check, and the three cards that open their list screens unless the command flag
 * turns on the login check.
 */
package com.selvarex.ppt

import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.activitys.MeetingActivity
import com.selvarex.ppt.activitys.ReportActivity
import com.selvarex.ppt.activitys.SelResultActivity
import com.selvarex.ppt.activitys.SimpleActivity
import com.selvarex.ppt.activitys.login.LoginActivity
import com.selvarex.ppt.cons.Constants
import com.selvarex.ppt.views.ExpandLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HomeTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates the class anew for each test, so each test gets its own main screen.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * nextStartedActivity takes the intent off the queue, so each call sees the next start.
     */
    private fun started() = shadowOf(main).nextStartedActivity

    /**
     * Grants every permission in Constants.notCameraPermissions, spread into the varargs.
     */
    private fun grantStorage() = shadowOf(context).grantPermissions(*Constants.notCameraPermissions)

    @Test
    fun eachCategoryButtonShowsItsPageAndIsTheOnlyOneChecked() {
        // The ids tabClick1 to tabClick17, looked up by name.
        val tabs = (1..17).map { context.resources.getIdentifier("tabClick$it", "id", context.packageName) }
        tabs.forEachIndexed { page, id ->
            main.tap(id)
            // Button index i, counting from 0, shows page i: tabClick1 shows page 0.
            assertEquals(page, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)
            // Exactly one box is checked, the one just tapped.
            assertEquals(listOf(id), tabs.filter { main.findViewById<CheckBox>(it).isChecked })
        }
    }

    @Test
    fun theMoreButtonFoldsThePanelOpenAndShut() {
        val panel = main.findViewById<ExpandLayout>(R.id.expand)
        // 80 dp in pixels, truncated as initExpand does it; at density 1.0 that is 80 px.
        val folded = (80 * context.resources.displayMetrics.density).toInt()
        // The panel equals the fold height, so the content is taller than 80 dp and the panel
        // starts folded.
        assertEquals(folded, panel.height)
        main.tap(R.id.moreClick)
        // The icon's resource shows that the state has flipped; the height is read after that.
        waitUntil { shadowOf(main.findViewById<ImageView>(R.id.moreClick).drawable).createdFromResId == R.drawable.more_up }
        // Open, the panel is as tall as its content.
        assertTrue(panel.height > folded)
        main.tap(R.id.moreClick)
        waitUntil { shadowOf(main.findViewById<ImageView>(R.id.moreClick).drawable).createdFromResId == R.drawable.more_down }
        assertEquals(folded, panel.height)
    }

    @Test
    fun searchWantsStorageThenOpensResultsForTheKeywordOrBusiness() {
        main.tap(R.id.selClick)
        // A tap without storage asks for the whole notCameraPermissions array.
        assertArrayEquals(Constants.notCameraPermissions, shadowOf(main).lastRequestedPermission.requestedPermissions)
        // No component means the tap started no screen.
        assertNull(started().component)
        grantStorage()
        main.tap(R.id.selClick)
        // With the box empty, the search button sends a fixed keyword as RESULT.
        assertEquals("商务", started().getStringExtra("RESULT"))
        main.findViewById<EditText>(R.id.editView).apply {
            setText("总结")
            // The keyboard's search action sends the typed text instead.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val intent = started()
        assertEquals(SelResultActivity::class.java.name, intent.component!!.className)
        assertEquals("总结", intent.getStringExtra("RESULT"))
    }

    @Test
    fun theThreeCardsOpenTheirListsOnlyPastThePurchaseCheck() {
        // Without the command flag the cards open their lists directly.
        grantStorage()
        mapOf(R.id.gongzuoClick to ReportActivity::class.java, R.id.jianyueClick to SimpleActivity::class.java,
            R.id.schoolClick to MeetingActivity::class.java).forEach { (card, screen) ->
            main.tap(card)
            assertEquals(screen.name, started().component!!.className)
        }
        // With command on and no token saved, a card tap goes to login.
        SPUtil.save(context, "command", "command_key", true)
        main.tap(R.id.gongzuoClick)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }
}
