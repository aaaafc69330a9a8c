/*
 * Binds fragment_teacher_schedule_v2, whose ConstraintLayout root holds date and day selectors, a
 * Material TextInputLayout and an AutoCompleteTextView, a schedule RecyclerView, and state and
 * display texts. inflate produces the tree, and bind resolves ten required children, in
 * declaration order, into final fields. Any missing child makes bind throw a NullPointerException
 * naming it, so a returned binding never holds a null view.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.widgets.DateRangeSelector;
import com.gartalia.nit.app.ui.widgets.DaySelector;

public final class FragmentTeacherScheduleV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateRangeSelector dateRangeSelector;

  @NonNull
  public final CardView dateSelectorContainer;

  @NonNull
  public final DaySelector daySelector;

  @NonNull
  public final TextView displayScheduleTxt;

  @NonNull
  public final TextView displayVacinciesTxt;

  @NonNull
  public final RecyclerView schedule;

  @NonNull
  public final CardView stateIndication;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextInputLayout teacherInputLayout;

  @NonNull
  public final AutoCompleteTextView teacherSelector;

  /**
   * Private, and called only from bind after all ten views are known to be non-null.
   */
  private FragmentTeacherScheduleV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull DateRangeSelector dateRangeSelector, @NonNull CardView dateSelectorContainer,
      @NonNull DaySelector daySelector, @NonNull TextView displayScheduleTxt,
      @NonNull TextView displayVacinciesTxt, @NonNull RecyclerView schedule,
      @NonNull CardView stateIndication, @NonNull TextView stateText,
      @NonNull TextInputLayout teacherInputLayout, @NonNull AutoCompleteTextView teacherSelector) {
    this.rootView = rootView;
    this.dateRangeSelector = dateRangeSelector;
    this.dateSelectorContainer = dateSelectorContainer;
    this.daySelector = daySelector;
    this.displayScheduleTxt = displayScheduleTxt;
    this.displayVacinciesTxt = displayVacinciesTxt;
    this.schedule = schedule;
    this.stateIndication = stateIndication;
    this.stateText = stateText;
    this.teacherInputLayout = teacherInputLayout;
    this.teacherSelector = teacherSelector;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherScheduleV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that is unattached and has no layout params from a parent; the three-argument
    // form takes a parent when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherScheduleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent, while parent, if
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_teacher_schedule_v2, parent, false);
    // parent is dereferenced without a null check, so attachToParent true with a null parent
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherScheduleV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still set to that view's id, skipping the
    // constructor call and falling through to the error path.
    missingId: {
      // dateRangeSelector is checked first, so if both it and teacher_selector were missing, the
      // error would name only dateRangeSelector.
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

      id = R.id.display_schedule_txt;
      TextView displayScheduleTxt = ViewBindings.findChildViewById(rootView, id);
      if (displayScheduleTxt == null) {
        break missingId;
      }

      id = R.id.display_vacincies_txt;
      TextView displayVacinciesTxt = ViewBindings.findChildViewById(rootView, id);
      if (displayVacinciesTxt == null) {
        break missingId;
      }

      id = R.id.schedule;
      RecyclerView schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.state_indication;
      CardView stateIndication = ViewBindings.findChildViewById(rootView, id);
      if (stateIndication == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.teacherInputLayout;
      TextInputLayout teacherInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherInputLayout == null) {
        break missingId;
      }

      id = R.id.teacher_selector;
      AutoCompleteTextView teacherSelector = ViewBindings.findChildViewById(rootView, id);
      if (teacherSelector == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root must be a ConstraintLayout for this cast to pass.
      return new FragmentTeacherScheduleV2Binding((ConstraintLayout) rootView, dateRangeSelector,
          dateSelectorContainer, daySelector, displayScheduleTxt, displayVacinciesTxt, schedule,
          stateIndication, stateText, teacherInputLayout, teacherSelector);
    }
    // The message uses the resource entry name, such as one ending in id/display_vacincies_txt, so
    // the missing view can be matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
