/*
 * Holds the act_feedback_layout tree with a LinearLayout root plus five children: one ImageView,
 * two EditText fields and two Buttons. The inflate overloads inflate the layout and defer to bind.
 * bind looks up every child by ID and throws, naming the first missing ID, rather than return a
 * partly filled binding.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class ActFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backClick;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final Button wxClick;

  private ActFeedbackLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backClick,
      @NonNull EditText contentEt, @NonNull EditText phoneEt, @NonNull Button submitBtn,
      @NonNull Button wxClick) {
    this.rootView = rootView;
    this.backClick = backClick;
    this.contentEt = contentEt;
    this.phoneEt = phoneEt;
    this.submitBtn = submitBtn;
    this.wxClick = wxClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root; with true it would return the
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.act_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backClick;
      ImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.contentEt;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.wxClick;
      Button wxClick = ViewBindings.findChildViewById(rootView, id);
      if (wxClick == null) {
        break missingId;
      }

      // bind needs a LinearLayout root; calling it on a view of another type throws
      // ClassCastException here, after all five children have been found.
      return new ActFeedbackLayoutBinding((LinearLayout) rootView, backClick, contentEt, phoneEt,
          submitBtn, wxClick);
    }
    // For example, with backClick, contentEt and phoneEt present but submitBtn missing, the block
    // breaks with id set to R.id.submitBtn, and wxClick is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
