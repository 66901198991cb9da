/*
 * Binds the popup_font layout, a LinearLayout holding three TextViews stored as font1, font2 and
 * font3 in the order they are looked up. Both inflate overloads finish in bind. bind either
 * returns a complete binding or throws NullPointerException naming the first of the three IDs it
 * cannot find under the root.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class PopupFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView font1;

  @NonNull
  public final TextView font2;

  @NonNull
  public final TextView font3;

  private PopupFontBinding(@NonNull LinearLayout rootView, @NonNull TextView font1,
      @NonNull TextView font2, @NonNull TextView font3) {
    this.rootView = rootView;
    this.font1 = font1;
    this.font2 = font2;
    this.font3 = font3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens below only on request, so a null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.popup_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFontBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookup order is font_1, font_2, font_3. If only font_2 and font_3 are missing, the error
    // names font_2, because id was set to it before the first failing lookup.
    missingId: {
      id = R.id.font_1;
      TextView font1 = ViewBindings.findChildViewById(rootView, id);
      if (font1 == null) {
        break missingId;
      }

      id = R.id.font_2;
      TextView font2 = ViewBindings.findChildViewById(rootView, id);
      if (font2 == null) {
        break missingId;
      }

      id = R.id.font_3;
      TextView font3 = ViewBindings.findChildViewById(rootView, id);
      if (font3 == null) {
        break missingId;
      }

      // All three found; the root must be a LinearLayout or the cast throws ClassCastException.
      return new PopupFontBinding((LinearLayout) rootView, font1, font2, font3);
    }
    // Converts the int ID left in id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
