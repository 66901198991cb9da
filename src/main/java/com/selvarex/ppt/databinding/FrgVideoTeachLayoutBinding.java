/*
 * Binds the frg_video_teach_layout resource: a LinearLayout root with eight required children.
 * These are two RecyclerViews, a SmartRefreshLayout, a NestedScrollView, two ImageViews and two
 * layout containers. Inflation goes through bind, which finds each child below the root in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Otherwise it passes
 * all eight to the private constructor, whose fields never change afterwards.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrgVideoTeachLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of snake_case IDs, for example dataRecy for data_recy and
   * topRl for top_rl. The error message uses the ID form, not the field name.
   */
  @NonNull
  public final RecyclerView dataRecy;

  @NonNull
  public final ImageView historyClick;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final RecyclerView historyRecy;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView selClick;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * The two RecyclerView parameters share a type, and so do the two ImageView parameters. Swapping
   * dataRecy with historyRecy, or historyClick with selClick, in bind's call would still compile
   * but bind the wrong views.
   */
  private FrgVideoTeachLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataRecy, @NonNull ImageView historyClick,
      @NonNull LinearLayout historyLl, @NonNull RecyclerView historyRecy,
      @NonNull SmartRefreshLayout refresh, @NonNull NestedScrollView scrollview,
      @NonNull ImageView selClick, @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.dataRecy = dataRecy;
    this.historyClick = historyClick;
    this.historyLl = historyLl;
    this.historyRecy = historyRecy;
    this.refresh = refresh;
    this.scrollview = scrollview;
    this.selClick = selClick;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgVideoTeachLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgVideoTeachLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.frg_video_teach_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgVideoTeachLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // findChildViewById searches every descendant of the root. These IDs are found at any depth,
      // for example inside the scroll view or the refresh layout.
      id = R.id.data_recy;
      RecyclerView dataRecy = ViewBindings.findChildViewById(rootView, id);
      if (dataRecy == null) {
        break missingId;
      }

      id = R.id.history_click;
      ImageView historyClick = ViewBindings.findChildViewById(rootView, id);
      if (historyClick == null) {
        break missingId;
      }

      id = R.id.history_ll;
      LinearLayout historyLl = ViewBindings.findChildViewById(rootView, id);
      if (historyLl == null) {
        break missingId;
      }

      id = R.id.history_recy;
      RecyclerView historyRecy = ViewBindings.findChildViewById(rootView, id);
      if (historyRecy == null) {
        break missingId;
      }

      id = R.id.refresh;
      // A view under this ID of a class other than SmartRefreshLayout throws ClassCastException at
      // this assignment.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sel_click;
      ImageView selClick = ViewBindings.findChildViewById(rootView, id);
      if (selClick == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // Needs a LinearLayout root; otherwise this cast fails after all eight lookups have
      // succeeded.
      return new FrgVideoTeachLayoutBinding((LinearLayout) rootView, dataRecy, historyClick,
          historyLl, historyRecy, refresh, scrollview, selClick, topRl);
    }
    // Reports the last ID assigned, for example "com.selvarex.ppt:id/history_ll" when that
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
