/*
 * Binds the act_detail_layout tree, rooted at a ConstraintLayout, to six child views: three
 * TextViews with the antistop prefix, an ImageView, a RecyclerView and a nested ConstraintLayout.
 * Instances come from inflate, which inflates the layout and hands the root to bind, or from bind
 * directly for an already inflated view. bind resolves the six IDs in a fixed order and constructs
 * the binding only once all of them are found, so none of the public fields is null.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class ActDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView antistopTv;

  @NonNull
  public final TextView antistopView1;

  @NonNull
  public final TextView antistopView2;

  @NonNull
  public final ImageView backClick;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate ConstraintLayout below the root, never the view getRoot returns, since the child
   * lookup in bind does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private ActDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView antistopTv, @NonNull TextView antistopView1,
      @NonNull TextView antistopView2, @NonNull ImageView backClick,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.antistopTv = antistopTv;
    this.antistopView1 = antistopView1;
    this.antistopView2 = antistopView2;
    this.backClick = backClick;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching is done below with addView so
    // that bind receives the inflated root.
    View root = inflater.inflate(R.layout.act_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.antistopTv;
      TextView antistopTv = ViewBindings.findChildViewById(rootView, id);
      if (antistopTv == null) {
        break missingId;
      }

      id = R.id.antistopView1;
      TextView antistopView1 = ViewBindings.findChildViewById(rootView, id);
      if (antistopView1 == null) {
        break missingId;
      }

      id = R.id.antistopView2;
      TextView antistopView2 = ViewBindings.findChildViewById(rootView, id);
      if (antistopView2 == null) {
        break missingId;
      }

      id = R.id.backClick;
      ImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind accepts only a root of that type; any
      // other root fails here with ClassCastException.
      return new ActDetailLayoutBinding((ConstraintLayout) rootView, antistopTv, antistopView1,
          antistopView2, backClick, recyclerView, topLayout);
    }
    // With antistopTv and antistopView1 present but antistopView2 missing, id was last set to
    // R.id.antistopView2, so the message names that view and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
