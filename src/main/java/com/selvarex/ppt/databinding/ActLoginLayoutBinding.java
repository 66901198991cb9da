/*
 * Binds act_login_layout, whose root is a ConstraintLayout, into fifteen typed fields: five
 * EditText, three TextView, two Button, two LinearLayout, one ImageView, one CheckBox and one
 * TabLayout. Either inflate overload produces the root and passes it to bind. bind looks up each
 * id in the order the fields are declared, then calls the constructor. Fields are final and the
 * class holds no other state, so widget state such as text or checked status is always read from
 * the views themselves.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selvarex.ppt.R;

/** A view binding class for performing view lookups and casts in a type-safe manner. */
public final class ActLoginLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, matching the cast bind applies, so a layout whose
   * root has another type fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * affregisterPasswordEdit is checked first in bind, so if it is missing it is reported ahead of
   * any other absent view.
   */
  @NonNull
  public final EditText affregisterPasswordEdit;

  @NonNull
  public final TextView agreementClick;

  @NonNull
  public final ImageView backClick;

  /**
   * The CheckBox's checked state lives in the view, not in this class, so read it through this
   * field each time it is needed.
   */
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView forGetClick;

  @NonNull
  public final Button loginClick;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final EditText loginPasswordEdit;

  @NonNull
  public final EditText loginPhoneEdit;

  @NonNull
  public final TextView policyClick;

  @NonNull
  public final Button registerClick;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final EditText registerPasswordEdit;

  @NonNull
  public final EditText registerPhoneEdit;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Sixteen parameters, five of them EditText. bind must pass them in exactly this order, because
   * swapping two arguments of the same type still compiles.
   */
  private ActLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText affregisterPasswordEdit, @NonNull TextView agreementClick,
      @NonNull ImageView backClick, @NonNull CheckBox check, @NonNull TextView forGetClick,
      @NonNull Button loginClick, @NonNull LinearLayout loginLayout,
      @NonNull EditText loginPasswordEdit, @NonNull EditText loginPhoneEdit,
      @NonNull TextView policyClick, @NonNull Button registerClick,
      @NonNull LinearLayout registerLayout, @NonNull EditText registerPasswordEdit,
      @NonNull EditText registerPhoneEdit, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.affregisterPasswordEdit = affregisterPasswordEdit;
    this.agreementClick = agreementClick;
    this.backClick = backClick;
    this.check = check;
    this.forGetClick = forGetClick;
    this.loginClick = loginClick;
    this.loginLayout = loginLayout;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginPhoneEdit = loginPhoneEdit;
    this.policyClick = policyClick;
    this.registerClick = registerClick;
    this.registerLayout = registerLayout;
    this.registerPasswordEdit = registerPasswordEdit;
    this.registerPhoneEdit = registerPhoneEdit;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the inflater never adds the root
    // itself. The addView below is the only attach, which keeps the root from being added twice.
    View root = inflater.inflate(R.layout.act_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any inflated root may be passed, but a root that is not a ConstraintLayout makes the cast in
   * the constructor call throw ClassCastException, and only after all fifteen lookups pass.
   */
  @NonNull
  public static ActLoginLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id holding the id just tried. Example: with loginLayout
    // and registerLayout both missing, the break happens at loginLayout, seventh in order, and the
    // later ids are never searched.
    missingId: {
      id = R.id.affregisterPasswordEdit;
      EditText affregisterPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (affregisterPasswordEdit == null) {
        break missingId;
      }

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

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.forGetClick;
      TextView forGetClick = ViewBindings.findChildViewById(rootView, id);
      if (forGetClick == null) {
        break missingId;
      }

      id = R.id.loginClick;
      // Assigning to Button casts the generic result, so a view of another type under this id
      // throws ClassCastException rather than reaching the null check.
      Button loginClick = ViewBindings.findChildViewById(rootView, id);
      if (loginClick == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.loginPasswordEdit;
      EditText loginPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdit == null) {
        break missingId;
      }

      id = R.id.loginPhoneEdit;
      EditText loginPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneEdit == null) {
        break missingId;
      }

      id = R.id.policyClick;
      TextView policyClick = ViewBindings.findChildViewById(rootView, id);
      if (policyClick == null) {
        break missingId;
      }

      id = R.id.registerClick;
      Button registerClick = ViewBindings.findChildViewById(rootView, id);
      if (registerClick == null) {
        break missingId;
      }

      id = R.id.registerLayout;
      LinearLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.registerPasswordEdit;
      EditText registerPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordEdit == null) {
        break missingId;
      }

      id = R.id.registerPhoneEdit;
      EditText registerPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPhoneEdit == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActLoginLayoutBinding((ConstraintLayout) rootView, affregisterPasswordEdit,
          agreementClick, backClick, check, forGetClick, loginClick, loginLayout, loginPasswordEdit,
          loginPhoneEdit, policyClick, registerClick, registerLayout, registerPasswordEdit,
          registerPhoneEdit, tabLayout);
    }
    // id names the first missing view in lookup order; getResourceName expands it to the
    // package:type/entry form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
