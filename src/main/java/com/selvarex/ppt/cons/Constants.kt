/*
 * Groups app-wide constants: a sticker button size, identifiers, an output directory, an event
 * key, a request endpoint and a storage permission set chosen by API level.
 */
package com.selvarex.ppt.cons

import android.Manifest
import android.os.Build
import android.os.Environment

object Constants {
    const val STICKER_BTN_HALF_SIZE = 30
    const val WX_ID = "YOUR_WX_APP_ID"
    const val APP_ID = "YOUR_APP_ID"
    const val AD_ID = "YOUR_AD_ID"
    const val MARK_ID = 1

    /**
     * Resolved once, when the object is first used, to the public Downloads directory.
     */
    var outPutPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()

    // 事件容器
    const val EVENT_BUS_LOCATION = "location"

    const val getWebURLs = "https://backend.example/wps/v1/3rd/file/getUrl"

    /**
     * From API 33 (TIRAMISU), only image read access is requested; older releases ask for external
     * storage write and read.
     */
    val notCameraPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES
        )
    } else {
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

}
