/*
 * Checks the Mine tab and the profile editor against the server that StandIns.backend answers for.
 * It covers showing and saving the profile, the VIP entry, clearing the cache, the permission
 * prompt before the documents screen, the other links and cancelling the account. signIn registers
 * and logs in a fresh account through the login screen, so each test starts with a token saved in
 * SPUtil. Screens that load over the network are polled with waitUntil. Because the profile
 * screens hand their avatar to Glide after filling the texts, waitForImage marks when the texts
 * can be read.
 */
package com.selvarex.ppt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.selvarex.lib_base.utils.SPUtil
import com.selvarex.ppt.activitys.DocumentActivity
import com.selvarex.ppt.activitys.EditMineDataActivity
import com.selvarex.ppt.activitys.FeedBackActivity
import com.selvarex.ppt.activitys.PayActivity
import com.selvarex.ppt.activitys.PrivacyActivity
import com.selvarex.ppt.activitys.login.LoginActivity
import com.selvarex.ppt.net.RequestClient
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import standin.StandIns
import java.io.File
import java.time.Duration

@RunWith(AppTestRunner::class)
class MineTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Registers a new account and logs it in through the login screen; answers its name. */
    private fun signIn(paid: Boolean = false): String {
        val account = unusedAccount()
        val login = registerOnLoginScreen(account, "secret1")
        if (paid) StandIns.backend.markPaid(account)
        logInOnLoginScreen(login, account, "secret1")
        // For paid = true, this waits until the paid state from the login has been saved.
        waitUntil { SPUtil.getBoolean(app, "pay_status", "pay_status_key", false) == paid }
        return account
    }

    private fun token() = SPUtil.getString(app, "apptoken", "apptoken_key")

    /** The main screen switched to its Mine tab. */
    private fun openMine(main: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()) =
        main.also { it.tap(R.id.mineRb) }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits until Glide has been handed the image for [id]: the profile's screens do that last, after the texts. */
    private fun Activity.waitForImage(id: Int) = waitUntil { findViewById<View>(id).getTag(R.id.glide_custom_view_target_tag) != null }

    @Test
    fun aNewUserSeesTheDefaultsEditsTheProfileAndFindsItKeptAfterLoggingOutAndInAgain() {
        val account = signIn()
        // The controller is kept so the main screen can later be paused and resumed, which is when
        // Mine shows the saved profile again.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = openMine(controller.get())
        main.waitForImage(R.id.mineHeadImg)
        // A new account shows the default name and signature before any edit.
        assertEquals("神秘人2349", main.text(R.id.mineNameTv))
        assertEquals("添加签名来介绍一下自己吧", main.text(R.id.signatureTv))

        main.tap(R.id.mineNameTv)
        // Tapping the name opens the profile editor, which openStarted builds from the started
        // intent.
        val edit = openStarted(main) as EditMineDataActivity
        edit.waitForImage(R.id.headImg)
        edit.type(R.id.usernameEdit, "小明")
        edit.type(R.id.signatureEdit, "做PPT的人")
        edit.tap(R.id.saveClick)
        waitUntil { edit.isFinishing }
        // pause and resume bring Mine back to the front after the editor closes, and it then reads
        // the edited profile.
        controller.pause().resume()
        waitUntil { main.text(R.id.mineNameTv) == "小明" }
        assertEquals("做PPT的人", main.text(R.id.signatureTv))

        // Logging out clears the saved token, finishes this screen and starts a fresh
        // MainActivity.
        main.tap(R.id.outClick)
        assertEquals("", token())
        assertTrue(main.isFinishing)
        // With no token, Mine on the new main screen starts LoginActivity. After logging in there,
        // tapping Mine again shows the profile the server kept.
        val again = openMine(openStarted(main) as MainActivity)
        logInOnLoginScreen(openStarted(again) as LoginActivity, account, "secret1")
        openMine(again)
        waitUntil { again.text(R.id.mineNameTv) == "小明" }
        assertEquals("做PPT的人", again.text(R.id.signatureTv))
    }

    @Test
    fun theVipEntryShowsOnlyWithThePayFlagAndItsTapRunsThePurchaseCheck() {
        signIn()
        // Without the command flag in SPUtil, the VIP entry is hidden. Once it is saved as true, a
        // freshly built main screen shows the entry.
        assertFalse(openMine().findViewById<View>(R.id.vipClick).isShown)
        SPUtil.save(app, "command", "command_key", true)
        val main = openMine()
        assertTrue(main.findViewById<View>(R.id.vipClick).isShown)
        // For an unpaid account, the VIP tap starts PayActivity.
        main.tap(R.id.vipClick)
        assertEquals(PayActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Signing in a second, paid account replaces the saved token. The same tap then only
        // toasts and starts nothing.
        signIn(paid = true)
        val paid = openMine()
        paid.tap(R.id.vipClick)
        assertEquals("您已经是VIP了，请勿重复购买", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(paid).nextStartedActivity)
    }

    @Test
    fun clearCacheEmptiesTheCacheFolder() {
        signIn()
        val main = openMine()
        // A file inside a subfolder checks that clearing removes folders as well, leaving cacheDir
        // with no entries at all.
        File(main.cacheDir, "pages/deck.png").apply { parentFile!!.mkdirs() }.writeText("png")
        main.tap(R.id.clearClick)
        assertEquals(0, main.cacheDir.list()!!.size)
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun myDocumentsAsksForStorageAccessFirst() {
        signIn()
        val main = openMine()
        main.tap(R.id.myFileClick)
        // Without the permission, the tap starts the permission request and shows a dialog. Once
        // READ_MEDIA_IMAGES is granted, the same tap opens DocumentActivity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).nextStartedActivity.action)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        main.tap(R.id.myFileClick)
        assertEquals(DocumentActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theOtherLinksOpenTheirScreens() {
        signIn()
        val main = openMine()
        // Each link is tapped in turn and the intent it started is collected. The rating link's
        // intent has no component, so its class name comes out null and matches the null in the
        // expected list.
        val opened = listOf(R.id.mineNameTv, R.id.signatureTv, R.id.feedbackClick, R.id.privacyClick, R.id.encourageClick).map {
            main.tap(it)
            shadowOf(main).nextStartedActivity
        }
        assertEquals(
            listOf(EditMineDataActivity::class.java, EditMineDataActivity::class.java, FeedBackActivity::class.java, PrivacyActivity::class.java, null).map { it?.name },
            opened.map { it.component?.className })
        // From Mine, PrivacyActivity is started with type 0; the default of -1 would show the
        // extra was missing.
        assertEquals(0, opened[3].getIntExtra("type", -1))
        assertEquals(Intent.ACTION_VIEW, opened[4].action)
        // The rating link views the app's store page by its package name.
        assertEquals(Uri.parse("market://details?id=com.selvarex.ppt"), opened[4].data)
    }

    @Test
    fun saveWantsANameAndASignatureAndUploadsAPickedAvatarFirst() {
        signIn()
        val edit = Robolectric.buildActivity(EditMineDataActivity::class.java).setup().get()
        edit.waitForImage(R.id.headImg)
        // No log message up to this point contains the saved token.
        assertTrue(ShadowLog.getLogs().none { token() in it.msg })
        // A single space still counts as an empty name, so save toasts the name request.
        edit.type(R.id.usernameEdit, " ")
        edit.tap(R.id.saveClick)
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast())
        edit.type(R.id.usernameEdit, "小红")
        edit.tap(R.id.saveClick)
        assertEquals("请输入个性签名", ShadowToast.getTextOfLatestToast())
        edit.type(R.id.signatureEdit, "爱设计")

        // the picker is a screen of its own: the test answers for it through the callback the screen gave it. It lets
        // no tap through in the device's first 600 ms, so the clock goes on a second first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // headClick starts the picture picker's own activity, which is never built here.
        edit.tap(R.id.headClick)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        val image = File(edit.cacheDir, "head.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Hands the picked file to the result listener the editor registered, as the picker would.
        // Only realPath is set on the LocalMedia.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = image.path }))
        // With an avatar picked, save sends it along with the name and signature, and the editor
        // closes once this is done.
        edit.tap(R.id.saveClick)
        waitUntil { edit.isFinishing }

        val reopened = Robolectric.buildActivity(EditMineDataActivity::class.java).setup().get()
        // A newly built editor loads the saved name and signature from the server.
        waitUntil { reopened.text(R.id.usernameEdit) == "小红" }
        assertEquals("爱设计", reopened.text(R.id.signatureEdit))
        // The avatar URL from getInfo serves back exactly the four bytes written to head.png,
        // which shows the picked file was uploaded.
        val avatar = RequestClient.getApiInstance().getInfo("Bearer ${token()}").blockingFirst().data!!.userinfo!!.avatar!!
        assertArrayEquals(image.readBytes(), OkHttpClient().newCall(Request.Builder().url(avatar).build()).execute().body!!.bytes())
    }

    @Test
    fun cancellingTheAccountSignsOutAndReturnsToTheMainScreen() {
        signIn(paid = true)
        // The old token is kept to check afterwards that the server no longer accepts it.
        val old = token()
        val edit = Robolectric.buildActivity(EditMineDataActivity::class.java).setup().get()
        edit.tap(R.id.logoutClick)
        waitUntil { edit.isFinishing }
        assertEquals("", token())
        // Read with a default of true, so a false result means false was actually saved, not just
        // that the key is missing.
        assertFalse(SPUtil.getBoolean(app, "pay_status", "pay_status_key", true))
        assertEquals(MainActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        // The server answers the old token with its login-request message, so the token no longer
        // works.
        assertEquals("请先登录", RequestClient.getApiInstance().getInfo("Bearer $old").blockingFirst().message)
    }
}
