/*
 * Binds the active lesson filter sheet, whose root is a ConstraintLayout, to typed references to
 * its eleven required children. These are an NITImageButton, a clear label, a class selector
 * label, a RecyclerView list, two guidelines, and two pairs of a TextInputLayout and an
 * AutoCompleteTextView for subject and teacher. inflate creates the layout and passes it to bind.
 * bind checks each ID in a fixed order and throws at the first one missing. So a constructed
 * object has every field non-null, and the root must be a ConstraintLayout.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class BottomSheetActiveLessonFiltersBinding implements ViewBinding {
  /**
   * The object returned by getRoot, set from the cast in bind; unlike the card bindings, this
   * class keeps no separate public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton btnAttach;

  /**
   * Typed as TextView, so any TextView subclass with this ID passes the lookup despite the
   * button-like name.
   */
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView classSelector;

  @NonNull
  public final Guideline endBorder;

  @NonNull
  public final RecyclerView selectedLessonsList;

  @NonNull
  public final Guideline startBorder;

  /**
   * Each input layout and its selector are separate fields found by separate lookups; bind does
   * not check that the selector sits inside the layout.
   */
  @NonNull
  public final TextInputLayout subjectInputLayout;

  @NonNull
  public final AutoCompleteTextView subjectSelector;

  @NonNull
  public final TextInputLayout teacherInputLayout;

  @NonNull
  public final AutoCompleteTextView teacherSelector;

  @NonNull
  public final TextView textView33;

  /**
   * Private, so bind is the only path that creates one, after all null checks have passed.
   */
  private BottomSheetActiveLessonFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton btnAttach, @NonNull TextView btnClear,
      @NonNull TextView classSelector, @NonNull Guideline endBorder,
      @NonNull RecyclerView selectedLessonsList, @NonNull Guideline startBorder,
      @NonNull TextInputLayout subjectInputLayout, @NonNull AutoCompleteTextView subjectSelector,
      @NonNull TextInputLayout teacherInputLayout, @NonNull AutoCompleteTextView teacherSelector,
      @NonNull TextView textView33) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnClear = btnClear;
    this.classSelector = classSelector;
    this.endBorder = endBorder;
    this.selectedLessonsList = selectedLessonsList;
    this.startBorder = startBorder;
    this.subjectInputLayout = subjectInputLayout;
    this.subjectSelector = subjectSelector;
    this.teacherInputLayout = teacherInputLayout;
    this.teacherSelector = teacherSelector;
    this.textView33 = textView33;
  }

  /**
   * Returns the ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActiveLessonFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActiveLessonFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the view is added below when attachToParent is true, and a
    // null parent then makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_active_lesson_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActiveLessonFiltersBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id left at the failed ID. For example, if both
    // subjectInputLayout and subject_selector are missing, subjectInputLayout is reported because
    // it is checked first.
    missingId: {
      id = R.id.btn_attach;
      // findChildViewById searches under rootView, not rootView itself, returning null when no
      // descendant has the ID.
      NITImageButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.class_selector;
      TextView classSelector = ViewBindings.findChildViewById(rootView, id);
      if (classSelector == null) {
        break missingId;
      }

      id = R.id.end_border;
      Guideline endBorder = ViewBindings.findChildViewById(rootView, id);
      if (endBorder == null) {
        break missingId;
      }

      id = R.id.selected_lessons_list;
      RecyclerView selectedLessonsList = ViewBindings.findChildViewById(rootView, id);
      if (selectedLessonsList == null) {
        break missingId;
      }

      id = R.id.start_border;
      Guideline startBorder = ViewBindings.findChildViewById(rootView, id);
      if (startBorder == null) {
        break missingId;
      }

      id = R.id.subjectInputLayout;
      TextInputLayout subjectInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectInputLayout == null) {
        break missingId;
      }

      id = R.id.subject_selector;
      AutoCompleteTextView subjectSelector = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelector == null) {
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

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new BottomSheetActiveLessonFiltersBinding((ConstraintLayout) rootView, btnAttach,
          btnClear, classSelector, endBorder, selectedLessonsList, startBorder, subjectInputLayout,
          subjectSelector, teacherInputLayout, teacherSelector, textView33);
    }
    // The failing ID is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
