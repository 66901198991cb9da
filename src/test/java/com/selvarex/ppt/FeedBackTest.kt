/*
 * Checks FeedBackActivity's submit and copy buttons. Submit checks the phone field first and then
 * the content field, each failing with its own toast while the screen stays open; with both filled
 * it toasts and finishes. Copy places a fixed text on the clipboard and toasts.
 */
package com.selvarex.ppt

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import com.selvarex.ppt.activitys.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class FeedBackTest {
    private fun open() = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()

    @Test
    fun submitWantsPhoneAndContentThenToastsAndCloses() {
        val feedback = open()
        val submit = feedback.findViewById<View>(R.id.submitBtn)
        // With both fields empty only the phone toast appears, so the phone is checked first.
        submit.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.phoneEt).setText("13800000000")
        submit.performClick()
        assertEquals("请输入您宝贵的意见", ShadowToast.getTextOfLatestToast())
        // A failed check leaves the screen open.
        assertFalse(feedback.isFinishing)
        // The phone number entered before stays, so only the content was missing.
        feedback.findViewById<EditText>(R.id.contentEt).setText("好用")
        submit.performClick()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun copyPutsTheContactInTheClipboard() {
        val feedback = open()
        feedback.findViewById<View>(R.id.wxClick).performClick()
        val clipboard = feedback.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Item 0 of the primary clip holds the copied text.
        assertEquals("示例公司", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast())
    }
}
