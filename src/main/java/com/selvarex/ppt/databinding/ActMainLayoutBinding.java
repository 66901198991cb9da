/*
 * Binds act_main_layout, a ConstraintLayout root holding a TextView, two RadioButtons and a
 * FrameLayout, into public final fields. inflate builds the tree and hands the root to bind. bind
 * finds the four children in a fixed order and constructs the object only if each one exists;
 * otherwise it throws with the missing id's resource name.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

/** A view binding class for performing view lookups and casts in a type-safe manner. */
public final class ActMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedBackClick;

  @NonNull
  public final RadioButton homeRb;

  @NonNull
  public final FrameLayout mainFrg;

  @NonNull
  public final RadioButton mineRb;

  /**
   * Reachable only through bind, so every argument has already passed a null check.
   */
  private ActMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedBackClick, @NonNull RadioButton homeRb, @NonNull FrameLayout mainFrg,
      @NonNull RadioButton mineRb) {
    this.rootView = rootView;
    this.feedBackClick = feedBackClick;
    this.homeRb = homeRb;
    this.mainFrg = mainFrg;
    this.mineRb = mineRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching happens below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.act_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With both homeRb and mineRb absent, the break happens at homeRb, the earlier lookup, so that
    // is the name reported.
    missingId: {
      id = R.id.feedBackClick;
      TextView feedBackClick = ViewBindings.findChildViewById(rootView, id);
      if (feedBackClick == null) {
        break missingId;
      }

      id = R.id.homeRb;
      RadioButton homeRb = ViewBindings.findChildViewById(rootView, id);
      if (homeRb == null) {
        break missingId;
      }

      id = R.id.mainFrg;
      FrameLayout mainFrg = ViewBindings.findChildViewById(rootView, id);
      if (mainFrg == null) {
        break missingId;
      }

      id = R.id.mineRb;
      RadioButton mineRb = ViewBindings.findChildViewById(rootView, id);
      if (mineRb == null) {
        break missingId;
      }

      return new ActMainLayoutBinding((ConstraintLayout) rootView, feedBackClick, homeRb, mainFrg,
          mineRb);
    }
    // id still holds the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
