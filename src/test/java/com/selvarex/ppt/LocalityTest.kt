/*
 * Tests LocalityActivity, which finds .ppt and .pptx files in external storage, subfolders
 * included, and lists them by absolute path. A tap uploads the file to user/<getBlueId>/ under its
 * file name and opens it in WebActivity through Viewer.url, showing a loading dialog while the
 * viewer answers. Files are written into external storage before the screen opens, and the user
 * folder is emptied after each test.
 */
package com.selvarex.ppt

import android.app.Activity
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvarex.ppt.activitys.LocalityActivity
import com.selvarex.ppt.activitys.WebActivity
import com.selvarex.ppt.utils.MathUtils
import com.selvarex.ppt.utils.OSSClouds
import org.junit.After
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
import standin.StandIns
import standin.Viewer
import java.io.File

@RunWith(AppTestRunner::class)
class LocalityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val folder = "user/" + MathUtils.getBlueId(context)

    /**
     * Removes the uploads, so the tap test's single-key check starts from an empty folder.
     */
    @After
    fun cleanUp() = OSSClouds(context).run { obtainList(folder).forEach { deleteFile(it) } }

    private fun open(): LocalityActivity {
        // A plain activity hosts the startActivity helper, and openStarted turns the intent it
        // started into the screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LocalityActivity.startActivity(host)
        return openStarted(host) as LocalityActivity
    }

    /**
     * Counts rows in the adapter, not the views laid out.
     */
    private fun rows(screen: LocalityActivity) = screen.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    @Test
    fun noPptFileShowsTheEmptyState() {
        // A file that is not a deck, alone, must give the empty state.
        File(Environment.getExternalStorageDirectory(), "notes.txt").writeText("not a deck")
        val screen = open()
        waitUntil { screen.findViewById<View>(R.id.not_data_ll).isShown }
        assertFalse(screen.findViewById<View>(R.id.refresh).isShown)
    }

    @Test
    fun aRefreshListsTheFilesAnew() {
        val storage = Environment.getExternalStorageDirectory()
        // Placed at the storage root, so the first listing has one row.
        File(storage, "旧.pptx").writeText("deck")
        val screen = open()
        waitUntil { rows(screen) == 1 }
        // Added in a subfolder after the screen opened, so only a new scan can show it.
        val deck = File(storage, "Documents/新.pptx").apply { parentFile!!.mkdirs(); writeText("deck") }
        screen.findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        // Two rows means the refresh scanned again and looked into subfolders.
        waitUntil { rows(screen) == 2 }
        // Rows show absolute paths.
        assertTrue(deck.absolutePath in shownTexts(screen))
    }

    @Test
    fun whenTheViewerFailsTheLoadingClosesAndNothingOpens() {
        File(Environment.getExternalStorageDirectory(), "本地.ppt").writeText("local deck")
        val screen = open()
        waitUntil { rows(screen) == 1 }
        // With the viewer failing, the tap must close its dialog and open nothing; finally puts
        // back 200.
        StandIns.viewer.status = 0
        try {
            screen.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            waitUntil { !ShadowDialog.getLatestDialog().isShowing }
            assertNull(shadowOf(screen).peekNextStartedActivity())
        } finally {
            StandIns.viewer.status = 200
        }
    }

    @Test
    fun aTapSendsTheFileToTheUsersFolderAndOpensIt() {
        File(Environment.getExternalStorageDirectory(), "本地.ppt").writeText("local deck")
        val screen = open()
        waitUntil { rows(screen) == 1 }
        screen.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // The key is the user folder plus the file name, not the file's path on the device.
        assertEquals(listOf("$folder/本地.ppt"), OSSClouds(context).obtainList(folder))
        val web = openStarted(screen)
        assertEquals(WebActivity::class.java, web.javaClass)
        // The title is the file name.
        assertEquals("本地.ppt", web.findViewById<TextView>(R.id.titleTv).text)
        assertEquals(Viewer.url("$folder/本地.ppt", MathUtils.getBlueId(context)),
            shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
