/*
 * Wraps act_input_education_layout: a LinearLayout root holding two TextViews, an EditText and a
 * CheckBox found by id. Both inflate overloads end in bind. bind returns a binding holding those
 * four views, or throws naming the first one missing. The binding keeps no other state.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class ActInputEducationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editNowTime;

  @NonNull
  public final TextView editOldTime;

  @NonNull
  public final EditText editSchoolName;

  @NonNull
  public final CheckBox nowCheck;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActInputEducationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editNowTime, @NonNull TextView editOldTime,
      @NonNull EditText editSchoolName, @NonNull CheckBox nowCheck) {
    this.rootView = rootView;
    this.editNowTime = editNowTime;
    this.editOldTime = editOldTime;
    this.editSchoolName = editSchoolName;
    this.nowCheck = nowCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInputEducationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInputEducationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but attaching is left to addView below; attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.act_input_education_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInputEducationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run as edit_now_time, edit_old_time, edit_school_name, now_check. If the first two
    // exist and edit_school_name does not, id holds R.id.edit_school_name at the break and
    // now_check is never looked up.
    missingId: {
      id = R.id.edit_now_time;
      TextView editNowTime = ViewBindings.findChildViewById(rootView, id);
      if (editNowTime == null) {
        break missingId;
      }

      id = R.id.edit_old_time;
      TextView editOldTime = ViewBindings.findChildViewById(rootView, id);
      if (editOldTime == null) {
        break missingId;
      }

      id = R.id.edit_school_name;
      EditText editSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (editSchoolName == null) {
        break missingId;
      }

      id = R.id.now_check;
      CheckBox nowCheck = ViewBindings.findChildViewById(rootView, id);
      if (nowCheck == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActInputEducationLayoutBinding((LinearLayout) rootView, editNowTime, editOldTime,
          editSchoolName, nowCheck);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
