package com.selvarex.ppt

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.activitys.PayActivity
import com.selvarex.ppt.activitys.ReportActivity
import com.selvarex.ppt.activitys.WebActivity
import com.selvarex.ppt.activitys.login.LoginActivity
import com.selvarex.ppt.fragments.HomeFragment
import com.selvarex.ppt.fragments.RecommendFrg
import com.selvarex.ppt.fragments.SummarizeFrg
import com.selvarex.ppt.utils.MathUtils
import com.selvarex.ppt.utils.OSSClouds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.Viewer

@RunWith(AppTestRunner::class)
class DeckTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun payFlagOnAndStorageGranted() {
        SPUtil.save(app, "command", "command_key", true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private inline fun <reified T> HomeFragment.page(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    /** The grid of [view] once it shows [count] decks; its first cell. */
    private fun firstCell(view: View, count: Int): View {
        val grid = view.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { grid.adapter!!.itemCount == count && grid.findViewHolderForAdapterPosition(0) != null }
        return grid.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** The web screen [from] opened once the viewer answered, with its title and loaded URL checked. */
    private fun webScreen(from: Activity, title: String, key: String): WebActivity {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val web = openStarted(from) as WebActivity
        assertEquals(title, web.findViewById<TextView>(R.id.titleTv).text)
        assertEquals(Viewer.url(key, MathUtils.getBlueId(app)), shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        return web
    }

    @Test
    fun aCategoryShowsItsDecksAndATapOpensOneInTheWebScreen() {
        SPUtil.save(app, "pay_status", "pay_status_key", true)
        val (main, home) = openHome()
        home.requireView().findViewById<View>(R.id.tabClick11).performClick()
        idle()
        val page = home.page<SummarizeFrg>()
        firstCell(page.requireView(), 1).performClick()
        val web = webScreen(main, "年终总结.pptx", "public/ppt/总结/年终总结.pptx")
        web.findViewById<View>(R.id.backClick).performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun aTapWithoutStorageAsksForItAndWithoutThePurchaseOpensLoginOrPay() {
        val report = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        val cell = firstCell(report.findViewById(android.R.id.content), 1)
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        cell.performClick()
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(report).lastRequestedPermission.requestedPermissions.single())
        shadowOf(report).clearNextStartedActivities() // the permission request
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        cell.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(report).nextStartedActivity.component!!.className)
        SPUtil.save(app, "apptoken", "apptoken_key", "token")
        cell.performClick()
        assertEquals(PayActivity::class.java.name, shadowOf(report).nextStartedActivity.component!!.className)
    }

    @Test
    fun newOpensTheEmptyDeck() {
        val (main, home) = openHome()
        home.page<RecommendFrg>().requireView().findViewById<View>(R.id.createClick).performClick()
        webScreen(main, "新建PPT", "public/ppt_empty.pptx")
    }

    /** Picks [uri] in the picker the Recommend page's import opened, as the picker answers. */
    private fun importFile(uri: Uri?): MainActivity {
        val (main, home) = openHome()
        home.page<RecommendFrg>().requireView().findViewById<View>(R.id.inputClick).performClick()
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(main).clearNextStartedActivities()
        shadowOf(main).receiveResult(picker, if (uri == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, Intent().setData(uri))
        idle()
        return main
    }

    @Test
    fun anImportedPptIsUploadedToTheUsersFolderAndOpened() {
        val name = "导入${System.nanoTime()}.pptx"
        val uri = Uri.parse("content://com.example.files/docs/$name")
        shadowOf(app.contentResolver).registerInputStream(uri, "deck".byteInputStream())
        val key = "user/${MathUtils.getBlueId(app)}/$name"
        try {
            val main = importFile(uri)
            webScreen(main, name, key)
            assertEquals(listOf(key), OSSClouds(app).obtainList(key))
        } finally {
            OSSClouds(app).deleteFile(key)
        }
    }

    @Test
    fun importingAFileThatIsNotAPptOrNoFileToasts() {
        importFile(Uri.parse("content://com.example.files/docs/notes.txt"))
        assertEquals("请选择PPT文件", ShadowToast.getTextOfLatestToast())
        importFile(null)
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast())
    }
}
