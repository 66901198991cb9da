/*
 * Binds the popup_img layout by wrapping its LinearLayout root only; no child views are resolved,
 * so bind cannot fail for a missing ID.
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

public final class PopupImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupImgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImgBinding bind(@NonNull View rootView) {
    // This null test and the cast below are the only checks; the cast throws ClassCastException
    // for a non-LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupImgBinding((LinearLayout) rootView);
  }
}
