/*
 * Wraps a pager page whose root is a LinearLayout with no child views bound. inflate creates the
 * tree, and bind null-checks and casts the root.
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

public final class PagerItemThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PagerItemThreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params here. The later addView needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemThreeBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception whose message is rootView, because no child lookup
    // would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new PagerItemThreeBinding((LinearLayout) rootView);
  }
}
