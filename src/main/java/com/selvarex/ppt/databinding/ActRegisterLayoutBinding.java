/*
 * Binds the act_register_layout resource to typed fields for four EditTexts, a code-request text
 * view, a button, a back image and a top RelativeLayout, under a NestedScrollView root. inflate
 * yields the root and bind looks up the eight children in a fixed order. bind throws with the name
 * of the first missing id, otherwise it builds the instance through the private constructor, which
 * only stores the references.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class ActRegisterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView, the type bind casts the root to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText affPasswordEdit;

  /**
   * Looked up through back_click, a different resource id from the backClick used by the pay and
   * privacy layouts.
   */
  @NonNull
  public final ImageView backClick;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView getCodeClick;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final Button registerClick;

  @NonNull
  public final RelativeLayout topRl;

  private ActRegisterLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText affPasswordEdit, @NonNull ImageView backClick,
      @NonNull EditText codeEdit, @NonNull TextView getCodeClick, @NonNull EditText passwordEdit,
      @NonNull EditText phoneEdit, @NonNull Button registerClick,
      @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.affPasswordEdit = affPasswordEdit;
    this.backClick = backClick;
    this.codeEdit = codeEdit;
    this.getCodeClick = getCodeClick;
    this.passwordEdit = passwordEdit;
    this.phoneEdit = phoneEdit;
    this.registerClick = registerClick;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes layout params; attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.act_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRegisterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups start with aff_password_edit, so it is named first when several views are missing.
      id = R.id.aff_password_edit;
      EditText affPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (affPasswordEdit == null) {
        break missingId;
      }

      id = R.id.back_click;
      ImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.get_code_click;
      TextView getCodeClick = ViewBindings.findChildViewById(rootView, id);
      if (getCodeClick == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.register_click;
      Button registerClick = ViewBindings.findChildViewById(rootView, id);
      if (registerClick == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // The cast follows every successful lookup, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActRegisterLayoutBinding((NestedScrollView) rootView, affPasswordEdit, backClick,
          codeEdit, getCodeClick, passwordEdit, phoneEdit, registerClick, topRl);
    }
    // id still holds the value from the step that broke out, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
