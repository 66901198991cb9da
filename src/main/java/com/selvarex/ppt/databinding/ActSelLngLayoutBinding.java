/*
 * Exposes the back image and three text views of act_sel_lng_layout as typed fields over a
 * RelativeLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * finds back_click, login_click, register_click and tv in that order, throws naming the first
 * absent id, and otherwise wraps them through the private constructor.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class ActSelLngLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backClick;

  @NonNull
  public final TextView loginClick;

  @NonNull
  public final TextView registerClick;

  /**
   * Bound to the id tv and kept under that name.
   */
  @NonNull
  public final TextView tv;

  private ActSelLngLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backClick,
      @NonNull TextView loginClick, @NonNull TextView registerClick, @NonNull TextView tv) {
    this.rootView = rootView;
    this.backClick = backClick;
    this.loginClick = loginClick;
    this.registerClick = registerClick;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelLngLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelLngLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent gives only layout params and attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.act_sel_lng_layout, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelLngLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If back_click and tv are both absent, only back_click is reported, because the block exits
      // at the first null.
      id = R.id.back_click;
      ImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.login_click;
      TextView loginClick = ViewBindings.findChildViewById(rootView, id);
      if (loginClick == null) {
        break missingId;
      }

      id = R.id.register_click;
      TextView registerClick = ViewBindings.findChildViewById(rootView, id);
      if (registerClick == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after all four lookups succeed, so a mismatched root type
      // fails with ClassCastException.
      return new ActSelLngLayoutBinding((RelativeLayout) rootView, backClick, loginClick,
          registerClick, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
