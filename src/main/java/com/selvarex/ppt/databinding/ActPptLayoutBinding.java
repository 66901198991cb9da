/*
 * Maps the act_ppt_layout resource onto typed fields: five LinearLayouts, a RelativeLayout, an
 * ImageView, a RecyclerView and a NestedScrollView, all under a LinearLayout root. Callers either
 * inflate through one of the two overloads or hand an existing root to bind. Both paths end in
 * bind, which resolves the nine children in a fixed order. bind stops at the first absent one and
 * throws with its resource name. The private constructor only stores the found views, so the
 * fields are all set and non-null after construction.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class ActPptLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which bind assumes when it casts the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the camel-case forms of the snake_case ids looked up in bind, e.g. bg_click
   * becomes bgClick.
   */
  @NonNull
  public final LinearLayout bgClick;

  @NonNull
  public final LinearLayout bgImg;

  @NonNull
  public final LinearLayout ikonClick;

  @NonNull
  public final LinearLayout imgClick;

  @NonNull
  public final RelativeLayout oneLl;

  @NonNull
  public final ImageView pptAddClick;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout textClick;

  private ActPptLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgClick,
      @NonNull LinearLayout bgImg, @NonNull LinearLayout ikonClick, @NonNull LinearLayout imgClick,
      @NonNull RelativeLayout oneLl, @NonNull ImageView pptAddClick,
      @NonNull RecyclerView recyclerview, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout textClick) {
    this.rootView = rootView;
    this.bgClick = bgClick;
    this.bgImg = bgImg;
    this.ikonClick = ikonClick;
    this.imgClick = imgClick;
    this.oneLl = oneLl;
    this.pptAddClick = pptAddClick;
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.textClick = textClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root keeps only the layout params set in its
    // own resource.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView, and
    // only when requested.
    View root = inflater.inflate(R.layout.act_ppt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActPptLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several views are absent; here
      // bg_click is checked first.
      id = R.id.bg_click;
      LinearLayout bgClick = ViewBindings.findChildViewById(rootView, id);
      if (bgClick == null) {
        break missingId;
      }

      id = R.id.bg_img;
      LinearLayout bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.ikon_click;
      LinearLayout ikonClick = ViewBindings.findChildViewById(rootView, id);
      if (ikonClick == null) {
        break missingId;
      }

      id = R.id.img_click;
      LinearLayout imgClick = ViewBindings.findChildViewById(rootView, id);
      if (imgClick == null) {
        break missingId;
      }

      id = R.id.one_ll;
      RelativeLayout oneLl = ViewBindings.findChildViewById(rootView, id);
      if (oneLl == null) {
        break missingId;
      }

      id = R.id.ppt_add_click;
      ImageView pptAddClick = ViewBindings.findChildViewById(rootView, id);
      if (pptAddClick == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Unlike the other ids in this layout, scrollView is camel case, and its field keeps the
      // same spelling.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_click;
      LinearLayout textClick = ViewBindings.findChildViewById(rootView, id);
      if (textClick == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of another type is caught only after all
      // nine lookups succeed.
      return new ActPptLayoutBinding((LinearLayout) rootView, bgClick, bgImg, ikonClick, imgClick,
          oneLl, pptAddClick, recyclerview, scrollView, textClick);
    }
    // getResourceName converts the numeric id left by the failed step into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
