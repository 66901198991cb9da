/*
 * Wraps act_input_intention_layout: a CheckBox and three EditTexts under a LinearLayout root.
 * inflate creates the tree and delegates to bind. bind resolves each child by id and builds the
 * binding, or throws with the name of the first child it cannot find.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class ActInputIntentionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText editFloor;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editUpperLimit;

  /**
   * Private; bind constructs it only once all four lookups return non-null views.
   */
  private ActInputIntentionLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull EditText editFloor, @NonNull EditText editName,
      @NonNull EditText editUpperLimit) {
    this.rootView = rootView;
    this.check = check;
    this.editFloor = editFloor;
    this.editName = editName;
    this.editUpperLimit = editUpperLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInputIntentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInputIntentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; addView performs the attach, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_input_intention_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInputIntentionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is check, edit_floor, edit_name, edit_upper_limit. A layout lacking both edit_floor
    // and edit_name reports edit_floor, since the block exits at the first null.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.edit_floor;
      EditText editFloor = ViewBindings.findChildViewById(rootView, id);
      if (editFloor == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_upper_limit;
      EditText editUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (editUpperLimit == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new ActInputIntentionLayoutBinding((LinearLayout) rootView, check, editFloor, editName,
          editUpperLimit);
    }
    // getResourceName expands the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
