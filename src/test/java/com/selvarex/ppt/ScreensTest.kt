package com.selvarex.ppt

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selvarex.ppt.activitys.PrivacyActivity
import com.selvarex.ppt.activitys.SelResultActivity
import com.selvarex.ppt.activitys.WebActivity
import com.selvarex.ppt.fragments.DocumentFragment
import com.selvarex.ppt.fragments.TemplateFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Opens the screen that [from] started last, with the intent it started it with. */
fun openStarted(from: Activity): Activity {
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

/** The texts of the text views shown on [activity]'s screen. */
fun shownTexts(activity: Activity): List<String> {
    fun walk(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { walk(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
    return walk(activity.window.decorView)
}

/** Every activity of the manifest, and the two fragments no screen holds yet, open without an exception. */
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
        val activities = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities
        for (info in activities) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<Activity>
            val intent = Intent(context, type).apply { extras[info.name]?.invoke(this) }
            Robolectric.buildActivity(type, intent).setup()
            idle()
        }
    }

    @Test
    fun documentAndTemplateFragmentsOpenInAPlainActivity() {
        listOf<Fragment>(DocumentFragment(), TemplateFragment()).forEach { fragment ->
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            idle()
        }
    }
}
