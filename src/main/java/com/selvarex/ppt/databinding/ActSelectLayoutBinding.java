/*
 * Gives typed access to the views in the act_select_layout resource, so callers use final fields
 * instead of repeated id lookups. Either inflate overload inflates the resource and hands the new
 * root to bind, and bind can also be called on a hierarchy that is already inflated. bind looks up
 * twelve child views by id in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find. An instance holds nothing beyond
 * these view references.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

/**
 * Each public field is final and set once in the constructor, so a binding keeps pointing at the
 * views it was built from for its whole life.
 */
public final class ActSelectLayoutBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout because bind casts the root to that type, and getRoot hands this
   * exact view back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backClick;

  @NonNull
  public final TextView selClick;

  @NonNull
  public final EditText selEdit;

  @NonNull
  public final LinearLayout selLayout;

  @NonNull
  public final TextView selTv1;

  @NonNull
  public final TextView selTv2;

  @NonNull
  public final TextView selTv3;

  @NonNull
  public final TextView selTv4;

  @NonNull
  public final TextView selTv5;

  @NonNull
  public final TextView selTv6;

  @NonNull
  public final TextView titleLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The constructor is private, so an instance can only come from bind, which passes it only views
   * that were actually found.
   */
  private ActSelectLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backClick,
      @NonNull TextView selClick, @NonNull EditText selEdit, @NonNull LinearLayout selLayout,
      @NonNull TextView selTv1, @NonNull TextView selTv2, @NonNull TextView selTv3,
      @NonNull TextView selTv4, @NonNull TextView selTv5, @NonNull TextView selTv6,
      @NonNull TextView titleLayout, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.backClick = backClick;
    this.selClick = selClick;
    this.selEdit = selEdit;
    this.selLayout = selLayout;
    this.selTv1 = selTv1;
    this.selTv2 = selTv2;
    this.selTv3 = selTv3;
    this.selTv4 = selTv4;
    this.selTv5 = selTv5;
    this.selTv6 = selTv6;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout attributes on the root element get no parent to be resolved
   * against, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment on, LayoutInflater returns the
    // parent instead of the new root, and bind would then search and cast the wrong view. Passing
    // the parent still lets the root's layout attributes become params suited to it.
    View root = inflater.inflate(R.layout.act_select_layout, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy carries the expected ids. The root itself must be a
   * ConstraintLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the first failure stops the rest. If both selEdit and
      // titleLayout were absent, the message would name only selEdit.
      id = R.id.backClick;
      ImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.selClick;
      TextView selClick = ViewBindings.findChildViewById(rootView, id);
      if (selClick == null) {
        break missingId;
      }

      id = R.id.selEdit;
      EditText selEdit = ViewBindings.findChildViewById(rootView, id);
      if (selEdit == null) {
        break missingId;
      }

      id = R.id.selLayout;
      LinearLayout selLayout = ViewBindings.findChildViewById(rootView, id);
      if (selLayout == null) {
        break missingId;
      }

      id = R.id.selTv1;
      TextView selTv1 = ViewBindings.findChildViewById(rootView, id);
      if (selTv1 == null) {
        break missingId;
      }

      id = R.id.selTv2;
      TextView selTv2 = ViewBindings.findChildViewById(rootView, id);
      if (selTv2 == null) {
        break missingId;
      }

      id = R.id.selTv3;
      TextView selTv3 = ViewBindings.findChildViewById(rootView, id);
      if (selTv3 == null) {
        break missingId;
      }

      id = R.id.selTv4;
      TextView selTv4 = ViewBindings.findChildViewById(rootView, id);
      if (selTv4 == null) {
        break missingId;
      }

      id = R.id.selTv5;
      TextView selTv5 = ViewBindings.findChildViewById(rootView, id);
      if (selTv5 == null) {
        break missingId;
      }

      id = R.id.selTv6;
      TextView selTv6 = ViewBindings.findChildViewById(rootView, id);
      if (selTv6 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TextView titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new ActSelectLayoutBinding((ConstraintLayout) rootView, backClick, selClick, selEdit,
          selLayout, selTv1, selTv2, selTv3, selTv4, selTv5, selTv6, titleLayout, topLayout);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a name of the form package:id/entry. A missing selTv3 therefore yields a message
    // ending in id/selTv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
