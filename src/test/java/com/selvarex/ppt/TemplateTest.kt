/*
 * Hosts TemplateFragment in a bare FragmentActivity and walks two of its tabs. Files written under
 * target/standin/bucket before a tab is tapped appear in its list. StandIns.viewer.status decides
 * whether a tapped deck reaches WebActivity. Both outlive the test, so each is undone in a finally
 * block.
 */
package com.selvarex.ppt

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvarex.ppt.activitys.WebActivity
import com.selvarex.ppt.beans.ModeBean
import com.selvarex.ppt.fragments.TemplateFragment
import com.selvarex.ppt.utils.MathUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandIns
import standin.Viewer
import java.io.File

@RunWith(AppTestRunner::class)
class TemplateTest {
    @Test
    fun theTabsListTheirFoldersDecksAndATapOpensOne() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment before the lookups below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, TemplateFragment()).commitNow()
        idle()
        // The list is looked up once and used after the tab switches, so the fragment keeps one
        // RecyclerView across tabs.
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { "新员工培训" in shownTexts(host) }
        // a png preview goes with its deck
        val folder = File("target/standin/bucket/public/ppt/欧美").apply { mkdirs() }
        // These files are written before tabClick2 is tapped, so that tab's load finds them.
        val added = listOf(File(folder, "b.pptx"), File(folder, "b.png")).onEach { it.writeText("b") }
        try {
            host.findViewById<View>(R.id.tabClick2).performClick()
            waitUntil { "b" in shownTexts(host) }
            // modeArray is private, so reflection reads it; the single() below needs b.pptx to be
            // that tab's only entry.
            val shown = host.supportFragmentManager.fragments.filterIsInstance<TemplateFragment>().single().let { page ->
                page.javaClass.getDeclaredField("modeArray").apply { isAccessible = true }.get(page) as List<*>
            }
            // The cover is cut at '?', decoded and cut to its last segment: a cover ending in
            // /b.png?t=1 gives b.png.
            assertEquals("b.png", Uri.decode((shown.single() as ModeBean).cover.substringBefore('?')).substringAfterLast('/'))
        } finally {
            added.forEach { it.delete() }
            folder.delete()
        }
        host.findViewById<View>(R.id.tabClick11).performClick()
        waitUntil { "年终总结" in shownTexts(host) }
        // This tab's first row must be the deck checked after the second tap.
        val cell = list.findViewHolderForAdapterPosition(0)!!.itemView
        try { // an empty viewer answer closes the loading and opens nothing
            StandIns.viewer.status = 204
            cell.performClick()
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            waitUntil { !ShadowDialog.getLatestDialog().isShowing }
            assertNull(shadowOf(host).peekNextStartedActivity())
        } finally {
            StandIns.viewer.status = 200
        }
        cell.performClick()
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        val web = openStarted(host)
        assertEquals(WebActivity::class.java, web.javaClass)
        assertEquals("年终总结.pptx", web.findViewById<TextView>(R.id.titleTv).text)
        assertEquals(Viewer.url("public/ppt/总结/年终总结.pptx", MathUtils.getBlueId(host)),
            shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
