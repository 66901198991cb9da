/*
 * Wraps act_input_experience_layout: a LinearLayout root whose children are two EditTexts, two
 * TextViews and a CheckBox, found by id. Each inflate overload builds the tree and passes it to
 * bind. bind checks all five children and returns a binding exposing them as final fields, or
 * throws naming the first id it could not find.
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

public final class ActInputExperienceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView editNowTime;

  @NonNull
  public final TextView editOldTime;

  @NonNull
  public final EditText editSchoolName;

  @NonNull
  public final CheckBox nowCheck;

  /**
   * Private, so instances exist only after bind has found every child; the NonNull fields rely on
   * that.
   */
  private ActInputExperienceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull TextView editNowTime,
      @NonNull TextView editOldTime, @NonNull EditText editSchoolName,
      @NonNull CheckBox nowCheck) {
    this.rootView = rootView;
    this.editContent = editContent;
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
  public static ActInputExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInputExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps layout params from parent without attaching; addView then
    // attaches once. A true flag requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.act_input_experience_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInputExperienceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // edit_content is checked first, then edit_now_time, edit_old_time, edit_school_name and
    // now_check. If only now_check is absent, four lookups succeed and id ends as R.id.now_check.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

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

      // Only reached when no break fired; the root cast fails with ClassCastException for a
      // non-LinearLayout root.
      return new ActInputExperienceLayoutBinding((LinearLayout) rootView, editContent, editNowTime,
          editOldTime, editSchoolName, nowCheck);
    }
    // Converts the failing int id to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
