/*
 * Binds the views of the act_input_word_layout resource, whose root is a LinearLayout, into one
 * object with a public final field for each child view. Callers either use one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves all twenty-three child ids in a fixed order and only then calls the private
 * constructor, so a built instance never holds a null field. The object keeps no other state, and
 * each field points at the same view for the object's whole lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarex.ppt.R;

/** A view binding class for performing view lookups and casts in a type-safe manner. */
public final class ActInputWordLayoutBinding implements ViewBinding {
  /**
   * Set from the root handed to bind, after the cast to LinearLayout there; getRoot returns this
   * same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once, by the constructor that bind calls, to the view found under the
   * id checked for it there. A view of another type under the same id fails in bind, never here.
   */
  @NonNull
  public final TextView addBackgroundClick;

  @NonNull
  public final TextView addExperienceClick;

  @NonNull
  public final TextView addIntentionClick;

  @NonNull
  public final TextView addSkillClick;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView inputNameClicks;

  @NonNull
  public final TextView intentionHit;

  @NonNull
  public final RecyclerView intentionRecyclerView;

  /**
   * line1View to line4View are typed as plain View, so whatever widget carries these ids is
   * accepted with no narrowing cast.
   */
  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final View line3View;

  @NonNull
  public final View line4View;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView schoolHit;

  @NonNull
  public final RecyclerView schoolRecyclerView;

  @NonNull
  public final TextView skillDescriptionText;

  @NonNull
  public final TextView skillHit;

  @NonNull
  public final NestedScrollView svScr;

  @NonNull
  public final TextView workHit;

  @NonNull
  public final RecyclerView workRecyclerView;

  /**
   * Private, so bind is the only way in; it only stores the arguments, and bind has already
   * checked that none of them is null.
   */
  private ActInputWordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBackgroundClick, @NonNull TextView addExperienceClick,
      @NonNull TextView addIntentionClick, @NonNull TextView addSkillClick,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView contactText,
      @NonNull TextView experienceText, @NonNull ImageView headImage,
      @NonNull TextView inputNameClicks, @NonNull TextView intentionHit,
      @NonNull RecyclerView intentionRecyclerView, @NonNull View line1View,
      @NonNull View line2View, @NonNull View line3View, @NonNull View line4View,
      @NonNull TextView nameText, @NonNull TextView schoolHit,
      @NonNull RecyclerView schoolRecyclerView, @NonNull TextView skillDescriptionText,
      @NonNull TextView skillHit, @NonNull NestedScrollView svScr, @NonNull TextView workHit,
      @NonNull RecyclerView workRecyclerView) {
    this.rootView = rootView;
    this.addBackgroundClick = addBackgroundClick;
    this.addExperienceClick = addExperienceClick;
    this.addIntentionClick = addIntentionClick;
    this.addSkillClick = addSkillClick;
    this.constraintLayout = constraintLayout;
    this.contactText = contactText;
    this.experienceText = experienceText;
    this.headImage = headImage;
    this.inputNameClicks = inputNameClicks;
    this.intentionHit = intentionHit;
    this.intentionRecyclerView = intentionRecyclerView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.line3View = line3View;
    this.line4View = line4View;
    this.nameText = nameText;
    this.schoolHit = schoolHit;
    this.schoolRecyclerView = schoolRecyclerView;
    this.skillDescriptionText = skillDescriptionText;
    this.skillHit = skillHit;
    this.svScr = svScr;
    this.workHit = workHit;
    this.workRecyclerView = workRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is built with no parent and is attached
   * nowhere.
   */
  @NonNull
  public static ActInputWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static ActInputWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so parent only supplies
    // layout params for the root. The single addView below is the only attach, and bind then runs
    // the same way on an attached or detached root.
    View root = inflater.inflate(R.layout.act_input_word_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated root, but rootView must be a LinearLayout, or the cast at the constructor
   * call throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActInputWordLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block is the only exit for a missing view: each failed lookup breaks out with id
    // still holding the id it was searching for. Example: if headImage and nameText are both
    // absent, the break happens at headImage, which is checked first, so nameText is never looked
    // up.
    missingId: {
      id = R.id.add_background_click;
      // findChildViewById is generic, so assigning its result to TextView carries an implicit
      // cast. A view of another type under this id throws ClassCastException instead of reaching
      // the null check.
      TextView addBackgroundClick = ViewBindings.findChildViewById(rootView, id);
      if (addBackgroundClick == null) {
        break missingId;
      }

      id = R.id.add_experience_click;
      TextView addExperienceClick = ViewBindings.findChildViewById(rootView, id);
      if (addExperienceClick == null) {
        break missingId;
      }

      id = R.id.add_intention_click;
      TextView addIntentionClick = ViewBindings.findChildViewById(rootView, id);
      if (addIntentionClick == null) {
        break missingId;
      }

      id = R.id.add_skill_click;
      TextView addSkillClick = ViewBindings.findChildViewById(rootView, id);
      if (addSkillClick == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contactText;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.experienceText;
      TextView experienceText = ViewBindings.findChildViewById(rootView, id);
      if (experienceText == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.input_name_clicks;
      TextView inputNameClicks = ViewBindings.findChildViewById(rootView, id);
      if (inputNameClicks == null) {
        break missingId;
      }

      id = R.id.intentionHit;
      TextView intentionHit = ViewBindings.findChildViewById(rootView, id);
      if (intentionHit == null) {
        break missingId;
      }

      id = R.id.intentionRecyclerView;
      RecyclerView intentionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (intentionRecyclerView == null) {
        break missingId;
      }

      id = R.id.line1View;
      View line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.line2View;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.line3View;
      View line3View = ViewBindings.findChildViewById(rootView, id);
      if (line3View == null) {
        break missingId;
      }

      id = R.id.line4View;
      View line4View = ViewBindings.findChildViewById(rootView, id);
      if (line4View == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.schoolHit;
      TextView schoolHit = ViewBindings.findChildViewById(rootView, id);
      if (schoolHit == null) {
        break missingId;
      }

      id = R.id.schoolRecyclerView;
      RecyclerView schoolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (schoolRecyclerView == null) {
        break missingId;
      }

      id = R.id.skillDescriptionText;
      TextView skillDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (skillDescriptionText == null) {
        break missingId;
      }

      id = R.id.skillHit;
      TextView skillHit = ViewBindings.findChildViewById(rootView, id);
      if (skillHit == null) {
        break missingId;
      }

      id = R.id.sv_scr;
      NestedScrollView svScr = ViewBindings.findChildViewById(rootView, id);
      if (svScr == null) {
        break missingId;
      }

      id = R.id.workHit;
      TextView workHit = ViewBindings.findChildViewById(rootView, id);
      if (workHit == null) {
        break missingId;
      }

      id = R.id.workRecyclerView;
      RecyclerView workRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workRecyclerView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views. Arguments must follow the
      // constructor's parameter order exactly, since many neighbours share a type and a swap would
      // still compile.
      return new ActInputWordLayoutBinding((LinearLayout) rootView, addBackgroundClick,
          addExperienceClick, addIntentionClick, addSkillClick, constraintLayout, contactText,
          experienceText, headImage, inputNameClicks, intentionHit, intentionRecyclerView,
          line1View, line2View, line3View, line4View, nameText, schoolHit, schoolRecyclerView,
          skillDescriptionText, skillHit, svScr, workHit, workRecyclerView);
    }
    // id is the last one tried, which is the first missing one in lookup order; getResourceName
    // expands it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
