/*
 * Wraps a LinearLayout root containing one TextView, backClick, exposed as a final field. inflate
 * builds the view tree and passes it to bind. bind finds backClick by id and either returns the
 * holder or throws a NullPointerException naming the missing id.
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

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backClick;

  private PayResultBinding(@NonNull LinearLayout rootView, @NonNull TextView backClick) {
    this.rootView = rootView;
    this.backClick = backClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attachment is a separate addView
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup, so any break always reports backClick.
      id = R.id.backClick;
      TextView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new PayResultBinding((LinearLayout) rootView, backClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
