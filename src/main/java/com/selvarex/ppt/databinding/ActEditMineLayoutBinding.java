/*
 * Binds act_edit_mine_layout, a LinearLayout root, to eight child views: three ImageViews, a
 * RelativeLayout, a TextView, a Button and two EditText fields. Both inflate overloads end in
 * bind, which finds each child by ID in a fixed order and builds the binding only when every
 * lookup succeeds. The fields are final, so one instance stays tied to the view tree it was bound
 * to.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class ActEditMineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backClick;

  /**
   * A RelativeLayout rather than a Button or ImageView; bind casts the lookup result to this type,
   * so changing the view type in the layout requires changing this field too.
   */
  @NonNull
  public final RelativeLayout headClick;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView logoutClick;

  @NonNull
  public final Button saveClick;

  @NonNull
  public final EditText signatureEdit;

  @NonNull
  public final EditText usernameEdit;

  private ActEditMineLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backClick,
      @NonNull RelativeLayout headClick, @NonNull ImageView headImg, @NonNull ImageView img,
      @NonNull TextView logoutClick, @NonNull Button saveClick, @NonNull EditText signatureEdit,
      @NonNull EditText usernameEdit) {
    this.rootView = rootView;
    this.backClick = backClick;
    this.headClick = headClick;
    this.headImg = headImg;
    this.img = img;
    this.logoutClick = logoutClick;
    this.saveClick = saveClick;
    this.signatureEdit = signatureEdit;
    this.usernameEdit = usernameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_edit_mine_layout, parent, false);
    // Attaching by hand keeps the value from inflate as the new root; attachToParent true with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditMineLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backClick;
      ImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.headClick;
      RelativeLayout headClick = ViewBindings.findChildViewById(rootView, id);
      if (headClick == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // The IDs backClick, headImg and img are looked up separately; if several views in the tree
      // share one of these IDs, the first match in child order is taken.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.logoutClick;
      TextView logoutClick = ViewBindings.findChildViewById(rootView, id);
      if (logoutClick == null) {
        break missingId;
      }

      id = R.id.saveClick;
      Button saveClick = ViewBindings.findChildViewById(rootView, id);
      if (saveClick == null) {
        break missingId;
      }

      id = R.id.signatureEdit;
      EditText signatureEdit = ViewBindings.findChildViewById(rootView, id);
      if (signatureEdit == null) {
        break missingId;
      }

      id = R.id.usernameEdit;
      EditText usernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      return new ActEditMineLayoutBinding((LinearLayout) rootView, backClick, headClick, headImg,
          img, logoutClick, saveClick, signatureEdit, usernameEdit);
    }
    // If every ID up to saveClick resolves but signatureEdit is missing, id holds
    // R.id.signatureEdit, usernameEdit is never searched, and the exception message carries the
    // resource name of signatureEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
