/*
 * Hands out the device's id from SharedPreferences and creates it at most once.
 */
package com.selvarex.ppt.utils

import android.content.Context
import com.selvarex.lib_base.utils.SPUtil
import java.util.UUID

object MathUtils {
    /**
     * The device's user id: a UUID made on first use and kept under "oneid", the key HomeFragment
     * also saves it to. It names the user's folder "user/<id>" and is the viewer's _w_userid.
     */
    @Synchronized
    fun getBlueId(context: Context): String {
        var id = SPUtil.getString(context, "oneid", "oneid_key")
        // An empty string, the getString default, means no id is kept yet.
        if (id.isNullOrEmpty()) {
            // @Synchronized stops two first calls from saving two different ids.
            id = UUID.randomUUID().toString()
            SPUtil.save(context, "oneid", "oneid_key", id)
        }
        return id
    }

    /** The same id as getBlueId. */
    fun getBlueIdInit(context: Context): String = getBlueId(context)
}
