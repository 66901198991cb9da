/*
 * Checks the user's deck list in DocumentActivity and in a DocumentFragment hosted by a plain
 * FragmentActivity. Each test uploads a deck through OSSClouds as an import would and waits for
 * its name to show. It then uses the first row's operation dialog to download the deck into
 * Constants.outPutPath and to delete it, checking the file's bytes, the bucket listing and the
 * empty view. cleanUp empties the folder and removes the downloaded file after each test.
 */
package com.selvarex.ppt

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvarex.ppt.activitys.DocumentActivity
import com.selvarex.ppt.cons.Constants
import com.selvarex.ppt.fragments.DocumentFragment
import com.selvarex.ppt.utils.MathUtils
import com.selvarex.ppt.utils.OSSClouds
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** My documents (J18) and the same list as a fragment (J23), over the user's folder "user/<id>". */
@RunWith(AppTestRunner::class)
class DocumentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val oss = OSSClouds(context)
    private val folder = "user/" + MathUtils.getBlueId(context)
    /**
     * nanoTime gives each test its own file name, so rows and downloads left from earlier runs do
     * not match it.
     */
    private val name = "汇报${System.nanoTime()}.pptx"
    private val bytes = "deck".toByteArray()

    /** The user's deck, put there as an import puts it. */
    private fun putDeck() = assertTrue(oss.upLoading("$folder/$name", bytes))

    /**
     * Runs after every test and empties the folder, which the empty-folder test needs.
     */
    @After
    fun cleanUp() {
        oss.obtainList(folder).forEach { oss.deleteFile(it) }
        // delete returns false when no download was made, and that result is ignored.
        File(Constants.outPutPath, name).delete()
    }

    /** Taps the operation of the first row and then [id] in the dialog it opens. */
    private fun operate(screen: Activity, id: Int) {
        // Row 0 must already be bound; edit_click is the row's operation button.
        screen.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.edit_click).performClick()
        // The latest dialog is the one the tap just opened.
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    private fun downloadSaves(screen: Activity) {
        operate(screen, R.id.download_click)
        // The toast appears only once the download is done, which is later than the click.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存至" + Constants.outPutPath, ShadowToast.getTextOfLatestToast())
        // The saved file must hold exactly the uploaded bytes.
        assertArrayEquals(bytes, File(Constants.outPutPath, name).readBytes())
    }

    private fun deleteEmpties(screen: Activity) {
        operate(screen, R.id.delete_click)
        // Checked right after the tap, so the delete must be done by the time the click returns;
        // the empty view may come later.
        assertEquals(emptyList<String>(), oss.obtainList(folder))
        waitUntil { screen.findViewById<View>(R.id.nullLayout).isShown }
    }

    @Test
    fun myDocumentsListsTheUsersDecksDownloadsAndDeletesThem() {
        putDeck()
        val screen = Robolectric.buildActivity(DocumentActivity::class.java).setup().get()
        waitUntil { name in shownTexts(screen) }
        // While a row is shown, the empty view stays hidden.
        assertFalse(screen.findViewById<View>(R.id.nullLayout).isShown)
        downloadSaves(screen)
        deleteEmpties(screen)
    }

    @Test
    fun anEmptyFolderShowsTheEmptyState() {
        val screen = Robolectric.buildActivity(DocumentActivity::class.java).setup().get()
        waitUntil { screen.findViewById<View>(R.id.nullLayout).isShown }
        // In the empty state the refresh layout is hidden as well.
        assertFalse(screen.findViewById<View>(R.id.refresh).isShown)
    }

    @Test
    fun theDocumentFragmentInAPlainActivityListsDownloadsAndDeletes() {
        putDeck()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment and builds its view before the test starts waiting.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DocumentFragment()).commitNow()
        waitUntil { name in shownTexts(host) }
        downloadSaves(host)
        deleteEmpties(host)
    }
}
