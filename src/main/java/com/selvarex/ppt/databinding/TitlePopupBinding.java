/*
 * Binds the title_popup layout, a LinearLayout root wrapping one ListView exposed as titleList.
 * inflate builds the tree, and bind fetches the list by id, throwing if it is absent.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class TitlePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView titleList;

    private TitlePopupBinding(@NonNull LinearLayout rootView, @NonNull ListView titleList) {
        this.rootView = rootView;
        this.titleList = titleList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitlePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, leaving the root detached for the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitlePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens through addView below, which throws if attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.title_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitlePopupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // There is only one lookup, so whenever the break is taken id is R.id.title_list.
        missingId: {
            id = R.id.title_list;
            ListView titleList = ViewBindings.findChildViewById(rootView, id);
            if (titleList == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
            return new TitlePopupBinding((LinearLayout) rootView, titleList);
        }
        // The message always ends with :id/title_list, since that is the only id this method
        // checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
