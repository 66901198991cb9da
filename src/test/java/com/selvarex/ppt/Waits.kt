/*
 * Each turn tests the condition, advances the main looper's clock 20 ms and sleeps 20 ms, so the
 * deadline allows at most about 500 turns. Past it, check throws IllegalStateException.
 */
package com.selvarex.ppt

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Lets the app run, its main looper's clock going with the real one, until the condition holds: its requests answer
 * on other threads and come back through the main looper. At most ten seconds.
 */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}
