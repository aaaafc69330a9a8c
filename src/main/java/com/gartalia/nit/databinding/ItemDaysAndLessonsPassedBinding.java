/*
 * Holds references to eight views of the item_days_and_lessons_passed layout under a
 * ConstraintLayout root: four TextView fields, a Guideline, a nested ConstraintLayout and two
 * plain View fields. inflate produces the root and bind resolves each ID in sequence, building the
 * binding only when every view exists. The first absent ID, in lookup order, ends the search and
 * is reported by resource name in the thrown exception.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemDaysAndLessonsPassedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allDays;

  @NonNull
  public final TextView allLessons;

  /**
   * A Guideline is looked up like any other child, so the layout must give it the center_guideline
   * ID or bind fails.
   */
  @NonNull
  public final Guideline centerGuideline;

  /**
   * Found among the root's descendants, so it is a different object from the rootView that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView minutesDays;

  @NonNull
  public final TextView minutesLessons;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  private ItemDaysAndLessonsPassedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allDays, @NonNull TextView allLessons, @NonNull Guideline centerGuideline,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView minutesDays,
      @NonNull TextView minutesLessons, @NonNull View view10, @NonNull View view11) {
    this.rootView = rootView;
    this.allDays = allDays;
    this.allLessons = allLessons;
    this.centerGuideline = centerGuideline;
    this.constraintLayout3 = constraintLayout3;
    this.minutesDays = minutesDays;
    this.minutesLessons = minutesLessons;
    this.view10 = view10;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaysAndLessonsPassedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaysAndLessonsPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused during inflation and done by addView when requested, so the inflated
    // ConstraintLayout is what bind receives.
    View root = inflater.inflate(R.layout.item_days_and_lessons_passed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaysAndLessonsPassedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go all_days, all_lessons, center_guideline, constraintLayout3, minutes_days,
    // minutes_lessons, view10, view11. Whichever is missing first leaves its ID in id and ends the
    // block.
    missingId: {
      id = R.id.all_days;
      TextView allDays = ViewBindings.findChildViewById(rootView, id);
      if (allDays == null) {
        break missingId;
      }

      id = R.id.all_lessons;
      TextView allLessons = ViewBindings.findChildViewById(rootView, id);
      if (allLessons == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.minutes_days;
      TextView minutesDays = ViewBindings.findChildViewById(rootView, id);
      if (minutesDays == null) {
        break missingId;
      }

      id = R.id.minutes_lessons;
      TextView minutesLessons = ViewBindings.findChildViewById(rootView, id);
      if (minutesLessons == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast needs the root to be a ConstraintLayout.
      return new ItemDaysAndLessonsPassedBinding((ConstraintLayout) rootView, allDays, allLessons,
          centerGuideline, constraintLayout3, minutesDays, minutesLessons, view10, view11);
    }
    // getResourceName resolves the failing ID through the root's resources; an ID unknown to them
    // raises Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
