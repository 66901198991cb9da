/*
 * Binds the act_word_all_layout resource to a recycler view, an edit text and twelve radio buttons
 * named tabClick1 to tabClick12, all under a LinearLayout root. Both inflate overloads inflate
 * without attaching, add the root to the parent on request, and then call bind. bind looks up all
 * fourteen views in a fixed order and builds the binding only when each one exists. Otherwise it
 * throws naming the first missing id.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

/**
 * The twelve tab buttons are separate fields, not an array, so code that treats them as a group
 * must list each field itself.
 */
public final class ActWordAllLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText selContent;

  @NonNull
  public final RadioButton tabClick1;

  @NonNull
  public final RadioButton tabClick10;

  @NonNull
  public final RadioButton tabClick11;

  @NonNull
  public final RadioButton tabClick12;

  @NonNull
  public final RadioButton tabClick2;

  @NonNull
  public final RadioButton tabClick3;

  @NonNull
  public final RadioButton tabClick4;

  @NonNull
  public final RadioButton tabClick5;

  @NonNull
  public final RadioButton tabClick6;

  @NonNull
  public final RadioButton tabClick7;

  @NonNull
  public final RadioButton tabClick8;

  @NonNull
  public final RadioButton tabClick9;

  /**
   * Tab parameters follow the string order of their names, so tabClick10 to tabClick12 come right
   * after tabClick1 and before tabClick2. A call by position must follow this order, not numeric
   * order.
   */
  private ActWordAllLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EditText selContent,
      @NonNull RadioButton tabClick1, @NonNull RadioButton tabClick10,
      @NonNull RadioButton tabClick11, @NonNull RadioButton tabClick12,
      @NonNull RadioButton tabClick2, @NonNull RadioButton tabClick3,
      @NonNull RadioButton tabClick4, @NonNull RadioButton tabClick5,
      @NonNull RadioButton tabClick6, @NonNull RadioButton tabClick7,
      @NonNull RadioButton tabClick8, @NonNull RadioButton tabClick9) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selContent = selContent;
    this.tabClick1 = tabClick1;
    this.tabClick10 = tabClick10;
    this.tabClick11 = tabClick11;
    this.tabClick12 = tabClick12;
    this.tabClick2 = tabClick2;
    this.tabClick3 = tabClick3;
    this.tabClick4 = tabClick4;
    this.tabClick5 = tabClick5;
    this.tabClick6 = tabClick6;
    this.tabClick7 = tabClick7;
    this.tabClick8 = tabClick8;
    this.tabClick9 = tabClick9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWordAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWordAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching through the inflater would
    // return the parent and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.act_word_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast in the return statement to succeed.
   */
  @NonNull
  public static ActWordAllLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The recycler view and the edit text are checked before any tab button, so a layout missing
      // both recyclerView and tabClick5 reports recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selContent;
      EditText selContent = ViewBindings.findChildViewById(rootView, id);
      if (selContent == null) {
        break missingId;
      }

      // The tab checks run in the same string order as the constructor: tabClick1, tabClick10,
      // tabClick11, tabClick12, then tabClick2 upward. If tabClick2 and tabClick11 were both
      // missing, the message would name tabClick11.
      id = R.id.tabClick1;
      RadioButton tabClick1 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick1 == null) {
        break missingId;
      }

      id = R.id.tabClick10;
      RadioButton tabClick10 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick10 == null) {
        break missingId;
      }

      id = R.id.tabClick11;
      RadioButton tabClick11 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick11 == null) {
        break missingId;
      }

      id = R.id.tabClick12;
      RadioButton tabClick12 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick12 == null) {
        break missingId;
      }

      id = R.id.tabClick2;
      RadioButton tabClick2 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick2 == null) {
        break missingId;
      }

      id = R.id.tabClick3;
      RadioButton tabClick3 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick3 == null) {
        break missingId;
      }

      id = R.id.tabClick4;
      RadioButton tabClick4 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick4 == null) {
        break missingId;
      }

      id = R.id.tabClick5;
      RadioButton tabClick5 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick5 == null) {
        break missingId;
      }

      id = R.id.tabClick6;
      RadioButton tabClick6 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick6 == null) {
        break missingId;
      }

      id = R.id.tabClick7;
      RadioButton tabClick7 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick7 == null) {
        break missingId;
      }

      id = R.id.tabClick8;
      RadioButton tabClick8 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick8 == null) {
        break missingId;
      }

      id = R.id.tabClick9;
      RadioButton tabClick9 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick9 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, and arguments are passed in the
      // constructor's string order.
      return new ActWordAllLayoutBinding((LinearLayout) rootView, recyclerView, selContent,
          tabClick1, tabClick10, tabClick11, tabClick12, tabClick2, tabClick3, tabClick4, tabClick5,
          tabClick6, tabClick7, tabClick8, tabClick9);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a name such as
    // package:id/tabClick7 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
