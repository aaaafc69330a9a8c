/*
 * Binds the children's schedule layout, a ConstraintLayout root holding ten required child views,
 * three of them widget types from the app's own packages. inflate produces the view tree from the
 * layout resource and passes its root to bind, which finds each child by id in declaration order
 * and constructs the holder only when none is missing. The custom widget fields are resolved the
 * same way as platform views, since the lookup is generic over any View subclass. A missing view
 * is reported through a NullPointerException carrying its resource name.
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
import com.gartalia.nit.app.ui.selectors.ExpandedSelectorWithTwoFields;
import com.gartalia.nit.app.ui.widgets.DateRangeSelector;
import com.gartalia.nit.app.ui.widgets.DaySelector;

public final class FragmentChildrenScheduleBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Field names follow the layout ids, so semester_and_class_selector becomes
   * semesterAndClassSelector here.
   */
  @NonNull
  public final ExpandedSelectorWithTwoFields semesterAndClassSelector;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private; instances come only from bind, after each argument has passed its null check.
   */
  private FragmentChildrenScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateRangeSelector dateRangeSelector, @NonNull CardView dateSelectorContainer,
      @NonNull DaySelector daySelector, @NonNull Guideline endGuideline,
      @NonNull RecyclerView lessonsRecyclerView, @NonNull CardView notificationImgBackground,
      @NonNull TextView notificationText, @NonNull CardView notificationView,
      @NonNull ExpandedSelectorWithTwoFields semesterAndClassSelector,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.dateRangeSelector = dateRangeSelector;
    this.dateSelectorContainer = dateSelectorContainer;
    this.daySelector = daySelector;
    this.endGuideline = endGuideline;
    this.lessonsRecyclerView = lessonsRecyclerView;
    this.notificationImgBackground = notificationImgBackground;
    this.notificationText = notificationText;
    this.notificationView = notificationView;
    this.semesterAndClassSelector = semesterAndClassSelector;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildrenScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildrenScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; attachToRoot stays false so the add below
    // controls attachment.
    View root = inflater.inflate(R.layout.fragment_children_schedule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; for example inflate(inflater,
      // container, true) adds the root to container before binding it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildrenScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The first lookup; if the first two views are found but day_selector is not, id holds
      // day_selector's id when the block is left.
      id = R.id.dateRangeSelector;
      // The result is cast to DateRangeSelector on assignment, so a different view type under this
      // id throws ClassCastException rather than breaking out.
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

      id = R.id.semester_and_class_selector;
      // Custom widgets need no special handling here; any view whose class is the declared type or
      // a subclass of it is accepted.
      ExpandedSelectorWithTwoFields semesterAndClassSelector = ViewBindings.findChildViewById(rootView, id);
      if (semesterAndClassSelector == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Only reached after all ten lookups pass; the root must be a ConstraintLayout for this cast
      // to succeed.
      return new FragmentChildrenScheduleBinding((ConstraintLayout) rootView, dateRangeSelector,
          dateSelectorContainer, daySelector, endGuideline, lessonsRecyclerView,
          notificationImgBackground, notificationText, notificationView, semesterAndClassSelector,
          startGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example ending in
    // id/notification_text if that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
