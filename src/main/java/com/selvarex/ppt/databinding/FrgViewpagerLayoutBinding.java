/*
 * Ties the views of one layout to typed fields. inflate builds the layout and passes its root to
 * bind. bind looks up each required child by id and only then calls the private constructor. Any
 * missing child makes bind throw, so a binding never holds a null field.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

/**
 * Binding for frg_viewpager_layout, the page of each home category: a LinearLayout root with the
 * create and import buttons, their two free labels and the RecyclerView of templates.
 */
public final class FrgViewpagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createClick;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView freeText2;

  @NonNull
  public final TextView inputClick;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private FrgViewpagerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView createClick,
      @NonNull TextView freeText, @NonNull TextView freeText2, @NonNull TextView inputClick,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.createClick = createClick;
    this.freeText = freeText;
    this.freeText2 = freeText2;
    this.inputClick = inputClick;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View to the LinearLayout that the cast in bind ensured.
    return rootView;
  }

  @NonNull
  public static FrgViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params;
    // those come from whatever later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching is done by the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so the checks are the same whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FrgViewpagerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order. The first missing id stops the rest and is the one reported.
    missingId: {
      id = R.id.createClick;
      // findChildViewById searches all of rootView's descendants, so a view nested inside a row
      // still matches.
      TextView createClick = ViewBindings.findChildViewById(rootView, id);
      if (createClick == null) {
        break missingId;
      }

      id = R.id.freeText;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.freeText2;
      TextView freeText2 = ViewBindings.findChildViewById(rootView, id);
      if (freeText2 == null) {
        break missingId;
      }

      id = R.id.inputClick;
      TextView inputClick = ViewBindings.findChildViewById(rootView, id);
      if (inputClick == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FrgViewpagerLayoutBinding((LinearLayout) rootView, createClick, freeText,
          freeText2, inputClick, recyclerView);
    }
    // getResourceName gives the full name, such as "com.selvarex.ppt:id/freeText", and the message
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
