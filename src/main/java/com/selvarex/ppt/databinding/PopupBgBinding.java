/*
 * Wraps a popup view with a LinearLayout root holding two RecyclerViews (gradual_recyclerview and
 * pure_recyclerview) and a material TabLayout (tablayout). Both inflate overloads end in bind.
 * bind searches for the three children in that order and builds the holder only if all are found.
 * Otherwise it throws a NullPointerException naming the first id that did not resolve.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selvarex.ppt.R;

public final class PopupBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gradualRecyclerview;

  @NonNull
  public final RecyclerView pureRecyclerview;

  @NonNull
  public final TabLayout tablayout;

  private PopupBgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gradualRecyclerview, @NonNull RecyclerView pureRecyclerview,
      @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.gradualRecyclerview = gradualRecyclerview;
    this.pureRecyclerview = pureRecyclerview;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only shapes the root's layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the failing id in place. If
      // gradual_recyclerview is missing, the other two are never searched.
      id = R.id.gradual_recyclerview;
      RecyclerView gradualRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (gradualRecyclerview == null) {
        break missingId;
      }

      id = R.id.pure_recyclerview;
      RecyclerView pureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pureRecyclerview == null) {
        break missingId;
      }

      // The TabLayout is searched last, so it is reported only when both RecyclerViews were found.
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new PopupBgBinding((LinearLayout) rootView, gradualRecyclerview, pureRecyclerview,
          tablayout);
    }
    // The failing id is resolved to its package:type/name resource name, which forms the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
