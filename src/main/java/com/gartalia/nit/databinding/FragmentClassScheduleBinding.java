/*
 * Binds the ten children of the fragment_class_schedule layout, a ConstraintLayout root, to typed
 * final fields. Both inflate methods inflate that layout and pass its root to bind, and callers
 * may also call bind directly with a root inflated elsewhere. bind finds each required id in a
 * fixed order and builds the binding through the private constructor only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.selectors.SelectSemesterWithDropDown;
import com.gartalia.nit.app.ui.widgets.DateRangeSelector;
import com.gartalia.nit.app.ui.widgets.DaySelector;

public final class FragmentClassScheduleBinding implements ViewBinding {
  /**
   * Root passed to bind; bind casts it to ConstraintLayout, so another root class fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each lookup result is assigned to the declared type of its field, so a view with a matching id
   * but a different class makes bind throw a ClassCastException.
   */
  @NonNull
  public final DateRangeSelector dateRangeSelector;

  @NonNull
  public final CardView dateSelectorContainer;

  @NonNull
  public final DaySelector daySelector;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView lessonsRecyclerView;

  @NonNull
  public final CardView notificationImgBackground;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final CardView notificationView;

  @NonNull
  public final SelectSemesterWithDropDown semesterSelector;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Reached only from bind once all ten lookups succeeded, which keeps each field non-null.
   */
  private FragmentClassScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateRangeSelector dateRangeSelector, @NonNull CardView dateSelectorContainer,
      @NonNull DaySelector daySelector, @NonNull Guideline endGuideline,
      @NonNull RecyclerView lessonsRecyclerView, @NonNull CardView notificationImgBackground,
      @NonNull TextView notificationText, @NonNull CardView notificationView,
      @NonNull SelectSemesterWithDropDown semesterSelector, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.dateRangeSelector = dateRangeSelector;
    this.dateSelectorContainer = dateSelectorContainer;
    this.daySelector = daySelector;
    this.endGuideline = endGuideline;
    this.lessonsRecyclerView = lessonsRecyclerView;
    this.notificationImgBackground = notificationImgBackground;
    this.notificationText = notificationText;
    this.notificationView = notificationView;
    this.semesterSelector = semesterSelector;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * from a container.
   */
  @NonNull
  public static FragmentClassScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; attaching is
    // done by hand below, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_class_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups, from dateRangeSelector to start_guideline, decides which id is reported;
   * with notification_text and semester_selector both missing, the search stops at
   * notification_text and the exception names only that one.
   */
  @NonNull
  public static FragmentClassScheduleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still in "id".
    int id;
    // Leaving this block other than through the return means a break was taken, so the lines after
    // it run only on a missing view.
    missingId: {
      id = R.id.dateRangeSelector;
      DateRangeSelector dateRangeSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeSelector == null) {
        break missingId;
      }

      id = R.id.date_selector_container;
      CardView dateSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorContainer == null) {
        break missingId;
      }

      id = R.id.day_selector;
      DaySelector daySelector = ViewBindings.findChildViewById(rootView, id);
      if (daySelector == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.lessons_recycler_view;
      RecyclerView lessonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lessonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.notification_img_background;
      CardView notificationImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (notificationImgBackground == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_view;
      CardView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.semester_selector;
      SelectSemesterWithDropDown semesterSelector = ViewBindings.findChildViewById(rootView, id);
      if (semesterSelector == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast of the root happens only after every child was found, so a wrong root class shows
      // up as a ClassCastException and not as a missing id.
      return new FragmentClassScheduleBinding((ConstraintLayout) rootView, dateRangeSelector,
          dateSelectorContainer, daySelector, endGuideline, lessonsRecyclerView,
          notificationImgBackground, notificationText, notificationView, semesterSelector,
          startGuideline);
    }
    // Turns the numeric id into a resource name in the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
