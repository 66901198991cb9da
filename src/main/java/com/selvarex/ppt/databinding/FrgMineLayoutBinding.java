/*
 * Binds the frg_mine_layout resource: a LinearLayout root with eleven required children, among
 * them six clickable LinearLayout rows, a Button, three TextViews and a RoundedImageView. inflate
 * creates the hierarchy and defers to bind. bind finds each child by ID in a fixed order and fails
 * with a NullPointerException naming the first one absent. Otherwise it passes every child to the
 * private constructor. The public fields are final and are never reassigned.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itheima.roundedimageview.RoundedImageView;
import com.selvarex.ppt.R;

public final class FrgMineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * aboutUsClick and the other LinearLayout fields ending in Click are typed as containers, so a
   * click listener set through them goes on the whole row rather than on a widget inside it.
   */
  @NonNull
  public final LinearLayout aboutUsClick;

  @NonNull
  public final LinearLayout clearClick;

  @NonNull
  public final LinearLayout encourageClick;

  @NonNull
  public final LinearLayout feedbackClick;

  @NonNull
  public final RoundedImageView mineHeadImg;

  @NonNull
  public final TextView mineNameTv;

  @NonNull
  public final LinearLayout myFileClick;

  @NonNull
  public final Button outClick;

  @NonNull
  public final LinearLayout privacyClick;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final TextView vipClick;

  /**
   * Parameter order must match the call in bind. Six parameters share the LinearLayout type, so
   * reordering among them still compiles but swaps the rows.
   */
  private FrgMineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutUsClick, @NonNull LinearLayout clearClick,
      @NonNull LinearLayout encourageClick, @NonNull LinearLayout feedbackClick,
      @NonNull RoundedImageView mineHeadImg, @NonNull TextView mineNameTv,
      @NonNull LinearLayout myFileClick, @NonNull Button outClick,
      @NonNull LinearLayout privacyClick, @NonNull TextView signatureTv,
      @NonNull TextView vipClick) {
    this.rootView = rootView;
    this.aboutUsClick = aboutUsClick;
    this.clearClick = clearClick;
    this.encourageClick = encourageClick;
    this.feedbackClick = feedbackClick;
    this.mineHeadImg = mineHeadImg;
    this.mineNameTv = mineNameTv;
    this.myFileClick = myFileClick;
    this.outClick = outClick;
    this.privacyClick = privacyClick;
    this.signatureTv = signatureTv;
    this.vipClick = vipClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root that bind expects.
    // Attaching, if requested, happens on the next lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.frg_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMineLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checks run in field order. If outClick and vipClick are both absent, only outClick is
      // reported, as it is checked eighth and vipClick eleventh.
      id = R.id.aboutUsClick;
      LinearLayout aboutUsClick = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsClick == null) {
        break missingId;
      }

      id = R.id.clearClick;
      LinearLayout clearClick = ViewBindings.findChildViewById(rootView, id);
      if (clearClick == null) {
        break missingId;
      }

      id = R.id.encourageClick;
      LinearLayout encourageClick = ViewBindings.findChildViewById(rootView, id);
      if (encourageClick == null) {
        break missingId;
      }

      id = R.id.feedbackClick;
      LinearLayout feedbackClick = ViewBindings.findChildViewById(rootView, id);
      if (feedbackClick == null) {
        break missingId;
      }

      id = R.id.mineHeadImg;
      // If the view under mineHeadImg is some other ImageView, the implicit cast to
      // RoundedImageView throws ClassCastException before the null check runs.
      RoundedImageView mineHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadImg == null) {
        break missingId;
      }

      id = R.id.mineNameTv;
      TextView mineNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mineNameTv == null) {
        break missingId;
      }

      id = R.id.myFileClick;
      LinearLayout myFileClick = ViewBindings.findChildViewById(rootView, id);
      if (myFileClick == null) {
        break missingId;
      }

      id = R.id.outClick;
      Button outClick = ViewBindings.findChildViewById(rootView, id);
      if (outClick == null) {
        break missingId;
      }

      id = R.id.privacyClick;
      LinearLayout privacyClick = ViewBindings.findChildViewById(rootView, id);
      if (privacyClick == null) {
        break missingId;
      }

      id = R.id.signatureTv;
      TextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.vipClick;
      TextView vipClick = ViewBindings.findChildViewById(rootView, id);
      if (vipClick == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FrgMineLayoutBinding((LinearLayout) rootView, aboutUsClick, clearClick,
          encourageClick, feedbackClick, mineHeadImg, mineNameTv, myFileClick, outClick,
          privacyClick, signatureTv, vipClick);
    }
    // Gives a message such as "Missing required view with ID: com.selvarex.ppt:id/outClick",
    // naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
