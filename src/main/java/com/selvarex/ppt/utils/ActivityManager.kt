/*
 * Tracks screens by weak reference, so the list never keeps a closed screen in memory.
 */
package com.selvarex.ppt.utils

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The screens opened so far, so that logging out or cancelling the account can close them all.
 */
object ActivityManager {
    private val activities = ArrayList<WeakReference<Activity>>()

    fun addActivity(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    /** Finishes every screen added and forgets them. */
    fun exit() {
        // Screens already collected give null and are skipped.
        activities.forEach { it.get()?.finish() }
        activities.clear()
    }
}
