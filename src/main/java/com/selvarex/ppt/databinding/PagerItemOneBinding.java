/*
 * Wraps a pager page whose root is a LinearLayout with no child views bound. bind only checks for
 * null and casts, so the holder holds nothing but the root.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvarex.ppt.R;

public final class PagerItemOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PagerItemOneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pager_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemOneBinding bind(@NonNull View rootView) {
    // With no children to search, the only check is an explicit null test that throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException here.
    return new PagerItemOneBinding((LinearLayout) rootView);
  }
}
