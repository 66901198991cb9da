/*
 * Checks a set of runtime permissions; when some are missing, it shows a note and asks the system
 * for just those.
 */
package com.selvarex.ppt.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    /**
     * The screen's onRequestPermissionsResult receives this code with the answer.
     */
    private const val REQUEST_CODE = 100

    /** The note shown while permissions are asked for; screens cancel it when the answer comes. */
    var hintDialog: Dialog? = null

    /**
     * True when every permission is granted. Otherwise shows why they are needed, asks for the
     * missing ones and answers false: the user taps again once they are granted.
     */
    fun checkAndRequestPermissions(activity: Activity, permissions: Array<String>): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // An empty array, or one whose permissions are all granted, returns true without any
        // dialog.
        if (missing.isEmpty()) return true
        hintDialog = AlertDialog.Builder(activity)
            .setTitle("权限说明")
            .setMessage("读取和保存PPT文件需要存储权限，请在接下来的提示中允许")
            .create()
        hintDialog!!.show()
        // Only the missing permissions are requested, and the answer arrives later, not in this
        // call.
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        return false
    }
}
