/*
 * Binds the popup_text layout: a LinearLayout root holding one TextView and nine plain Views, all
 * exposed as final fields. inflate produces the tree, and bind resolves all ten children by id in
 * a fixed order. The binding is constructed only after every lookup succeeds. Nine fields are
 * typed as View, so anything beyond the View API needs a cast; fontClick is the only TextView.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class PopupTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View blackClick;

    @NonNull
    public final View blueClick;

    /**
     * The only field typed as TextView; the rest of the click targets are plain Views.
     */
    @NonNull
    public final TextView fontClick;

    @NonNull
    public final View grayClick;

    @NonNull
    public final View greenClick;

    /**
     * bind fills this from R.id.line_yrllow_click, spelled as here.
     */
    @NonNull
    public final View lineYrllowClick;

    @NonNull
    public final View orangeClick;

    @NonNull
    public final View pinkClick;

    @NonNull
    public final View whiteClick;

    @NonNull
    public final View yellowClick;

    private PopupTextBinding(@NonNull LinearLayout rootView, @NonNull View blackClick,
            @NonNull View blueClick, @NonNull TextView fontClick, @NonNull View grayClick,
            @NonNull View greenClick, @NonNull View lineYrllowClick, @NonNull View orangeClick,
            @NonNull View pinkClick, @NonNull View whiteClick, @NonNull View yellowClick) {
        this.rootView = rootView;
        this.blackClick = blackClick;
        this.blueClick = blueClick;
        this.fontClick = fontClick;
        this.grayClick = grayClick;
        this.greenClick = greenClick;
        this.lineYrllowClick = lineYrllowClick;
        this.orangeClick = orangeClick;
        this.pinkClick = pinkClick;
        this.whiteClick = whiteClick;
        this.yellowClick = yellowClick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller decides where getRoot goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; addView below does
        // the attaching, and it throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.popup_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Ten lookups run in field order; a single missing child aborts the whole bind, so no
        // partly filled binding can exist.
        missingId: {
            id = R.id.black_click;
            View blackClick = ViewBindings.findChildViewById(rootView, id);
            if (blackClick == null) {
                break missingId;
            }

            id = R.id.blue_click;
            View blueClick = ViewBindings.findChildViewById(rootView, id);
            if (blueClick == null) {
                break missingId;
            }

            // findChildViewById casts its result to the requested type. A non-TextView under
            // font_click therefore throws ClassCastException at this assignment rather than
            // returning null.
            id = R.id.font_click;
            TextView fontClick = ViewBindings.findChildViewById(rootView, id);
            if (fontClick == null) {
                break missingId;
            }

            id = R.id.gray_click;
            View grayClick = ViewBindings.findChildViewById(rootView, id);
            if (grayClick == null) {
                break missingId;
            }

            id = R.id.green_click;
            View greenClick = ViewBindings.findChildViewById(rootView, id);
            if (greenClick == null) {
                break missingId;
            }

            id = R.id.line_yrllow_click;
            View lineYrllowClick = ViewBindings.findChildViewById(rootView, id);
            if (lineYrllowClick == null) {
                break missingId;
            }

            id = R.id.orange_click;
            View orangeClick = ViewBindings.findChildViewById(rootView, id);
            if (orangeClick == null) {
                break missingId;
            }

            id = R.id.pink_click;
            View pinkClick = ViewBindings.findChildViewById(rootView, id);
            if (pinkClick == null) {
                break missingId;
            }

            id = R.id.white_click;
            View whiteClick = ViewBindings.findChildViewById(rootView, id);
            if (whiteClick == null) {
                break missingId;
            }

            id = R.id.yellow_click;
            View yellowClick = ViewBindings.findChildViewById(rootView, id);
            if (yellowClick == null) {
                break missingId;
            }

            // All ten children have been found at this point; the remaining requirement is that
            // the root is a LinearLayout, or the cast throws.
            return new PopupTextBinding((LinearLayout) rootView, blackClick, blueClick, fontClick,
                    grayClick, greenClick, lineYrllowClick, orangeClick, pinkClick, whiteClick,
                    yellowClick);
        }
        // If black_click and blue_click exist but font_click does not, the block exits with id =
        // R.id.font_click. The message is then "Missing required view with ID: " followed by a
        // name ending in :id/font_click.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
