/*
 * Binds the act_splash_layout resource, whose root is a RelativeLayout, to two typed children: ll
 * and splashContainer. The inflate overloads inflate the resource without attaching, add the root
 * to the parent only when asked, and then call bind. bind finds ll first and splashContainer
 * second, and throws naming whichever is missing first.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class ActSplashLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final FrameLayout splashContainer;

  private ActSplashLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.ll = ll;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast in the return statement requires the root to be a RelativeLayout, and a different
   * root type throws ClassCastException.
   */
  @NonNull
  public static ActSplashLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If ll is missing, splashContainer is never looked up and the message names ll.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.splashContainer;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // Both child lookups succeeded by this point.
      return new ActSplashLayoutBinding((RelativeLayout) rootView, ll, splashContainer);
    }
    // getResourceName maps the failed id back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
