/*
 * Wraps a pager page with a LinearLayout root and one TextView, btnStartClick. inflate creates the
 * view tree and passes it to bind. bind looks up that single child by id and either returns the
 * holder or throws a NullPointerException naming the id.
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

public final class PagerItemFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStartClick;

  private PagerItemFourBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStartClick) {
    this.rootView = rootView;
    this.btnStartClick = btnStartClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params, never for attaching during inflation. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pager_item_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemFourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break always reports btnStartClick.
      id = R.id.btnStartClick;
      TextView btnStartClick = ViewBindings.findChildViewById(rootView, id);
      if (btnStartClick == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new PagerItemFourBinding((LinearLayout) rootView, btnStartClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
