/*
 * Wraps the popup_pay layout so callers read typed fields instead of calling findViewById. Either
 * inflate method builds the view tree and passes it to bind, which looks up five required child
 * views by id. bind stores them, together with the ConstraintLayout root, in final fields. The
 * constructor is private and only bind calls it, so every instance holds non-null references to
 * all five views. getRoot returns the root for the caller to show or attach.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class PopupPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView imgView;

    @NonNull
    public final TextView noClick;

    @NonNull
    public final TextView okClick;

    @NonNull
    public final View view;

    private PopupPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
            @NonNull ImageView imgView, @NonNull TextView noClick, @NonNull TextView okClick,
            @NonNull View view) {
        this.rootView = rootView;
        this.content = content;
        this.imgView = imgView;
        this.noClick = noClick;
        this.okClick = okClick;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout attributes from the XML are not applied until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params; attaching
        // is left to the next step, so the view is never added twice. If attachToParent is true
        // and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.popup_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id in id before searching, so a null result breaks out with id
        // holding that view's id. The earliest missing view in this order is the one reported.
        missingId: {
            id = R.id.content;
            // findChildViewById searches the views below rootView, not rootView itself.
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.imgView;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            id = R.id.noClick;
            TextView noClick = ViewBindings.findChildViewById(rootView, id);
            if (noClick == null) {
                break missingId;
            }

            id = R.id.okClick;
            TextView okClick = ViewBindings.findChildViewById(rootView, id);
            if (okClick == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; binding any other root
            // view throws ClassCastException even when all five children are present.
            return new PopupPayBinding((ConstraintLayout) rootView, content, imgView, noClick,
                    okClick, view);
        }
        // Reached only through a break. getResourceName turns the id into a name of the form
        // package:id/entry, e.g. ending in :id/imgView when the image is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
