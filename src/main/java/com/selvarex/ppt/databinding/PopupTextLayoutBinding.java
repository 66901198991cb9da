/*
 * Binds the popup_text_layout layout. Under a LinearLayout root it exposes a RelativeLayout named
 * closeClick, an EditText named editContent and a Button named okClick. inflate creates the tree
 * without attaching it, calls addView only when asked, and then calls bind. bind resolves every
 * child by id, or throws naming the first missing one.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class PopupTextLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RelativeLayout, so the view with id close_click must be one; any other class fails
     * with ClassCastException in bind.
     */
    @NonNull
    public final RelativeLayout closeClick;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final Button okClick;

    private PopupTextLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout closeClick, @NonNull EditText editContent,
            @NonNull Button okClick) {
        this.rootView = rootView;
        this.closeClick = closeClick;
        this.editContent = editContent;
        this.okClick = okClick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is passed, so the root is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attaching out of the inflater; a true attachToParent with a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.popup_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTextLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Order is close_click, edit_content, ok_click; id always holds the id being tried, so the
        // error names the first one missing.
        missingId: {
            id = R.id.close_click;
            RelativeLayout closeClick = ViewBindings.findChildViewById(rootView, id);
            if (closeClick == null) {
                break missingId;
            }

            id = R.id.edit_content;
            EditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            // ok_click must be a Button here, while other layouts in this package bind an ok_click
            // as a TextView. Each lookup searches only below its own root, so the shared id does
            // not clash.
            id = R.id.ok_click;
            Button okClick = ViewBindings.findChildViewById(rootView, id);
            if (okClick == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; the three children alone are not enough.
            return new PopupTextLayoutBinding((LinearLayout) rootView, closeClick, editContent, okClick);
        }
        // For example, a layout lacking edit_content yields a message ending in :id/edit_content,
        // since close_click was found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
