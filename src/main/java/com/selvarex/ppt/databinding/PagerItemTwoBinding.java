/*
 * Wraps a pager page whose root is a LinearLayout with no child views bound. bind only rejects a
 * null root and casts it, so the holder exposes just getRoot.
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

public final class PagerItemTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PagerItemTwoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent triggers addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pager_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemTwoBinding bind(@NonNull View rootView) {
    // The explicit null test is the only validation, since there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new PagerItemTwoBinding((LinearLayout) rootView);
  }
}
