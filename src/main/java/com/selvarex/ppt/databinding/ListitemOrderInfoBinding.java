/*
 * Binds a list-row LinearLayout that shows a guest name and a status. guestLayout is not a
 * separate child: bind casts the root itself, so guestLayout and getRoot return the same object.
 * Inflation goes through bind, which searches guest_name and then status. It throws with the
 * resource name of the first id it cannot find.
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

public final class ListitemOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guestLayout;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final TextView status;

  private ListitemOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guestLayout, @NonNull TextView guestName, @NonNull TextView status) {
    this.rootView = rootView;
    this.guestLayout = guestLayout;
    this.guestName = guestName;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent lets the root's layout params come
    // from parent. A true attachToParent then calls addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.listitem_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as guestLayout. A root that is not a LinearLayout throws
      // ClassCastException before any child lookup.
      LinearLayout guestLayout = (LinearLayout) rootView;

      id = R.id.guest_name;
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      // id is overwritten before each search, so a break from the status check reports status and
      // not guest_name.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ListitemOrderInfoBinding((LinearLayout) rootView, guestLayout, guestName, status);
    }
    // getResourceName turns the int id into its package:type/name form for the message. An id with
    // no resource entry would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
