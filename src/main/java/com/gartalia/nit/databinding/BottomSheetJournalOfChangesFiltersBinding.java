/*
 * Gives typed access to fourteen child views of the bottom_sheet_journal_of_changes_filters layout
 * and to its LinearLayout root: five TextInputLayout and AutoCompleteTextView pairs, a
 * CustomDatePicker, an NITImageButton and two TextViews. Both inflate overloads end in bind, which
 * finds every view by id in a fixed order and either returns a new instance or throws a
 * NullPointerException naming the id it could not find. Fields are final, so the references stay
 * fixed for the instance's lifetime, though the views themselves remain mutable.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomDatePicker;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class BottomSheetJournalOfChangesFiltersBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that class; getRoot exposes
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NITImageButton btnApply;

  @NonNull
  public final TextView cancel;

  /**
   * Each selector below is looked up separately from its TextInputLayout, so both views of a pair
   * need their own id in the layout or bind throws.
   */
  @NonNull
  public final TextInputLayout changeTypeLayout;

  @NonNull
  public final AutoCompleteTextView changeTypeSelector;

  @NonNull
  public final CustomDatePicker datePicker;

  @NonNull
  public final TextInputLayout markTypeLayout;

  @NonNull
  public final AutoCompleteTextView markTypeSelector;

  @NonNull
  public final TextInputLayout studentLayout;

  @NonNull
  public final AutoCompleteTextView studentSelector;

  @NonNull
  public final TextInputLayout subjectLayout;

  @NonNull
  public final AutoCompleteTextView subjectSelector;

  @NonNull
  public final TextInputLayout teacherLayout;

  @NonNull
  public final AutoCompleteTextView teacherSelector;

  @NonNull
  public final TextView textView57;

  /**
   * Private; bind is the only caller and passes views already checked for null, in the same order
   * as the fields.
   */
  private BottomSheetJournalOfChangesFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull NITImageButton btnApply, @NonNull TextView cancel,
      @NonNull TextInputLayout changeTypeLayout,
      @NonNull AutoCompleteTextView changeTypeSelector, @NonNull CustomDatePicker datePicker,
      @NonNull TextInputLayout markTypeLayout, @NonNull AutoCompleteTextView markTypeSelector,
      @NonNull TextInputLayout studentLayout, @NonNull AutoCompleteTextView studentSelector,
      @NonNull TextInputLayout subjectLayout, @NonNull AutoCompleteTextView subjectSelector,
      @NonNull TextInputLayout teacherLayout, @NonNull AutoCompleteTextView teacherSelector,
      @NonNull TextView textView57) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cancel = cancel;
    this.changeTypeLayout = changeTypeLayout;
    this.changeTypeSelector = changeTypeSelector;
    this.datePicker = datePicker;
    this.markTypeLayout = markTypeLayout;
    this.markTypeSelector = markTypeSelector;
    this.studentLayout = studentLayout;
    this.studentSelector = studentSelector;
    this.subjectLayout = subjectLayout;
    this.subjectSelector = subjectSelector;
    this.teacherLayout = teacherLayout;
    this.teacherSelector = teacherSelector;
    this.textView57 = textView57;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetJournalOfChangesFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetJournalOfChangesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams to the inflated root; attachToRoot stays
    // false so inflate returns the layout root, which bind requires, instead of the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_journal_of_changes_filters, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same hierarchy as attachToRoot true while
      // keeping a reference to the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetJournalOfChangesFiltersBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the one that came back null.
    int id;
    missingId: {
      // Lookups run in field order; if both btn_apply and cancel were absent, btn_apply is the one
      // reported, because the first null breaks out at once.
      id = R.id.btn_apply;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      NITImageButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.change_type_layout;
      TextInputLayout changeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeTypeLayout == null) {
        break missingId;
      }

      id = R.id.change_type_selector;
      AutoCompleteTextView changeTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (changeTypeSelector == null) {
        break missingId;
      }

      id = R.id.date_picker;
      CustomDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.mark_type_layout;
      TextInputLayout markTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (markTypeLayout == null) {
        break missingId;
      }

      id = R.id.mark_type_selector;
      AutoCompleteTextView markTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (markTypeSelector == null) {
        break missingId;
      }

      id = R.id.student_layout;
      TextInputLayout studentLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentLayout == null) {
        break missingId;
      }

      id = R.id.student_selector;
      AutoCompleteTextView studentSelector = ViewBindings.findChildViewById(rootView, id);
      if (studentSelector == null) {
        break missingId;
      }

      id = R.id.subject_layout;
      TextInputLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.subject_selector;
      AutoCompleteTextView subjectSelector = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelector == null) {
        break missingId;
      }

      id = R.id.teacher_layout;
      TextInputLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.teacher_selector;
      AutoCompleteTextView teacherSelector = ViewBindings.findChildViewById(rootView, id);
      if (teacherSelector == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BottomSheetJournalOfChangesFiltersBinding((LinearLayout) rootView, btnApply,
          cancel, changeTypeLayout, changeTypeSelector, datePicker, markTypeLayout, markTypeSelector,
          studentLayout, studentSelector, subjectLayout, subjectSelector, teacherLayout,
          teacherSelector, textView57);
    }
    // getResourceName resolves the id to "package:type/entry" form, for example
    // "com.gartalia.nit:id/cancel", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent id surfaces as a NullPointerException from bind rather than as a null field used
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
