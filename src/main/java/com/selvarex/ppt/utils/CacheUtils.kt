/*
 * Empties the cache folder but keeps the folder itself; an unreadable folder deletes nothing.
 */
package com.selvarex.ppt.utils

import android.content.Context

object CacheUtils {
    /** Deletes everything in the app's internal cache folder (/data/data/<package>/cache). */
    fun cleanInternalCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
