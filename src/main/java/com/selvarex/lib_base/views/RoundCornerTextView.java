/*
 * Each view makes one GradientDrawable and sets it as its background. The setters change that
 * drawable in place, so corner and colour can be set in any order and changed again later.
 */
package com.selvarex.lib_base.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/** A TextView on a filled background with rounded corners (radius in pixels). */
public class RoundCornerTextView extends TextView {

    private final GradientDrawable background = new GradientDrawable();

    public RoundCornerTextView(Context context) {
        super(context);
        setBackground(background);
    }

    public void setCorner(int radius) {
        background.setCornerRadius(radius);
    }

    public void setSolidColor(int color) {
        background.setColor(color);
    }
}
