/*
 * Binds the act_selresult_layout resource to five typed view fields and its ConstraintLayout root.
 * Both inflate overloads inflate the resource and route the root through bind. bind looks up
 * backClick, nullLayout, recyclerView, titleLayout and topLayout in that order and creates the
 * binding only if all of them exist. Otherwise it throws a NullPointerException naming the first
 * id that was missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

/**
 * Instances are immutable holders of view references; no field is reassigned after construction.
 */
public final class ActSelresultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backClick;

  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLayout;

  /**
   * Here topLayout is bound as a ConstraintLayout, so the layout must declare that id on a view of
   * a compatible type.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private ActSelresultLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backClick,
      @NonNull LinearLayout nullLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleLayout, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.backClick = backClick;
    this.nullLayout = nullLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelresultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelresultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params, and attachment happens
    // separately below. That way bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.act_selresult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ActSelresultLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.backClick;
      ImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      // Because the checks stop at the first failure, a layout missing both nullLayout and
      // topLayout reports only nullLayout.
      id = R.id.nullLayout;
      LinearLayout nullLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TextView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Only reached when every lookup above found its view.
      return new ActSelresultLayoutBinding((ConstraintLayout) rootView, backClick, nullLayout,
          recyclerView, titleLayout, topLayout);
    }
    // Converts the numeric id left over from the failed step into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
