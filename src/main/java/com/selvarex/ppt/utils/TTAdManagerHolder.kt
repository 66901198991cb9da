/*
 * Keeps one flag in a singleton so that TTAdSdk.init runs on the first init call and every later
 * call returns at once.
 */
package com.selvarex.ppt.utils

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Starts the ad SDK once per process, before the splash screen asks it for an ad.
 */
object TTAdManagerHolder {
    private var started = false

    fun init(context: Context) {
        if (!started) {
            TTAdSdk.init(context)
            // Set only after init returns, so if init throws the flag stays false and the next
            // call tries again.
            started = true
        }
    }
}
