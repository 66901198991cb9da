/*
 * Wraps the frg_template_layout resource, whose root is a LinearLayout and which exposes no child
 * views. Both inflate and bind end in a binding that holds only that root.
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

public final class FrgTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FrgTemplateLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTemplateLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no ID to report, so a null root is the only failure checked,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails this cast with ClassCastException.
    return new FrgTemplateLayoutBinding((LinearLayout) rootView);
  }
}
