/*
 * Holds typed references to the views of the frg_home_layout resource, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind. Both routes end in bind, which looks up every listed child by
 * resource ID and hands them to the private constructor. Fields never change after construction,
 * so each public field points at the view found at bind time for as long as the binding lives. One
 * absent child makes bind throw instead of returning a partial binding.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvarex.ppt.R;
import com.selvarex.ppt.views.ExpandLayout;

/**
 * The constructor is private, so instances come only from bind, and each field is non-null by the
 * time a caller can read it.
 */
public final class FrgHomeLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it already typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editView;

  @NonNull
  public final ExpandLayout expand;

  @NonNull
  public final TextView gongzuoClick;

  @NonNull
  public final TextView jianyueClick;

  @NonNull
  public final ImageView moreClick;

  @NonNull
  public final TextView schoolClick;

  @NonNull
  public final TextView selClick;

  @NonNull
  public final LinearLayout selLayout;

  /**
   * The seventeen tab check boxes are declared in string order of their names, so tabClick10 to
   * tabClick17 come between tabClick1 and tabClick2; the constructor and bind use the same order.
   */
  @NonNull
  public final CheckBox tabClick1;

  @NonNull
  public final CheckBox tabClick10;

  @NonNull
  public final CheckBox tabClick11;

  @NonNull
  public final CheckBox tabClick12;

  @NonNull
  public final CheckBox tabClick13;

  @NonNull
  public final CheckBox tabClick14;

  @NonNull
  public final CheckBox tabClick15;

  @NonNull
  public final CheckBox tabClick16;

  @NonNull
  public final CheckBox tabClick17;

  @NonNull
  public final CheckBox tabClick2;

  @NonNull
  public final CheckBox tabClick3;

  @NonNull
  public final CheckBox tabClick4;

  @NonNull
  public final CheckBox tabClick5;

  @NonNull
  public final CheckBox tabClick6;

  @NonNull
  public final CheckBox tabClick7;

  @NonNull
  public final CheckBox tabClick8;

  @NonNull
  public final CheckBox tabClick9;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the root plus twenty-seven children in the order bind passes them. Changing the
   * parameter order without changing that call would assign views to the wrong fields wherever the
   * types match, for example two of the CheckBox parameters, and it would still compile.
   */
  private FrgHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editView,
      @NonNull ExpandLayout expand, @NonNull TextView gongzuoClick, @NonNull TextView jianyueClick,
      @NonNull ImageView moreClick, @NonNull TextView schoolClick, @NonNull TextView selClick,
      @NonNull LinearLayout selLayout, @NonNull CheckBox tabClick1, @NonNull CheckBox tabClick10,
      @NonNull CheckBox tabClick11, @NonNull CheckBox tabClick12, @NonNull CheckBox tabClick13,
      @NonNull CheckBox tabClick14, @NonNull CheckBox tabClick15, @NonNull CheckBox tabClick16,
      @NonNull CheckBox tabClick17, @NonNull CheckBox tabClick2, @NonNull CheckBox tabClick3,
      @NonNull CheckBox tabClick4, @NonNull CheckBox tabClick5, @NonNull CheckBox tabClick6,
      @NonNull CheckBox tabClick7, @NonNull CheckBox tabClick8, @NonNull CheckBox tabClick9,
      @NonNull TextView textView, @NonNull ViewPager2 viewPager) {
    // Only stores references; no listeners or view state are set here, so setting up these views
    // is left to whoever holds the binding.
    this.rootView = rootView;
    this.editView = editView;
    this.expand = expand;
    this.gongzuoClick = gongzuoClick;
    this.jianyueClick = jianyueClick;
    this.moreClick = moreClick;
    this.schoolClick = schoolClick;
    this.selClick = selClick;
    this.selLayout = selLayout;
    this.tabClick1 = tabClick1;
    this.tabClick10 = tabClick10;
    this.tabClick11 = tabClick11;
    this.tabClick12 = tabClick12;
    this.tabClick13 = tabClick13;
    this.tabClick14 = tabClick14;
    this.tabClick15 = tabClick15;
    this.tabClick16 = tabClick16;
    this.tabClick17 = tabClick17;
    this.tabClick2 = tabClick2;
    this.tabClick3 = tabClick3;
    this.tabClick4 = tabClick4;
    this.tabClick5 = tabClick5;
    this.tabClick6 = tabClick6;
    this.tabClick7 = tabClick7;
    this.tabClick8 = tabClick8;
    this.tabClick9 = tabClick9;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will live inside a known ViewGroup.
   */
  @NonNull
  public static FrgHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params for the root even when it is not
   * attached. Attaching is done with addView rather than by the inflater, because an inflater told
   * to attach returns the parent, and bind must receive the layout's own root.
   */
  @NonNull
  public static FrgHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_home_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view hierarchy inflated from this layout. A view found under the right ID but of
   * another class fails with a ClassCastException at its assignment, before the null check is
   * reached.
   */
  @NonNull
  public static FrgHomeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, so when several views are absent the first in that order is
    // reported. With tabClick2 and tabClick10 both missing, tabClick10 is named, because it is
    // checked tenth and tabClick2 eighteenth.
    missingId: {
      id = R.id.editView;
      // findChildViewById searches only the descendants of rootView, so an ID on the root itself
      // is not matched, and a root that is not a ViewGroup yields null for every lookup.
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.expand;
      ExpandLayout expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.gongzuoClick;
      TextView gongzuoClick = ViewBindings.findChildViewById(rootView, id);
      if (gongzuoClick == null) {
        break missingId;
      }

      id = R.id.jianyueClick;
      TextView jianyueClick = ViewBindings.findChildViewById(rootView, id);
      if (jianyueClick == null) {
        break missingId;
      }

      id = R.id.moreClick;
      ImageView moreClick = ViewBindings.findChildViewById(rootView, id);
      if (moreClick == null) {
        break missingId;
      }

      id = R.id.schoolClick;
      TextView schoolClick = ViewBindings.findChildViewById(rootView, id);
      if (schoolClick == null) {
        break missingId;
      }

      id = R.id.selClick;
      TextView selClick = ViewBindings.findChildViewById(rootView, id);
      if (selClick == null) {
        break missingId;
      }

      id = R.id.selLayout;
      LinearLayout selLayout = ViewBindings.findChildViewById(rootView, id);
      if (selLayout == null) {
        break missingId;
      }

      id = R.id.tabClick1;
      CheckBox tabClick1 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick1 == null) {
        break missingId;
      }

      id = R.id.tabClick10;
      CheckBox tabClick10 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick10 == null) {
        break missingId;
      }

      id = R.id.tabClick11;
      CheckBox tabClick11 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick11 == null) {
        break missingId;
      }

      id = R.id.tabClick12;
      CheckBox tabClick12 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick12 == null) {
        break missingId;
      }

      id = R.id.tabClick13;
      CheckBox tabClick13 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick13 == null) {
        break missingId;
      }

      id = R.id.tabClick14;
      CheckBox tabClick14 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick14 == null) {
        break missingId;
      }

      id = R.id.tabClick15;
      CheckBox tabClick15 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick15 == null) {
        break missingId;
      }

      id = R.id.tabClick16;
      CheckBox tabClick16 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick16 == null) {
        break missingId;
      }

      id = R.id.tabClick17;
      CheckBox tabClick17 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick17 == null) {
        break missingId;
      }

      id = R.id.tabClick2;
      CheckBox tabClick2 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick2 == null) {
        break missingId;
      }

      id = R.id.tabClick3;
      CheckBox tabClick3 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick3 == null) {
        break missingId;
      }

      id = R.id.tabClick4;
      CheckBox tabClick4 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick4 == null) {
        break missingId;
      }

      id = R.id.tabClick5;
      CheckBox tabClick5 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick5 == null) {
        break missingId;
      }

      id = R.id.tabClick6;
      CheckBox tabClick6 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick6 == null) {
        break missingId;
      }

      id = R.id.tabClick7;
      CheckBox tabClick7 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick7 == null) {
        break missingId;
      }

      id = R.id.tabClick8;
      CheckBox tabClick8 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick8 == null) {
        break missingId;
      }

      id = R.id.tabClick9;
      CheckBox tabClick9 = ViewBindings.findChildViewById(rootView, id);
      if (tabClick9 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This is the last check, so the binding is built only after all twenty-seven children have
      // been found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a root of another class passes
      // every lookup and then fails here with a ClassCastException.
      return new FrgHomeLayoutBinding((LinearLayout) rootView, editView, expand, gongzuoClick,
          jianyueClick, moreClick, schoolClick, selClick, selLayout, tabClick1, tabClick10,
          tabClick11, tabClick12, tabClick13, tabClick14, tabClick15, tabClick16, tabClick17,
          tabClick2, tabClick3, tabClick4, tabClick5, tabClick6, tabClick7, tabClick8, tabClick9,
          textView, viewPager);
    }
    // id still holds the ID tried last, which is the missing one, since each step sets it before
    // its lookup. The resource name reads like "com.selvarex.ppt:id/editView".
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled by a NullPointerException whose message joins the fixed prefix
    // with the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
