/*
 * Drives the deck lists end to end: the home screen's 17 category pages and three card screens,
 * each listing one folder of the bucket's public/ppt prefix. Files written into the bucket
 * directory become decks in the lists. A tap passes a storage permission check and a login and
 * purchase check, shows a loading dialog while the viewer is asked, then opens WebActivity loading
 * Viewer.url for the deck's key. Importing from the system picker uploads the file under
 * user/<getBlueId>/ and opens it the same way.
 */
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
import com.selvarex.ppt.activitys.MeetingActivity
import com.selvarex.ppt.activitys.PayActivity
import com.selvarex.ppt.activitys.ReportActivity
import com.selvarex.ppt.activitys.SimpleActivity
import com.selvarex.ppt.activitys.WebActivity
import com.selvarex.ppt.activitys.login.LoginActivity
import com.selvarex.ppt.beans.ModeBean
import com.selvarex.ppt.fragments.AestheticismFrg
import com.selvarex.ppt.fragments.AlbumFrg
import com.selvarex.ppt.fragments.AmericaFrg
import com.selvarex.ppt.fragments.BusinessFrg
import com.selvarex.ppt.fragments.ChinaFrg
import com.selvarex.ppt.fragments.CommerceFrg
import com.selvarex.ppt.fragments.CreativityFrg
import com.selvarex.ppt.fragments.DrawingFrg
import com.selvarex.ppt.fragments.EnterpriseFrg
import com.selvarex.ppt.fragments.HomeFragment
import com.selvarex.ppt.fragments.LiteratureFrg
import com.selvarex.ppt.fragments.MagazineFrg
import com.selvarex.ppt.fragments.OfficialFrg
import com.selvarex.ppt.fragments.RecommendFrg
import com.selvarex.ppt.fragments.ScienceFrg
import com.selvarex.ppt.fragments.SkyFrg
import com.selvarex.ppt.fragments.SummarizeFrg
import com.selvarex.ppt.fragments.WaterColourFrg
import com.selvarex.ppt.utils.MathUtils
import com.selvarex.ppt.utils.OSSClouds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandIns
import standin.Viewer
import java.io.File

