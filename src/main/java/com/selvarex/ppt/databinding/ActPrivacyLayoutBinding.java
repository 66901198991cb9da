/*
 * Wraps the act_privacy_layout resource in typed fields for two text views, a title view and a
 * back image, with a LinearLayout root. inflate produces the root and bind resolves the four
 * children in order. bind throws naming the first one that is missing, then calls the private
 * constructor, which only stores the references.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

public final class ActPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView backClick;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView titleTv;

  private ActPrivacyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementText,
      @NonNull ImageView backClick, @NonNull TextView privacyText, @NonNull TextView titleTv) {
    // Assignments only; every value was null-checked by bind before reaching here.
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.backClick = backClick;
    this.privacyText = privacyText;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout params; with attachToParent
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.act_privacy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPrivacyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // agreementText is resolved first, so when it is missing the error names it even if later
      // views are missing too.
      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.backClick;
      ImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.privacyText;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a non-LinearLayout root throws
      // ClassCastException instead of the missing-view exception.
      return new ActPrivacyLayoutBinding((LinearLayout) rootView, agreementText, backClick,
          privacyText, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
