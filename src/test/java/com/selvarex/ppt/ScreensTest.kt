/*
 * Holds the helpers the other test files share, plus a test that opens every activity declared in
 * the manifest. tap clicks a view and then runs the main looper's queued work. openStarted builds
 * the activity that a screen last started, using that intent. shownTexts walks the view tree
 * collecting the texts of visible TextViews. The test gives the screens that need extras the
 * values their callers pass, then builds each screen through setup and idles.
 */
package com.selvarex.ppt

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.selvarex.ppt.activitys.PrivacyActivity
import com.selvarex.ppt.activitys.SelResultActivity
import com.selvarex.ppt.activitys.WebActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs what is queued on the main looper for the current time; delayed tasks wait until the clock
 * is moved on, as with idleFor.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Taps the view [id] of this screen and lets the main thread run what the tap posted. */
fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/** Types [text] into this screen's text field [id]. */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** Opens the screen that [from] started last, with the intent it started it with. */
fun openStarted(from: Activity): Activity {
    // nextStartedActivity also takes the intent off the queue, so calling this twice opens two
    // different started screens.
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

/** The texts of the text views shown on [activity]'s screen. */
fun shownTexts(activity: Activity): List<String> = shownTexts(activity.window.decorView)

/** The texts of the text views shown in [view]. */
fun shownTexts(view: View): List<String> = when {
    // A hidden view hides its whole subtree. EditText and Button are TextViews too, so typed text
    // and button labels are included.
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** Every activity of the manifest opens without an exception. */
@RunWith(AppTestRunner::class)
class ScreensTest {
    @Test
    fun everyActivityOfTheManifestOpens() {
        val context = RuntimeEnvironment.getApplication()
        // the extras the screens' own startActivity helpers pass
        val extras = mapOf<String, Intent.() -> Unit>(
            PrivacyActivity::class.java.name to { putExtra("type", 1) },
            WebActivity::class.java.name to { putExtra("url", "https://viewer.example/").putExtra("title", "PPT") },
            SelResultActivity::class.java.name to { putExtra("RESULT", "商务") }
        )
        // Read from the package manager, so an activity added to the manifest is covered without
        // changing the test.
        val activities = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities
        for (info in activities) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<Activity>
            // Only the screens named in the map get extras; every other screen gets a bare intent.
            val intent = Intent(context, type).apply { extras[info.name]?.invoke(this) }
            // There is no assertion: an exception thrown while building a screen or running its
            // posted work fails the test.
            Robolectric.buildActivity(type, intent).setup()
            idle()
        }
    }
}