@RunWith(AppTestRunner::class)
class DeckTest {
    /**
     * The test application; SPUtil values and permission grants made on it apply to every screen
     * the test builds.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test. Setting the command flag true makes deck taps go through the login
     * and purchase checks, which HomeTest shows are skipped without it. READ_MEDIA_IMAGES is
     * granted because a tap asks for it first, as the permission test shows.
     */
    @Before
    fun payFlagOnAndStorageGranted() {
        SPUtil.save(app, "command", "command_key", true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    /**
     * Builds the main screen and finds its one HomeFragment; single fails the test if there is
     * none or more than one.
     */
    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * The home fragment's page of type T; single requires exactly one such child fragment.
     */
    private inline fun <reified T> HomeFragment.page(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    /** The grid of [view] once it shows [count] decks; its first cell. */
    private fun firstCell(view: View, count: Int): View {
        val grid = view.findViewById<RecyclerView>(R.id.recyclerView)
        // Both conditions are needed: the adapter can already hold count items before the grid has
        // laid out and bound position 0, and until then findViewHolderForAdapterPosition returns
        // null.
        waitUntil { grid.adapter!!.itemCount == count && grid.findViewHolderForAdapterPosition(0) != null }
        return grid.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** The web screen [from] opened once the viewer answered, with its title and loaded URL checked. */
    private fun webScreen(from: Activity, title: String, key: String): WebActivity {
        // The web screen is started only after the viewer has answered, so the test waits for a
        // started activity before opening it.
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val web = openStarted(from) as WebActivity
        assertEquals(title, web.findViewById<TextView>(R.id.titleTv).text)
        // The web view must have loaded exactly Viewer.url for the deck's bucket key and this
        // device's getBlueId value.
        assertEquals(Viewer.url(key, MathUtils.getBlueId(app)), shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        return web
    }

    @Test
    fun aCategoryShowsItsDecksAndATapOpensOneInTheWebScreen() {
        // pay_status true lets the tap through the purchase check that the command flag turned on.
        SPUtil.save(app, "pay_status", "pay_status_key", true)
        val (main, home) = openHome()
        // tabClick11 is the eleventh button, which the pages list pairs with SummarizeFrg and the
        // folder 总结.
        home.requireView().findViewById<View>(R.id.tabClick11).performClick()
        idle()
        val page = home.page<SummarizeFrg>()
        firstCell(page.requireView(), 1).performClick()
        // The title is the deck's file name and the key is its path under public/ppt/<folder>/;
        // here it is the one deck the folder already holds.
        val web = webScreen(main, "年终总结.pptx", "public/ppt/总结/年终总结.pptx")
        web.findViewById<View>(R.id.backClick).performClick()
        assertTrue(web.isFinishing)
    }

    /** The home pages in the order of their buttons, and the folder each lists; then the three cards' lists. */
    private val pages = listOf(RecommendFrg::class.java to "推荐", AmericaFrg::class.java to "欧美", CreativityFrg::class.java to "创意",
        EnterpriseFrg::class.java to "企业", BusinessFrg::class.java to "商务_ppt", CommerceFrg::class.java to "商业",
        AestheticismFrg::class.java to "唯美", LiteratureFrg::class.java to "文艺", AlbumFrg::class.java to "相册", SkyFrg::class.java to "星空",
        SummarizeFrg::class.java to "总结", ChinaFrg::class.java to "中国", ScienceFrg::class.java to "科技风", OfficialFrg::class.java to "公务宣传",
        MagazineFrg::class.java to "杂志风", DrawingFrg::class.java to "手绘", WaterColourFrg::class.java to "水彩")
    /**
     * Each card screen and its folder, walked after the pages by eachList.
     */
    private val cards = listOf(ReportActivity::class.java to "工作汇报", SimpleActivity::class.java to "简约", MeetingActivity::class.java to "主题班会")
    /**
     * The tests treat this directory as the public/ppt prefix of the bucket: files written here
     * are expected to show up in the lists.
     */
    private val bucket = File("target/standin/bucket/public/ppt")

    /** Runs [block] with a deck a.pptx, with or without its [preview] a.jpg, in every listed folder; gives it the folders' deck counts. */
    private fun withADeck(preview: Boolean, block: (decks: (String) -> Int) -> Unit) {
        // 17 pages plus 3 cards give 20 folders, so 20 files are added without previews or 40 with
        // them.
        val added = (pages + cards).flatMap { (_, folder) ->
            listOfNotNull(File(bucket, "$folder/a.pptx"), if (preview) File(bucket, "$folder/a.jpg") else null)
        }
        // mkdirs runs first, because a folder may not exist in the bucket yet.
        added.forEach { it.parentFile.mkdirs(); it.writeText("deck") }
        try {
            // Counts every .pptx in the folder, old decks included: 总结 already holds one deck, so
            // with a.pptx added, decks gives 2 for it.
            block { folder -> File(bucket, folder).list()!!.count { it.endsWith(".pptx") } }
        } finally {
            // Deleting a folder fails while it still holds files, so only folders that the added
            // files alone filled are removed; this runs even when block fails.
            added.forEach { it.delete(); it.parentFile.delete() }
        }
    }

    /** Each page of the home screen and each card's list, with the screen it is on and its view. */
    private fun eachList(visit: (screen: Activity, list: Any, view: View, folder: String) -> Unit) {
        // A fresh main screen for the pages; the cards are separate activities built below.
        val (main, home) = openHome()
        // The i-th entry of pages is paired with the button tabClick(i+1), found by resource name,
        // so the list order must match the buttons.
        pages.forEachIndexed { i, (page, folder) ->
            home.requireView().findViewById<View>(app.resources.getIdentifier("tabClick${i + 1}", "id", app.packageName)).performClick()
            idle()
            // Exactly one child fragment of the page's class must exist once its button has been
            // tapped.
            val fragment = home.childFragmentManager.fragments.single { it.javaClass == page }
            visit(main, fragment, fragment.requireView(), folder)
        }
        cards.forEach { (card, folder) ->
            val screen = Robolectric.buildActivity(card).setup().get()
            // A card screen's grid is searched for from its content frame.
            visit(screen, screen, screen.findViewById(android.R.id.content), folder)
        }
    }

    @Test
    fun everyListShowsADeckWithoutAPreviewAndGivesEachDeckItsOwnPreview() {
        // Every list is walked once, each checked against its folder's full deck count.
        withADeck(preview = false) { decks ->
            eachList { _, list, view, folder ->
                firstCell(view, decks(folder))
                // Reads the private field dataArray of each page or screen; getDeclaredField looks
                // only at the class itself, so each of the 20 classes must declare it.
                @Suppress("UNCHECKED_CAST")
                val shown = list.javaClass.getDeclaredField("dataArray").apply { isAccessible = true }.get(list) as List<ModeBean>
                shown.forEach {
                    // Turns a cover into a preview name: ".../b.jpg?sig" loses its query, is
                    // URL-decoded, keeps the last segment "b.jpg" and ends as "b".
                    val preview = Uri.decode(it.cover.substringBefore('?')).substringAfterLast('/').substringBeforeLast('.')
                    // a.pptx has no a.jpg, so its expected preview name is empty; any other deck
                    // must show the picture named after it, as b.pptx shows b.jpg. The folder is
                    // the failure message.
                    assertEquals(folder, if (it.title == "a.pptx") "" else it.title.substringBeforeLast('.'), preview)
                }
            }
        }
    }

    @Test
    fun whenTheViewerFailsOrAnswersAnErrorOrNothingTheLoadingClosesAndNothingOpens() {
        SPUtil.save(app, "pay_status", "pay_status_key", true)
        withADeck(preview = true) { decks ->
            for (status in listOf(0, 500, 204)) try {
                // Each status is set on StandIns.viewer and every list is tapped; finally restores
                // 200, so later tests get the usual answer even if one case fails.
                StandIns.viewer.status = status
                eachList { screen, _, view, folder ->
                    firstCell(view, decks(folder)).performClick()
                    // The loading dialog must be up right after the tap, before the viewer's
                    // answer is handled.
                    assertTrue(ShadowDialog.getLatestDialog().isShowing)
                    waitUntil { !ShadowDialog.getLatestDialog().isShowing }
                    // peekNextStartedActivity does not consume the queue; the message names the
                    // folder and status of a failing case.
                    assertNull("$folder $status", shadowOf(screen).peekNextStartedActivity())
                }
            } finally {
                StandIns.viewer.status = 200
            }
        }
    }

    @Test
    fun aTapWithoutStorageAsksForItAndWithoutThePurchaseOpensLoginOrPay() {
        // No pay_status and no token here, so once storage is granted the purchase check decides
        // where the tap goes.
        val report = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        val cell = firstCell(report.findViewById(android.R.id.content), 1)
        // Denied after the grid is shown, so only the tap's own permission check is exercised.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        cell.performClick()
        // A tap without storage requests exactly this one permission.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(report).lastRequestedPermission.requestedPermissions.single())
        shadowOf(report).clearNextStartedActivities() // the permission request
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        cell.performClick()
        // No token is saved yet, so the check sends the user to log in.
        assertEquals(LoginActivity::class.java.name, shadowOf(report).nextStartedActivity.component!!.className)
        SPUtil.save(app, "apptoken", "apptoken_key", "token")
        cell.performClick()
        // With a token but no pay_status, the same tap goes to the pay screen.
        assertEquals(PayActivity::class.java.name, shadowOf(report).nextStartedActivity.component!!.className)
    }

    @Test
    fun newOpensTheEmptyDeck() {
        val (main, home) = openHome()
        home.page<RecommendFrg>().requireView().findViewById<View>(R.id.createClick).performClick()
        // The new button opens a fixed empty deck that lies outside the category folders.
        webScreen(main, "新建PPT", "public/ppt_empty.pptx")
    }

    /** Picks [uri] in the picker the Recommend page's import opened, as the picker answers. */
    private fun importFile(uri: Uri?): MainActivity {
        val (main, home) = openHome()
        home.page<RecommendFrg>().requireView().findViewById<View>(R.id.inputClick).performClick()
        // The import button must start a picker for a result with GET_CONTENT.
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // Cleared so that webScreen's peek later finds what the result starts, not the picker.
        shadowOf(main).clearNextStartedActivities()
        // A null uri is delivered as a cancelled pick whose intent carries no data.
        shadowOf(main).receiveResult(picker, if (uri == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, Intent().setData(uri))
        idle()
        return main
    }

    @Test
    fun anImportedPptIsUploadedToTheUsersFolderAndOpened() {
        // nanoTime keeps the name, and so the uploaded key, distinct from run to run.
        val name = "导入${System.nanoTime()}.pptx"
        val uri = Uri.parse("content://com.example.files/docs/$name")
        // The resolver serves the bytes of "deck" for this uri, and the upload reads them from
        // there.
        shadowOf(app.contentResolver).registerInputStream(uri, "deck".byteInputStream())
        // Imports go under user/<getBlueId>/ with the file's own name.
        val key = "user/${MathUtils.getBlueId(app)}/$name"
        try {
            val main = importFile(uri)
            webScreen(main, name, key)
            // Listing by the exact key must return just that key, which shows the upload had
            // finished.
            assertEquals(listOf(key), OSSClouds(app).obtainList(key))
        } finally {
            // Removes the upload even when an assertion fails.
            OSSClouds(app).deleteFile(key)
        }
    }

    @Test
    fun aPptPickedByItsDocumentIdIsUploadedUnderItsOwnName() {
        val name = "导入${System.nanoTime()}.pptx"
        // A document uri whose last segment is an id, not a file name, so the name has to come
        // from the resolver's query.
        val uri = Uri.parse("content://com.android.providers.downloads.documents/document/msf%3A42")
        shadowOf(app.contentResolver).registerInputStream(uri, "deck".byteInputStream())
        // Every getString returns the name, so whichever column is read gives it; moveToFirst
        // returning true gives one row, and close does nothing.
        shadowOf(app.contentResolver).setCursor(uri, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getString(columnIndex: Int) = name
            override fun close() {}
        })
        val key = "user/${MathUtils.getBlueId(app)}/$name"
        try {
            // The file is uploaded and opened under the cursor's name, not the id in the uri.
            webScreen(importFile(uri), name, key)
        } finally {
            OSSClouds(app).deleteFile(key)
        }
    }

    @Test
    fun importingAFileThatIsNotAPptOrNoFileToasts() {
        // A content uri ending in .txt gets one toast; a cancelled pick gets the other.
        importFile(Uri.parse("content://com.example.files/docs/notes.txt"))
        assertEquals("请选择PPT文件", ShadowToast.getTextOfLatestToast())
        importFile(null)
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast())
    }
}
