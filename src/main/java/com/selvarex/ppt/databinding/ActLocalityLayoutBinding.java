/*
 * Binds the four child views of act_locality_layout, a LinearLayout root that includes a
 * SmartRefreshLayout from the scwang refresh library. inflate creates the view tree and hands it
 * to bind. bind looks the children up in declaration order and builds the instance only when all
 * four are present; otherwise it throws with the missing id's name.
 */
package com.selvarex.ppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** A view binding class for performing view lookups and casts in a type-safe manner. */
public final class ActLocalityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backClick;

  @NonNull
  public final ConstraintLayout notDataLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private ActLocalityLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backClick,
      @NonNull ConstraintLayout notDataLl, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.backClick = backClick;
    this.notDataLl = notDataLl;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLocalityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches, so parent only shapes the root's layout params. Passing
   * attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static ActLocalityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_locality_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLocalityLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If both recyclerView and refresh are absent, the break happens at recyclerView, so its name
    // is the one reported.
    missingId: {
      id = R.id.backClick;
      ImageView backClick = ViewBindings.findChildViewById(rootView, id);
      if (backClick == null) {
        break missingId;
      }

      id = R.id.not_data_ll;
      ConstraintLayout notDataLl = ViewBindings.findChildViewById(rootView, id);
      if (notDataLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The result is cast to SmartRefreshLayout on assignment, so a different view type under
      // this id throws ClassCastException instead of reaching the null check.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new ActLocalityLayoutBinding((LinearLayout) rootView, backClick, notDataLl,
          recyclerView, refresh);
    }
    // id still holds the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
