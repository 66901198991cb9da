/*
 * Binds the popup_sel_pay layout: a LinearLayout root with two TextViews held as advertisingClick
 * and payClick. inflate creates the tree, optionally adds it to a parent, and hands it to bind.
 * bind requires both children and throws if either is absent.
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

public final class PopupSelPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView advertisingClick;

    @NonNull
    public final TextView payClick;

    private PopupSelPayBinding(@NonNull LinearLayout rootView,
            @NonNull TextView advertisingClick, @NonNull TextView payClick) {
        this.rootView = rootView;
        this.advertisingClick = advertisingClick;
        this.payClick = payClick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSelPayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSelPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given; attaching happens in the next
        // step. A true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.popup_sel_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSelPayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // advertising_click is looked up first, so if both views are missing the error names
        // advertising_click.
        missingId: {
            id = R.id.advertising_click;
            TextView advertisingClick = ViewBindings.findChildViewById(rootView, id);
            if (advertisingClick == null) {
                break missingId;
            }

            id = R.id.pay_click;
            TextView payClick = ViewBindings.findChildViewById(rootView, id);
            if (payClick == null) {
                break missingId;
            }

            // Fails with ClassCastException if the bound root is not a LinearLayout, even when
            // both children exist.
            return new PopupSelPayBinding((LinearLayout) rootView, advertisingClick, payClick);
        }
        // Builds the message from the resource name of the id that failed, for example one ending
        // in :id/pay_click.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
