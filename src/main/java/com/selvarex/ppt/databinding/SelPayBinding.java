/*
 * Binds the sel_pay layout: under a LinearLayout root it exposes a TextView, two CheckBoxes and
 * three nested LinearLayouts. The fields come in wx and zfb groups of a CheckBox and a
 * LinearLayout each, plus wxLinearlayout and okClick. inflate builds the tree, and bind looks up
 * all six children before constructing the binding. Nothing here links the check boxes to each
 * other, so any exclusive selection between them is up to the caller.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class SelPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView okClick;

    @NonNull
    public final CheckBox wxCheck;

    /**
     * Typed as LinearLayout; the view with id wx_click must be a LinearLayout or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout wxClick;

    /**
     * A separate LinearLayout from wxClick, looked up by its own id wx_linearlayout.
     */
    @NonNull
    public final LinearLayout wxLinearlayout;

    @NonNull
    public final CheckBox zfbCheck;

    @NonNull
    public final LinearLayout zfbClick;

    private SelPayBinding(@NonNull LinearLayout rootView, @NonNull TextView okClick,
            @NonNull CheckBox wxCheck, @NonNull LinearLayout wxClick,
            @NonNull LinearLayout wxLinearlayout, @NonNull CheckBox zfbCheck,
            @NonNull LinearLayout zfbClick) {
        this.rootView = rootView;
        this.okClick = okClick;
        this.wxCheck = wxCheck;
        this.wxClick = wxClick;
        this.wxLinearlayout = wxLinearlayout;
        this.zfbCheck = zfbCheck;
        this.zfbClick = zfbClick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller attaches getRoot where the layout is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at this step; addView does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sel_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelPayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Order is ok_click, wx_check, wx_click, wx_linearlayout, zfb_check, zfb_click; the first
        // null result ends the block with id set to that view's id.
        missingId: {
            id = R.id.ok_click;
            TextView okClick = ViewBindings.findChildViewById(rootView, id);
            if (okClick == null) {
                break missingId;
            }

            id = R.id.wx_check;
            CheckBox wxCheck = ViewBindings.findChildViewById(rootView, id);
            if (wxCheck == null) {
                break missingId;
            }

            id = R.id.wx_click;
            LinearLayout wxClick = ViewBindings.findChildViewById(rootView, id);
            if (wxClick == null) {
                break missingId;
            }

            id = R.id.wx_linearlayout;
            LinearLayout wxLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (wxLinearlayout == null) {
                break missingId;
            }

            id = R.id.zfb_check;
            CheckBox zfbCheck = ViewBindings.findChildViewById(rootView, id);
            if (zfbCheck == null) {
                break missingId;
            }

            id = R.id.zfb_click;
            LinearLayout zfbClick = ViewBindings.findChildViewById(rootView, id);
            if (zfbClick == null) {
                break missingId;
            }

            // Constructed only after all six lookups succeed, and only if the root is a
            // LinearLayout, or the cast throws.
            return new SelPayBinding((LinearLayout) rootView, okClick, wxCheck, wxClick,
                    wxLinearlayout, zfbCheck, zfbClick);
        }
        // For example, with every wx view present but zfb_check absent, id is R.id.zfb_check and
        // the message ends with :id/zfb_check, even if zfb_click is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
