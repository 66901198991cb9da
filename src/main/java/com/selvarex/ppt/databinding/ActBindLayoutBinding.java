/*
 * Binds the act_bind_layout tree, whose root is a FitSysLinearLayout, to seventeen typed child
 * references: five EditText fields, several Buttons and clickable TextViews, a CheckBox, a
 * TabLayout and two LinearLayout groups whose fields carry the login and register prefixes.
 * Callers create an instance with one of the inflate overloads or pass an already inflated view to
 * bind. All three paths end in bind, which must find every child before the constructor runs. The
 * fields are final, so an instance stays tied to the one view tree it was bound to.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selvarex.lib_base.views.FitSysLinearLayout;
import com.selvarex.ppt.R;

public final class ActBindLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FitSysLinearLayout
   * rather than plain View.
   */
  @NonNull
  private final FitSysLinearLayout rootView;

  @NonNull
  public final TextView agreementClick;

  @NonNull
  public final ImageView backClick;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView forgetClick;

  @NonNull
  public final Button getCodeClick;

  @NonNull
  public final Button loginClick;

  @NonNull
  public final LinearLayout loginLl;

  @NonNull
  public final EditText loginPasswordEdit;

  @NonNull
  public final EditText loginPhoneEdit;

  @NonNull
  public final TextView policyClick;

  @NonNull
  public final Button registerClick;

  @NonNull
  public final EditText registerCodeEdit;

  @NonNull
  public final LinearLayout registerLl;

  @NonNull
  public final EditText registerPasswordEdit;

  @NonNull
  public final EditText registerPhoneEdit;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView textview;

  /**
   * Private so that an instance exists only after bind has found each view; the constructor just
   * stores the references in the order bind passes them.
   */
  private ActBindLayoutBinding(@NonNull FitSysLinearLayout rootView,
      @NonNull TextView agreementClick, @NonNull ImageView backClick, @NonNull CheckBox check,
      @NonNull TextView forgetClick, @NonNull Button getCodeClick, @NonNull Button loginClick,
      @NonNull LinearLayout loginLl, @NonNull EditText loginPasswordEdit,
      @NonNull EditText loginPhoneEdit, @NonNull TextView policyClick,
      @NonNull Button registerClick, @NonNull EditText registerCodeEdit,
      @NonNull LinearLayout registerLl, @NonNull EditText registerPasswordEdit,
      @NonNull EditText registerPhoneEdit, @NonNull TabLayout tablayout,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.agreementClick = agreementClick;
    this.backClick = backClick;
    this.check = check;
    this.forgetClick = forgetClick;
    this.getCodeClick = getCodeClick;
    this.loginClick = loginClick;
    this.loginLl = loginLl;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginPhoneEdit = loginPhoneEdit;
    this.policyClick = policyClick;
    this.registerClick = registerClick;
    this.registerCodeEdit = registerCodeEdit;
    this.registerLl = registerLl;
    this.registerPasswordEdit = registerPasswordEdit;
    this.registerPhoneEdit = registerPhoneEdit;
    this.tablayout = tablayout;
    this.textview = textview;
  }

  @Override
  @NonNull
  public FitSysLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: with true the inflater would return the
    // parent, not the new root, and bind would then search and cast the wrong view. The parent
    // still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.act_bind_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error code below,
    // while id keeps the resource ID of the lookup that failed.
    missingId: {
      id = R.id.agreement_click;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the ID. The result is cast to the declared type, so a
      // view of another type with this ID throws ClassCastException.
      TextView agreementClick = ViewBindings.findChildViewById(rootView, id);
      if (agreementClick == null) {
        break missingId;
      }

      id = R.id.back_click;
      ImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.forget_click;
      TextView forgetClick = ViewBindings.findChildViewById(rootView, id);
      if (forgetClick == null) {
        break missingId;
      }

      id = R.id.get_code_click;
      Button getCodeClick = ViewBindings.findChildViewById(rootView, id);
      if (getCodeClick == null) {
        break missingId;
      }

      id = R.id.login_click;
      Button loginClick = ViewBindings.findChildViewById(rootView, id);
      if (loginClick == null) {
        break missingId;
      }

      id = R.id.login_ll;
      LinearLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.login_password_edit;
      EditText loginPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdit == null) {
        break missingId;
      }

      id = R.id.login_phone_edit;
      EditText loginPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEdit == null) {
        break missingId;
      }

      id = R.id.policy_click;
      TextView policyClick = ViewBindings.findChildViewById(rootView, id);
      if (policyClick == null) {
        break missingId;
      }

      id = R.id.register_click;
      Button registerClick = ViewBindings.findChildViewById(rootView, id);
      if (registerClick == null) {
        break missingId;
      }

      id = R.id.register_code_edit;
      EditText registerCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeEdit == null) {
        break missingId;
      }

      id = R.id.register_ll;
      LinearLayout registerLl = ViewBindings.findChildViewById(rootView, id);
      if (registerLl == null) {
        break missingId;
      }

      id = R.id.register_password_edit;
      EditText registerPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordEdit == null) {
        break missingId;
      }

      id = R.id.register_phone_edit;
      EditText registerPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneEdit == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root is cast to FitSysLinearLayout, so passing bind a root of any other type throws
      // ClassCastException here, after all children were already found.
      return new ActBindLayoutBinding((FitSysLinearLayout) rootView, agreementClick, backClick,
          check, forgetClick, getCodeClick, loginClick, loginLl, loginPasswordEdit, loginPhoneEdit,
          policyClick, registerClick, registerCodeEdit, registerLl, registerPasswordEdit,
          registerPhoneEdit, tablayout, textview);
    }
    // Lookups run in field order, so only the first missing view is reported. If agreement_click,
    // back_click and check are found but forget_click is absent, id still holds R.id.forget_click,
    // and getResourceName turns it into a qualified name ending in id/forget_click for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
