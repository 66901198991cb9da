/*
 * Wraps a LinearLayout root holding three TextViews (close_click, delete_click and download_click)
 * exposed as final fields. Both inflate overloads end in bind. bind searches for the three
 * children in that order and either builds the holder or throws a NullPointerException naming the
 * first id that did not resolve.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class OperationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeClick;

  @NonNull
  public final TextView deleteClick;

  @NonNull
  public final TextView downloadClick;

  private OperationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView closeClick,
      @NonNull TextView deleteClick, @NonNull TextView downloadClick) {
    this.rootView = rootView;
    this.closeClick = closeClick;
    this.deleteClick = deleteClick;
    this.downloadClick = downloadClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent only affects layout params, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error message: the first null lookup breaks out with id still set to
      // it. If close_click and delete_click are both missing, only close_click is reported.
      id = R.id.close_click;
      TextView closeClick = ViewBindings.findChildViewById(rootView, id);
      if (closeClick == null) {
        break missingId;
      }

      id = R.id.delete_click;
      TextView deleteClick = ViewBindings.findChildViewById(rootView, id);
      if (deleteClick == null) {
        break missingId;
      }

      id = R.id.download_click;
      TextView downloadClick = ViewBindings.findChildViewById(rootView, id);
      if (downloadClick == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new OperationLayoutBinding((LinearLayout) rootView, closeClick, deleteClick,
          downloadClick);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
