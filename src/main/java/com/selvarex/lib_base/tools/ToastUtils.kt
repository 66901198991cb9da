/*
 * Shows a short toast on a rounded, semi-transparent dark text view and keeps one Toast instance
 * for all calls. The first call builds the toast and its view; later calls only put new text on
 * that kept view and show it again.
 */
package com.selvarex.lib_base.tools

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.selvarex.lib_base.views.RoundCornerTextView

object ToastUtils {

    private var toast: Toast? = null
    fun showToast(context: Context, content: String) {
        // An empty string shows nothing and leaves any kept toast as it was.
        if (TextUtils.isEmpty(content)) return
        if (toast == null) {
            toast = Toast(context.applicationContext)
            toast!!.duration = Toast.LENGTH_SHORT
            // The toast is kept for the process, so its view holds the application, not an activity.
            val roundCornerTextView = RoundCornerTextView(context.applicationContext)
            roundCornerTextView.text=content
            roundCornerTextView.setTextColor(Color.WHITE)
            roundCornerTextView.textSize=16f
            roundCornerTextView.gravity=Gravity.CENTER
            roundCornerTextView.setCorner(10)
            roundCornerTextView.setPadding(20, 20, 20, 20)
            roundCornerTextView.setSolidColor(Color.parseColor( "#a0000000"))//设置填充颜色
            toast!!.view=roundCornerTextView
        }else{
            // The view built above is reused, so its color, size, padding and corners stay and
            // only the text changes.
            val textView=toast?.view as  TextView
            textView.text=content
        }
        toast!!.show()
    }
}
