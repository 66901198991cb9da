/*
 * Wraps the views of the popup_cell_layout layout so callers reach each child through a typed
 * final field instead of repeated lookups. Callers either inflate the layout through one of the
 * two inflate overloads, which both end in bind, or hand an already inflated root to bind
 * directly. bind looks up fifteen children in a fixed order, twelve ImageViews and three
 * TextViews, and builds the object only when every one is found. Otherwise it throws, naming the
 * first absent ID. The fields are set once in the private constructor and never change, so a
 * binding stays tied to the one view tree it was built from.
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

public final class PopupCellLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot; its type is
   * LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blackRb;

  @NonNull
  public final ImageView clearRb;

  @NonNull
  public final ImageView defFrameRb;

  @NonNull
  public final ImageView frameBlueRb;

  @NonNull
  public final ImageView frameLineBlueRb;

  @NonNull
  public final ImageView frameOrangeRb;

  @NonNull
  public final ImageView lineBlueRb;

  @NonNull
  public final ImageView orangeRb;

  @NonNull
  public final ImageView redFrameRb;

  @NonNull
  public final ImageView redRb;

  @NonNull
  public final TextView selAllClick;

  @NonNull
  public final TextView selLineClick;

  @NonNull
  public final TextView selRowClick;

  @NonNull
  public final ImageView yellowFrameRb;

  @NonNull
  public final ImageView yellowRb;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PopupCellLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView blackRb,
      @NonNull ImageView clearRb, @NonNull ImageView defFrameRb,
      @NonNull ImageView frameBlueRb, @NonNull ImageView frameLineBlueRb,
      @NonNull ImageView frameOrangeRb, @NonNull ImageView lineBlueRb,
      @NonNull ImageView orangeRb, @NonNull ImageView redFrameRb, @NonNull ImageView redRb,
      @NonNull TextView selAllClick, @NonNull TextView selLineClick, @NonNull TextView selRowClick,
      @NonNull ImageView yellowFrameRb, @NonNull ImageView yellowRb) {
    this.rootView = rootView;
    this.blackRb = blackRb;
    this.clearRb = clearRb;
    this.defFrameRb = defFrameRb;
    this.frameBlueRb = frameBlueRb;
    this.frameLineBlueRb = frameLineBlueRb;
    this.frameOrangeRb = frameOrangeRb;
    this.lineBlueRb = lineBlueRb;
    this.orangeRb = orangeRb;
    this.redFrameRb = redFrameRb;
    this.redRb = redRb;
    this.selAllClick = selAllClick;
    this.selLineClick = selLineClick;
    this.selRowClick = selRowClick;
    this.yellowFrameRb = yellowFrameRb;
    this.yellowRb = yellowRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout parameters, and attaching is
    // done by hand below so the root is added once, before bind runs.
    View root = inflater.inflate(R.layout.popup_cell_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCellLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step assigns id before its lookup, so on any break id holds the ID that failed. Lookups
    // run in field order, so if def_frame_rb is the first one absent, id equals R.id.def_frame_rb
    // no matter what else is missing.
    missingId: {
      id = R.id.black_rb;
      // findChildViewById returns null when no child of rootView has the ID. Its generic result is
      // assigned to ImageView, so a view of another type under this ID throws ClassCastException
      // rather than breaking out.
      ImageView blackRb = ViewBindings.findChildViewById(rootView, id);
      if (blackRb == null) {
        break missingId;
      }

      id = R.id.clear_rb;
      ImageView clearRb = ViewBindings.findChildViewById(rootView, id);
      if (clearRb == null) {
        break missingId;
      }

      id = R.id.def_frame_rb;
      ImageView defFrameRb = ViewBindings.findChildViewById(rootView, id);
      if (defFrameRb == null) {
        break missingId;
      }

      id = R.id.frame_blue_rb;
      ImageView frameBlueRb = ViewBindings.findChildViewById(rootView, id);
      if (frameBlueRb == null) {
        break missingId;
      }

      id = R.id.frame_line_blue_rb;
      ImageView frameLineBlueRb = ViewBindings.findChildViewById(rootView, id);
      if (frameLineBlueRb == null) {
        break missingId;
      }

      id = R.id.frame_orange_rb;
      ImageView frameOrangeRb = ViewBindings.findChildViewById(rootView, id);
      if (frameOrangeRb == null) {
        break missingId;
      }

      id = R.id.line_blue_rb;
      ImageView lineBlueRb = ViewBindings.findChildViewById(rootView, id);
      if (lineBlueRb == null) {
        break missingId;
      }

      id = R.id.orange_rb;
      ImageView orangeRb = ViewBindings.findChildViewById(rootView, id);
      if (orangeRb == null) {
        break missingId;
      }

      id = R.id.red_frame_rb;
      ImageView redFrameRb = ViewBindings.findChildViewById(rootView, id);
      if (redFrameRb == null) {
        break missingId;
      }

      id = R.id.red_rb;
      ImageView redRb = ViewBindings.findChildViewById(rootView, id);
      if (redRb == null) {
        break missingId;
      }

      id = R.id.sel_all_click;
      TextView selAllClick = ViewBindings.findChildViewById(rootView, id);
      if (selAllClick == null) {
        break missingId;
      }

      id = R.id.sel_line_click;
      TextView selLineClick = ViewBindings.findChildViewById(rootView, id);
      if (selLineClick == null) {
        break missingId;
      }

      id = R.id.sel_row_click;
      TextView selRowClick = ViewBindings.findChildViewById(rootView, id);
      if (selRowClick == null) {
        break missingId;
      }

      id = R.id.yellow_frame_rb;
      ImageView yellowFrameRb = ViewBindings.findChildViewById(rootView, id);
      if (yellowFrameRb == null) {
        break missingId;
      }

      id = R.id.yellow_rb;
      ImageView yellowRb = ViewBindings.findChildViewById(rootView, id);
      if (yellowRb == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopupCellLayoutBinding((LinearLayout) rootView, blackRb, clearRb, defFrameRb,
          frameBlueRb, frameLineBlueRb, frameOrangeRb, lineBlueRb, orangeRb, redFrameRb, redRb,
          selAllClick, selLineClick, selRowClick, yellowFrameRb, yellowRb);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, for example ending in
    // id/def_frame_rb, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
