/*
 * Binds the popup_input_layout layout, a LinearLayout with two TextViews, affClick and closeClick.
 * Callers either inflate the layout or bind an existing root, and bind returns only when both IDs
 * resolve.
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

public final class PopupInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affClick;

  /**
   * A TextView here, unlike the closeClick field of PopupLogoutBinding, which is an ImageView
   * bound to a different ID.
   */
  @NonNull
  public final TextView closeClick;

  private PopupInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView affClick,
      @NonNull TextView closeClick) {
    this.rootView = rootView;
    this.affClick = affClick;
    this.closeClick = closeClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInputLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // aff_click is looked up first, so it is named when both are missing. These IDs are separate
    // resources from the affClick and closeClick IDs that PopupLogoutBinding looks up.
    missingId: {
      id = R.id.aff_click;
      TextView affClick = ViewBindings.findChildViewById(rootView, id);
      if (affClick == null) {
        break missingId;
      }

      id = R.id.close_click;
      TextView closeClick = ViewBindings.findChildViewById(rootView, id);
      if (closeClick == null) {
        break missingId;
      }

      // Both found; the root must be a LinearLayout or the cast throws ClassCastException.
      return new PopupInputLayoutBinding((LinearLayout) rootView, affClick, closeClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
