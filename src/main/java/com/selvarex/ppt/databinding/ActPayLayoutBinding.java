/*
 * Holds typed references to the views of the act_pay_layout resource, so callers can reach each
 * one without doing their own id lookups. Both inflate overloads end in bind, and callers can also
 * call bind directly on a root they inflated themselves. bind looks up fifteen children under the
 * root and then wraps them. The constructor is private and only stores what bind hands it, so
 * every field is non-null once an instance exists. No state is shared between instances: each call
 * builds a fresh object over the tree it is given.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class ActPayLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementClick;

  @NonNull
  public final ImageView backClick;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ImageView cardView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nowPrice;

  /**
   * Bound to the resource id nowPrice_2, so a search of the layout for nowPrice2 will not find
   * this view.
   */
  @NonNull
  public final TextView nowPrice2;

  @NonNull
  public final TextView oldMoney;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout toPayClick;

  @NonNull
  public final CheckBox wxCheck;

  @NonNull
  public final ConstraintLayout wxPay;

  @NonNull
  public final CheckBox zfbCheck;

  @NonNull
  public final ConstraintLayout zfbPay;

  /**
   * Does no checks of its own and relies on bind having rejected every null lookup first.
   */
  private ActPayLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreementClick,
      @NonNull ImageView backClick, @NonNull ImageView cardImg, @NonNull ImageView cardView,
      @NonNull TextView contentText, @NonNull TextView nowPrice, @NonNull TextView nowPrice2,
      @NonNull TextView oldMoney, @NonNull LinearLayout textLayout, @NonNull TextView titleView,
      @NonNull ConstraintLayout toPayClick, @NonNull CheckBox wxCheck,
      @NonNull ConstraintLayout wxPay, @NonNull CheckBox zfbCheck,
      @NonNull ConstraintLayout zfbPay) {
    this.rootView = rootView;
    this.agreementClick = agreementClick;
    this.backClick = backClick;
    this.cardImg = cardImg;
    this.cardView = cardView;
    this.contentText = contentText;
    this.nowPrice = nowPrice;
    this.nowPrice2 = nowPrice2;
    this.oldMoney = oldMoney;
    this.textLayout = textLayout;
    this.titleView = titleView;
    this.toPayClick = toPayClick;
    this.wxCheck = wxCheck;
    this.wxPay = wxPay;
    this.zfbCheck = zfbCheck;
    this.zfbPay = zfbPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when the root is meant for a known parent.
   */
  @NonNull
  public static ActPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params here and the view is added solely by the explicit addView below.
    View root = inflater.inflate(R.layout.act_pay_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActPayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order written: if both cardImg and oldMoney are absent, only cardImg is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.agreementClick;
      TextView agreementClick = ViewBindings.findChildViewById(rootView, id);
      if (agreementClick == null) {
        break missingId;
      }

      id = R.id.backClick;
      ImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.cardImg;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.cardView;
      ImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.nowPrice;
      TextView nowPrice = ViewBindings.findChildViewById(rootView, id);
      if (nowPrice == null) {
        break missingId;
      }

      id = R.id.nowPrice_2;
      TextView nowPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (nowPrice2 == null) {
        break missingId;
      }

      id = R.id.oldMoney;
      TextView oldMoney = ViewBindings.findChildViewById(rootView, id);
      if (oldMoney == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toPayClick;
      ConstraintLayout toPayClick = ViewBindings.findChildViewById(rootView, id);
      if (toPayClick == null) {
        break missingId;
      }

      id = R.id.wxCheck;
      CheckBox wxCheck = ViewBindings.findChildViewById(rootView, id);
      if (wxCheck == null) {
        break missingId;
      }

      id = R.id.wxPay;
      ConstraintLayout wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.zfbCheck;
      CheckBox zfbCheck = ViewBindings.findChildViewById(rootView, id);
      if (zfbCheck == null) {
        break missingId;
      }

      id = R.id.zfbPay;
      ConstraintLayout zfbPay = ViewBindings.findChildViewById(rootView, id);
      if (zfbPay == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type passes all the
      // lookups and then fails with ClassCastException rather than with the missing-view message.
      return new ActPayLayoutBinding((ConstraintLayout) rootView, agreementClick, backClick,
          cardImg, cardView, contentText, nowPrice, nowPrice2, oldMoney, textLayout, titleView,
          toPayClick, wxCheck, wxPay, zfbCheck, zfbPay);
    }
    // Reached only through a break, so id holds the id of the failing lookup; getResourceName
    // turns that number into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
