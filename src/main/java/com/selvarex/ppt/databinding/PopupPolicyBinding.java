/*
 * Holds typed references to the five TextViews of the popup_policy layout and to its
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and passes the tree to bind. bind fetches each child by id and builds the
 * object only once all five are found; otherwise it throws, naming the missing id. The fields are
 * final and set once, so an instance stays tied to the tree it was bound to.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class PopupPolicyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView noClick;

    @NonNull
    public final TextView okClick;

    @NonNull
    public final TextView textview1;

    @NonNull
    public final TextView title;

    private PopupPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
            @NonNull TextView noClick, @NonNull TextView okClick, @NonNull TextView textview1,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.noClick = noClick;
        this.okClick = okClick;
        this.textview1 = textview1;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no container and no attach; the caller places getRoot into a
        // parent later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView rather than by the inflater, so the tree is bound
        // in one place afterwards. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popup_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPolicyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order content, no_click, ok_click, textview1, title. id is set before
        // each one, so a failed lookup leaves that id in place for the message below.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The field noClick is filled from the snake_case id no_click, as okClick is from
            // ok_click.
            id = R.id.no_click;
            TextView noClick = ViewBindings.findChildViewById(rootView, id);
            if (noClick == null) {
                break missingId;
            }

            id = R.id.ok_click;
            TextView okClick = ViewBindings.findChildViewById(rootView, id);
            if (okClick == null) {
                break missingId;
            }

            id = R.id.textview1;
            TextView textview1 = ViewBindings.findChildViewById(rootView, id);
            if (textview1 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Requires the inflated root to be a ConstraintLayout; any other root class throws
            // ClassCastException here.
            return new PopupPolicyBinding((ConstraintLayout) rootView, content, noClick, okClick,
                    textview1, title);
        }
        // For example, if title is absent after the other four are found, id is R.id.title and the
        // exception message ends with :id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
