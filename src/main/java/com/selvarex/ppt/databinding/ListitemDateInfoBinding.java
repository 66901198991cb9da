/*
 * Wraps a list row whose root is a LinearLayout and exposes its two TextViews, date and week, as
 * final fields. Both inflate overloads end in bind, which looks up each child by resource id in a
 * fixed order. It either returns a holder with every field set or throws an exception that names
 * the first id it could not find.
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

public final class ListitemDateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView week;

  private ListitemDateInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.date = date;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still passed so the root's layout
    // params are built for that container. Attaching happens separately below, which means a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.listitem_date_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDateInfoBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so after a break it names the first missing view. If
    // date is absent, week is never looked up.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new ListitemDateInfoBinding((LinearLayout) rootView, date, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
