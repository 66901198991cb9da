package com.selvarex.ppt

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvarex.ppt.activitys.WebActivity
import com.selvarex.ppt.fragments.TemplateFragment
import com.selvarex.ppt.utils.MathUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.Viewer

@RunWith(AppTestRunner::class)
class TemplateTest {
    @Test
    fun theTabsListTheirFoldersDecksAndATapOpensOne() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, TemplateFragment()).commitNow()
        idle()
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue("新员工培训" in shownTexts(host))
        host.findViewById<View>(R.id.tabClick2).performClick()
        assertEquals(0, list.adapter!!.itemCount)
        host.findViewById<View>(R.id.tabClick11).performClick()
        idle()
        assertTrue("年终总结" in shownTexts(host))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        val web = openStarted(host)
        assertEquals(WebActivity::class.java, web.javaClass)
        assertEquals("年终总结.pptx", web.findViewById<TextView>(R.id.titleTv).text)
        assertEquals(Viewer.url("public/ppt/总结/年终总结.pptx", MathUtils.getBlueId(host)),
            shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
