/*
 * Wraps a network-error view with a LinearLayout root, exposing a MyLinearLayout (errViewView), an
 * ImageView (net_iv), and two TextViews (net_tv and re_load). noNetwork is the root cast to
 * LinearLayout, so it is the same object getRoot returns. bind looks up errViewView, net_iv,
 * net_tv and re_load in that order. It throws with the resource name of the first missing child,
 * so every field of a returned holder is set.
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
import com.selvarex.ppt.views.MyLinearLayout;

public final class NoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyLinearLayout errViewView;

  @NonNull
  public final ImageView netIv;

  @NonNull
  public final TextView netTv;

  @NonNull
  public final LinearLayout noNetwork;

  @NonNull
  public final TextView reLoad;

  private NoNetworkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyLinearLayout errViewView, @NonNull ImageView netIv, @NonNull TextView netTv,
      @NonNull LinearLayout noNetwork, @NonNull TextView reLoad) {
    this.rootView = rootView;
    this.errViewView = errViewView;
    this.netIv = netIv;
    this.netTv = netTv;
    this.noNetwork = noNetwork;
    this.reLoad = reLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching is a separate addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The declared field type is MyLinearLayout, so a view with this id of another class would
      // fail the implicit cast when it is assigned.
      id = R.id.errViewView;
      MyLinearLayout errViewView = ViewBindings.findChildViewById(rootView, id);
      if (errViewView == null) {
        break missingId;
      }

      id = R.id.net_iv;
      ImageView netIv = ViewBindings.findChildViewById(rootView, id);
      if (netIv == null) {
        break missingId;
      }

      // Each lookup reassigns id first. For example, if net_iv exists but net_tv does not, the
      // exception names net_tv and re_load is never searched.
      id = R.id.net_tv;
      TextView netTv = ViewBindings.findChildViewById(rootView, id);
      if (netTv == null) {
        break missingId;
      }

      // No lookup is needed here because noNetwork is the root itself; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout noNetwork = (LinearLayout) rootView;

      id = R.id.re_load;
      TextView reLoad = ViewBindings.findChildViewById(rootView, id);
      if (reLoad == null) {
        break missingId;
      }

      // rootView and noNetwork are passed as the same object.
      return new NoNetworkLayoutBinding((LinearLayout) rootView, errViewView, netIv, netTv,
          noNetwork, reLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
