// Stand-in for ZLoading's ZLoadingDialog (com.zyao89.view.zloading), not served here: a plain
// dialog holding a spinner over a hint text.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Unlike ZLoading's ZLoadingDialog, a builder that makes its Dialog on show(), this stub is itself
 * the Dialog, with its views built at once.
 */
public class ZLoadingDialog extends Dialog {

    private final ProgressBar progressBar;
    private final TextView hintText;

    public ZLoadingDialog(Context context) {
        super(context);
        progressBar = new ProgressBar(context);
        hintText = new TextView(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(progressBar);
        layout.addView(hintText);
        setContentView(layout);
    }

    /** Every kind shows the same spinner. */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        hintText.setText(text);
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        hintText.setTextColor(color);
        return this;
    }
}
