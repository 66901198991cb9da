/*
 * Wraps act_input_person_layout: six EditTexts under a LinearLayout root. Both inflate overloads
 * produce the tree and pass it to bind. bind resolves every EditText by id, then returns a binding
 * that exposes them as public final fields. If any id is absent it throws instead, naming that id.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class ActInputPersonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAge;

  @NonNull
  public final EditText editEducation;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final EditText editPhone;

  /**
   * Private, so a binding exists only after bind has confirmed all six EditTexts are present.
   */
  private ActInputPersonLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editAge,
      @NonNull EditText editEducation, @NonNull EditText editEmail, @NonNull EditText editName,
      @NonNull EditText editNumber, @NonNull EditText editPhone) {
    this.rootView = rootView;
    this.editAge = editAge;
    this.editEducation = editEducation;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editNumber = editNumber;
    this.editPhone = editPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInputPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInputPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent just for layout params and does not attach; addView
    // attaches afterwards. Passing true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_input_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInputPersonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run edit_age, edit_education, edit_email, edit_name, edit_number, edit_phone. If
    // edit_email is the first missing one, two lookups have succeeded and id is R.id.edit_email
    // when the block is left; the later three are not checked.
    missingId: {
      id = R.id.edit_age;
      EditText editAge = ViewBindings.findChildViewById(rootView, id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.edit_education;
      EditText editEducation = ViewBindings.findChildViewById(rootView, id);
      if (editEducation == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_number;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActInputPersonLayoutBinding((LinearLayout) rootView, editAge, editEducation,
          editEmail, editName, editNumber, editPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing int id into its package:type/entry name, so the exception
    // names the view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
