/*
 * Wraps an item view with a LinearLayout root holding an ImageView (more_img) and a TextView
 * (more_tv). Both inflate overloads delegate to bind. bind resolves the children in that order and
 * throws with the resource name of whichever is missing first, so callers get either a fully
 * populated holder or an exception.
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

public final class MoreAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView moreTv;

  private MoreAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView moreImg,
      @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.moreImg = moreImg;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here by addView rather than by the inflater. The root is still sized
    // against parent when one is given, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.more_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run image first, then text. If more_img is missing, the exception names it and
      // more_tv is never checked.
      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      return new MoreAdapterBinding((LinearLayout) rootView, moreImg, moreTv);
    }
    // id still holds the id of the failed lookup, which is converted to its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
