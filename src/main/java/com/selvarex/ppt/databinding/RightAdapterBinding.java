/*
 * Binds the right_adapter layout, a LinearLayout holding an ImageView and a TextView exposed as
 * adapterImg and adapterTv. inflate creates the tree, adds it to the parent only when asked, and
 * passes it to bind. bind fails if either child is missing.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class RightAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterImg;

  @NonNull
  public final TextView adapterTv;

  private RightAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView adapterImg,
      @NonNull TextView adapterTv) {
    this.rootView = rootView;
    this.adapterImg = adapterImg;
    this.adapterTv = adapterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent with attachToParent false gives the root layout params from that parent without
   * adding it, which suits a parent that adds its own children later.
   */
  @NonNull
  public static RightAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.right_adapter, parent, false);
    // Throws a NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // adapter_img is checked before adapter_tv, so when both are absent the error names
    // adapter_img.
    missingId: {
      id = R.id.adapter_img;
      ImageView adapterImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterImg == null) {
        break missingId;
      }

      id = R.id.adapter_tv;
      TextView adapterTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RightAdapterBinding((LinearLayout) rootView, adapterImg, adapterTv);
    }
    // id still holds whichever of the two lookups returned null, e.g. R.id.adapter_tv, giving a
    // name ending in :id/adapter_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
