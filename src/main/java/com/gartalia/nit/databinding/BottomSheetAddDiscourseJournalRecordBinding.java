/*
 * Binds the bottom_sheet_add_discourse_journal_record layout: a ConstraintLayout root plus eight
 * required children, two of them CustomEditText views and one a CustomDatePicker. The one-argument
 * inflate delegates to the three-argument one, which inflates the resource and hands the new root
 * to bind. bind resolves the eight ids one after another and builds the binding only when none is
 * missing; otherwise it throws a NullPointerException that names the missing id. All references
 * are final and public except the root, which callers reach through getRoot.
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
import com.gartalia.nit.app.ui.CustomDatePicker;
import com.gartalia.nit.app.ui.CustomEditText;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class BottomSheetAddDiscourseJournalRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled from bind's argument after a cast, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton btnAttach;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final CustomEditText contentInputLayout;

  @NonNull
  public final CustomDatePicker datePicker;

  @NonNull
  public final Guideline endBorder;

  @NonNull
  public final CustomEditText noteInputLayout;

  @NonNull
  public final Guideline startBorder;

  @NonNull
  public final TextView textView33;

  private BottomSheetAddDiscourseJournalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton btnAttach, @NonNull TextView btnClear,
      @NonNull CustomEditText contentInputLayout, @NonNull CustomDatePicker datePicker,
      @NonNull Guideline endBorder, @NonNull CustomEditText noteInputLayout,
      @NonNull Guideline startBorder, @NonNull TextView textView33) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnClear = btnClear;
    this.contentInputLayout = contentInputLayout;
    this.datePicker = datePicker;
    this.endBorder = endBorder;
    this.noteInputLayout = noteInputLayout;
    this.startBorder = startBorder;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddDiscourseJournalRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes on the root get no container to apply to and
    // the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddDiscourseJournalRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, because attaching inside the inflater would make it return
    // the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.bottom_sheet_add_discourse_journal_record, parent, false);
    // This path calls addView on parent, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddDiscourseJournalRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // The checks follow the order below. For example, if only noteInputLayout is missing, the
    // first five lookups succeed and the sixth breaks out with id equal to R.id.noteInputLayout.
    missingId: {
      id = R.id.btn_attach;
      NITImageButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.contentInputLayout;
      CustomEditText contentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentInputLayout == null) {
        break missingId;
      }

      id = R.id.date_picker;
      CustomDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.end_border;
      Guideline endBorder = ViewBindings.findChildViewById(rootView, id);
      if (endBorder == null) {
        break missingId;
      }

      id = R.id.noteInputLayout;
      CustomEditText noteInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteInputLayout == null) {
        break missingId;
      }

      id = R.id.start_border;
      Guideline startBorder = ViewBindings.findChildViewById(rootView, id);
      if (startBorder == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what lets the constructor
      // parameters carry @NonNull.
      return new BottomSheetAddDiscourseJournalRecordBinding((ConstraintLayout) rootView, btnAttach,
          btnClear, contentInputLayout, datePicker, endBorder, noteInputLayout, startBorder,
          textView33);
    }
    // getResourceName resolves the id left from the failed lookup into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
