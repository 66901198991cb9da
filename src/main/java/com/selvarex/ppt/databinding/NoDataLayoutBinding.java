/*
 * Wraps an empty-state view: a LinearLayout root holding an ImageView (default_image) and a
 * TextView (default_info). inflate builds the tree and passes it to bind. bind finds both children
 * in that order and either returns the holder or throws a NullPointerException naming the first id
 * it could not find.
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

public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView defaultImage;

  @NonNull
  public final TextView defaultInfo;

  private NoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView defaultImage,
      @NonNull TextView defaultInfo) {
    this.rootView = rootView;
    this.defaultImage = defaultImage;
    this.defaultInfo = defaultInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked never to attach. parent, if given, only shapes the root's layout
    // params, and a true attachToParent requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current search so the thrown message can name it. A missing default_image
      // stops the search before default_info is looked up.
      id = R.id.default_image;
      ImageView defaultImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultImage == null) {
        break missingId;
      }

      id = R.id.default_info;
      TextView defaultInfo = ViewBindings.findChildViewById(rootView, id);
      if (defaultInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new NoDataLayoutBinding((LinearLayout) rootView, defaultImage, defaultInfo);
    }
    // Only reached by a break from one of the null checks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
