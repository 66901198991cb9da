/*
 * Binds the popup_logout layout, a LinearLayout with seven required children of mixed types: two
 * TextViews, an ImageView, two LinearLayouts and two EditTexts. The inflate overloads create the
 * tree and pass it to bind. bind looks each child up in alphabetical field order and returns a
 * binding only when all seven are present. The binding holds no listeners or state beyond these
 * view references.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class PopupLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affClick;

  /**
   * An ImageView here, whereas the closeClick field of PopupInputLayoutBinding is a TextView.
   */
  @NonNull
  public final ImageView closeClick;

  /**
   * contentLayout and selTimeClick are typed as LinearLayout, so callers get them as containers,
   * not as text views.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * passwordEdit and userNameEdit are the only EditText fields among these bindings.
   */
  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final LinearLayout selTimeClick;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText userNameEdit;

  private PopupLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView affClick,
      @NonNull ImageView closeClick, @NonNull LinearLayout contentLayout,
      @NonNull EditText passwordEdit, @NonNull LinearLayout selTimeClick,
      @NonNull TextView titleTv, @NonNull EditText userNameEdit) {
    this.rootView = rootView;
    this.affClick = affClick;
    this.closeClick = closeClick;
    this.contentLayout = contentLayout;
    this.passwordEdit = passwordEdit;
    this.selTimeClick = selTimeClick;
    this.titleTv = titleTv;
    this.userNameEdit = userNameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent is used only for layout parameters until the optional addView
    // below.
    View root = inflater.inflate(R.layout.popup_logout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Order is affClick, closeClick, contentLayout, passwordEdit, selTimeClick, titleTv,
    // userNameEdit. If passwordEdit and titleTv are both absent, id is R.id.passwordEdit when the
    // break runs, so the message names that one.
    missingId: {
      id = R.id.affClick;
      TextView affClick = ViewBindings.findChildViewById(rootView, id);
      if (affClick == null) {
        break missingId;
      }

      id = R.id.closeClick;
      ImageView closeClick = ViewBindings.findChildViewById(rootView, id);
      if (closeClick == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.selTimeClick;
      LinearLayout selTimeClick = ViewBindings.findChildViewById(rootView, id);
      if (selTimeClick == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userNameEdit;
      EditText userNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      // All seven found; the root must be a LinearLayout or the cast throws ClassCastException.
      return new PopupLogoutBinding((LinearLayout) rootView, affClick, closeClick, contentLayout,
          passwordEdit, selTimeClick, titleTv, userNameEdit);
    }
    // The name comes from the root view's own Resources, giving the full package:id/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
