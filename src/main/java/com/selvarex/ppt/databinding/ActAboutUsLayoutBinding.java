/*
 * Wraps the inflated act_about_us_layout tree and keeps direct references to three of its child
 * views, so callers reach them without repeated lookups. Both inflate overloads lead into bind,
 * which looks up each child by ID once and builds the instance through the private constructor. A
 * missing child stops binding with an exception rather than leaving a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class ActAboutUsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backClick;

  @NonNull
  public final TextView titleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  private ActAboutUsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backClick,
      @NonNull TextView titleLayout, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.backClick = backClick;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and the caller must place it, for example
    // by handing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent instead of
    // the new root, and bind needs the root; attaching happens below instead. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_about_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutUsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backClick;
      ImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TextView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActAboutUsLayoutBinding((RelativeLayout) rootView, backClick, titleLayout,
          topLayout);
    }
    // Reached only after a break, with id holding the last ID tried: if backClick was found but
    // titleLayout was not, id is R.id.titleLayout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
