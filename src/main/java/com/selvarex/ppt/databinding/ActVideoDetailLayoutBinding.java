/*
 * Binds the act_video_detail_layout resource to seven typed views under a LinearLayout root. The
 * views are two images, a check box, a recycler view and three text views. Inflation goes through
 * bind, which finds each view by id in a fixed order. The binding is created only if all seven
 * exist; otherwise the exception names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

/**
 * Fields use camelCase while the resource ids they come from use underscores, for example
 * backClick is read from R.id.back_click.
 */
public final class ActVideoDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backClick;

  @NonNull
  public final CheckBox collectCb;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView synopsisTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ActVideoDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backClick,
      @NonNull CheckBox collectCb, @NonNull ImageView headImg, @NonNull RecyclerView recyclerView,
      @NonNull TextView synopsisTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backClick = backClick;
    this.collectCb = collectCb;
    this.headImg = headImg;
    this.recyclerView = recyclerView;
    this.synopsisTv = synopsisTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_video_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActVideoDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups use the underscore ids, so renaming an id in the layout means updating this
      // matching R.id reference.
      id = R.id.back_click;
      ImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.collect_cb;
      CheckBox collectCb = ViewBindings.findChildViewById(rootView, id);
      if (collectCb == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.synopsis_tv;
      TextView synopsisTv = ViewBindings.findChildViewById(rootView, id);
      if (synopsisTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new ActVideoDetailLayoutBinding((LinearLayout) rootView, backClick, collectCb, headImg,
          recyclerView, synopsisTv, timeTv, titleTv);
    }
    // The resource name in the message carries the underscore form, for example id/collect_cb, not
    // the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
