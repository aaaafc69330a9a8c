/*
 * Exposes the class label and name, a class-selection ConstraintLayout, a
 * SelectSemesterWithDropDown and six DayItem views from layout_for_custom_class_and_day_picker.
 * inflate puts the layout's content inside the caller's parent and binds the parent, so that
 * parent becomes the binding's root. bind walks the ten ids in a fixed order and throws on the
 * first that is absent. Otherwise it hands all of them to the private constructor, so every field
 * is non-null in a returned binding.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.class_and_day_picker.DayItem;
import com.gartalia.nit.app.ui.selectors.SelectSemesterWithDropDown;

public final class LayoutForCustomClassAndDayPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView classLabel;

  @NonNull
  public final TextView className;

  /**
   * The DayItem fields here are fri, mon, sat, thu, tue and wed. Unlike
   * LayoutDiaryDaySelectorBinding there is no sun field, so code shared between the two must not
   * expect one.
   */
  @NonNull
  public final DayItem fri;

  @NonNull
  public final DayItem mon;

  @NonNull
  public final DayItem sat;

  /**
   * A nested ConstraintLayout found by id; the binding's root itself stays an untyped View.
   */
  @NonNull
  public final ConstraintLayout selectClassView;

  @NonNull
  public final SelectSemesterWithDropDown semesterSelector;

  @NonNull
  public final DayItem thu;

  @NonNull
  public final DayItem tue;

  @NonNull
  public final DayItem wed;

  /**
   * Several parameters share the DayItem type, so the arguments in bind must stay in exactly this
   * order; a swap would still compile but put the wrong day view in a field.
   */
  private LayoutForCustomClassAndDayPickerBinding(@NonNull View rootView,
      @NonNull TextView classLabel, @NonNull TextView className, @NonNull DayItem fri,
      @NonNull DayItem mon, @NonNull DayItem sat, @NonNull ConstraintLayout selectClassView,
      @NonNull SelectSemesterWithDropDown semesterSelector, @NonNull DayItem thu,
      @NonNull DayItem tue, @NonNull DayItem wed) {
    this.rootView = rootView;
    this.classLabel = classLabel;
    this.className = className;
    this.fri = fri;
    this.mon = mon;
    this.sat = sat;
    this.selectClassView = selectClassView;
    this.semesterSelector = semesterSelector;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForCustomClassAndDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check gives the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so bind is pointed at parent rather
    // than the returned view.
    inflater.inflate(R.layout.layout_for_custom_class_and_day_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForCustomClassAndDayPickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are tried in alphabetical order; after a failure no later id is checked, so fixing one
    // missing view can reveal the next on the following run.
    missingId: {
      id = R.id.class_label;
      TextView classLabel = ViewBindings.findChildViewById(rootView, id);
      if (classLabel == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.fri;
      DayItem fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.mon;
      DayItem mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.sat;
      DayItem sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.select_class_view;
      ConstraintLayout selectClassView = ViewBindings.findChildViewById(rootView, id);
      if (selectClassView == null) {
        break missingId;
      }

      id = R.id.semester_selector;
      SelectSemesterWithDropDown semesterSelector = ViewBindings.findChildViewById(rootView, id);
      if (semesterSelector == null) {
        break missingId;
      }

      id = R.id.thu;
      DayItem thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      DayItem tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.wed;
      DayItem wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      return new LayoutForCustomClassAndDayPickerBinding(rootView, classLabel, className, fri, mon,
          sat, selectClassView, semesterSelector, thu, tue, wed);
    }
    // Example: without a semester_selector view, the exception message ends in
    // id/semester_selector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
