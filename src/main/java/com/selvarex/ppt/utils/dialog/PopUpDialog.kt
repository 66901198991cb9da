/*
 * Builds themed, animated dialogs from a layout resource and places each at the given gravity. The
 * two functions differ only in width: the first fills the parent, the second wraps its content.
 * Callers get the dialog unshown and must call show() themselves.
 */
package com.selvarex.ppt.utils.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.selvarex.ppt.R

/**
 * 弹窗工具类
 */
object PopUpDialog {
    /**
     * 设置弹窗——宽度匹配父布局
     */
    fun btmMatchLog(context: Context?, layoutId: Int, popupSite: Int): Dialog {
        // context must be non-null; the !! throws NullPointerException otherwise.
        val dialog = Dialog(context!!, R.style.DialogTheme)
        dialog.setContentView(View.inflate(context, layoutId, null))
        val window = dialog.window
        // popupSite is passed straight to setGravity, e.g. Gravity.CENTER or Gravity.BOTTOM.
        window!!.setGravity(popupSite)
        window.setWindowAnimations(R.style.main_menu_animStyle) // 添加动画
        // Width fills the parent, height follows the inflated layout.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /**
     * 设置弹窗——自适应布局
     */
    fun btmWrapLog(context: Context?, layoutId: Int, popupSite: Int): Dialog {
        val dialog = Dialog(context!!, R.style.DialogTheme)
        dialog.setContentView(View.inflate(context, layoutId, null))
        val window = dialog.window
        window!!.setGravity(popupSite)
        window.setWindowAnimations(R.style.main_menu_animStyle) // 添加动画
        // Both sides wrap, so the dialog is only as large as its layout.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }
}
