/*
 * Each of 150 turns idles the main looper. When the current screen has finished after starting
 * another, the turn builds that one from the same intent. The last screen reached and every dialog
 * still showing are then printed and drawn into one bitmap, each dialog over a dimmed layer.
 */
package com.selvarex.ppt

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The start (README): launches the manifest's launcher activity from a fresh app state, lets it run for a few
 * seconds, then prints the screen reached (its class and visible texts, dialogs included) and draws it to
 * target/start.png. Run with `mvn -q test -Dtest=StartApp`; the plain test run leaves it out.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives null when no launcher activity is declared, and !! then
        // throws.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity =
            Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            // a screen that opens another and closes hands the start on to it, as the device would
            val next = shadowOf(activity).nextStartedActivity
            // nextStartedActivity takes the intent off the queue, so a screen started by one that
            // stays open is never built.
            if (next != null && activity.isFinishing) {
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
            Thread.sleep(20)
        }
        // getShownDialogs can still hold dialogs since dismissed; only the ones showing are kept.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        println("Screen: ${activity.javaClass.name}")
        (listOf(activity.window.decorView) + dialogs).forEach { root ->
            shownTexts(root).filter { it.isNotBlank() }.forEach { println("  $it") }
        }

        val screen = activity.window.decorView
        // createBitmap throws unless the window has been laid out to a non-zero size.
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        screen.draw(canvas)
        dialogs.forEach { dialog ->
            canvas.drawColor(Color.argb(96, 0, 0, 0))
            canvas.save()
            // Each dialog is centred across and flush with the bottom: a 1080×1920 screen and an
            // 800×600 dialog put the dialog's corner at (140, 1320).
            canvas.translate(((screen.width - dialog.width) / 2).toFloat(), (screen.height - dialog.height).toFloat())
            dialog.draw(canvas)
            canvas.restore()
        }
        val file = File("target/start.png")
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }
}
