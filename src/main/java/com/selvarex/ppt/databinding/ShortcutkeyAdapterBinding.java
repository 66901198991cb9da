/*
 * Binds the shortcutkey_adapter layout, giving typed access to two TextViews, keyTv and valueTv,
 * under a LinearLayout root. inflate creates the tree and optionally attaches it. bind then
 * resolves both children by id and returns the binding, or throws naming the id it could not find.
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

public final class ShortcutkeyAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView keyTv;

    @NonNull
    public final TextView valueTv;

    private ShortcutkeyAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView keyTv,
            @NonNull TextView valueTv) {
        this.rootView = rootView;
        this.keyTv = keyTv;
        this.valueTv = valueTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShortcutkeyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortcutkeyAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but without attaching lets the root take layout params from that
        // parent; a true attachToParent with a null parent throws in addView.
        View root = inflater.inflate(R.layout.shortcutkey_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortcutkeyAdapterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // key_tv is resolved before value_tv, and each lookup searches only below the root.
        missingId: {
            id = R.id.key_tv;
            TextView keyTv = ViewBindings.findChildViewById(rootView, id);
            if (keyTv == null) {
                break missingId;
            }

            id = R.id.value_tv;
            TextView valueTv = ViewBindings.findChildViewById(rootView, id);
            if (valueTv == null) {
                break missingId;
            }

            // The binding is built only once both TextViews are found and the root is a
            // LinearLayout; any other root class throws ClassCastException.
            return new ShortcutkeyAdapterBinding((LinearLayout) rootView, keyTv, valueTv);
        }
        // If key_tv and value_tv are both missing, id is still R.id.key_tv, so the message ends
        // with :id/key_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
