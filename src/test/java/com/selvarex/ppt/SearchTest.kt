/*
 * Runs search end to end under Robolectric. It covers the select screen's preset words and search
 * button, then the results screen, which is opened with the keyword in the RESULT extra that the
 * select screen's own intent carries. Started screens are read from each activity's shadow. Taps
 * whose work comes back later are awaited with waitUntil before openStarted takes the result. The
 * purchase check reads values saved through SPUtil, which the second test writes between its two
 * taps.
 */
package com.selvarex.ppt

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.activitys.SelResultActivity
import com.selvarex.ppt.activitys.SelectActivity
import com.selvarex.ppt.activitys.WebActivity
import com.selvarex.ppt.activitys.login.LoginActivity
import com.selvarex.ppt.utils.MathUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.Viewer

@RunWith(AppTestRunner::class)
class SearchTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns the results screen only once the latest dialog has closed, so its setup must show
     * one; callers read the list after that.
     */
    private fun results(keyword: String) = Robolectric.buildActivity(
        SelResultActivity::class.java, Intent(context, SelResultActivity::class.java).putExtra("RESULT", keyword)
    ).setup().get().also { waitUntil { !ShadowDialog.getLatestDialog().isShowing } }

    @Test
    fun presetWordsFillTheBoxABlankSearchToastsASearchOpensResults() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelectActivity.startActivity(host)
        val select = openStarted(host)
        val box = select.findViewById<EditText>(R.id.selEdit)
        // This search comes before any preset is tapped, so the box is still empty.
        select.findViewById<View>(R.id.selClick).performClick()
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(select).nextStartedActivity)
        select.findViewById<View>(R.id.selTv1).performClick()
        assertEquals("中国", box.text.toString())
        // A second preset replaces the box's text rather than adding to it.
        select.findViewById<View>(R.id.selTv5).performClick()
        assertEquals("商务", box.text.toString())
        select.findViewById<View>(R.id.selClick).performClick()
        val intent = shadowOf(select).nextStartedActivity
        assertEquals(SelResultActivity::class.java.name, intent.component!!.className)
        assertEquals("商务", intent.getStringExtra("RESULT"))
        assertTrue(select.isFinishing)
    }

    @Test
    fun resultsListTheKeywordsDecksAndATapOpensOnePastThePurchaseCheck() {
        // This is the same flag SplashTest sees the splash save once consent is given.
        SPUtil.save(context, "command", "command_key", true)
        val result = results("商务")
        val list = result.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        assertFalse(result.findViewById<View>(R.id.nullLayout).isShown)
        // Looks the first row up anew on each call.
        val tap = { list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        // Before the token and paid flag below are saved, the tap only starts LoginActivity.
        tap()
        assertEquals(LoginActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        // what the app keeps after logging in to a paid account
        SPUtil.save(context, "apptoken", "apptoken_key", "token")
        SPUtil.save(context, "pay_status", "pay_status_key", true)
        tap()
        // peekNextStartedActivity leaves the intent queued for openStarted to take.
        waitUntil { shadowOf(result).peekNextStartedActivity() != null }
        val web = openStarted(result)
        assertEquals(WebActivity::class.java, web.javaClass)
        assertEquals("商务合作方案.pptx", web.findViewById<TextView>(R.id.titleTv).text)
        assertEquals(Viewer.url("public/ppt/商务/商务合作方案.pptx", MathUtils.getBlueId(context)),
            shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aKeywordWithNoDecksShowsTheEmptyState() {
        val result = results("没有这个模板")
        assertTrue(result.findViewById<View>(R.id.nullLayout).isShown)
        assertFalse(result.findViewById<View>(R.id.recyclerView).isShown)
    }
}
