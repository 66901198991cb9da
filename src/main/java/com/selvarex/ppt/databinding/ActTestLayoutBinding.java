/*
 * Wraps the act_test_layout resource, which exposes no child views, so the binding holds only its
 * LinearLayout root. Both inflate paths end in bind, and bind checks for a null root and casts it.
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

public final class ActTestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActTestLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups happen here. The only failures are a null root, which throws
   * NullPointerException with message rootView, or a root that is not a LinearLayout.
   */
  @NonNull
  public static ActTestLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is some other view type.
    return new ActTestLayoutBinding((LinearLayout) rootView);
  }
}
