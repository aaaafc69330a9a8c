/*
 * Binds the edit_study_plan_bottom_sheet layout and exposes a date text, three buttons and two
 * further views as typed fields. inflate builds the hierarchy and delegates to bind. bind finds
 * all six children by ID in order and throws with the missing resource name at the first gap.
 * Fields are final and set once through the private constructor, so each binding stays tied to one
 * hierarchy.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class EditStudyPlanBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final NITImageButton deleteColumn;

  @NonNull
  public final NITImageButton editColumnBtn;

  /**
   * Here inactive_delete_column is an NITImageButton, while the journal-column binding reads the
   * same ID as a TextView. Each binding's type must match its own layout, or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final NITImageButton inactiveDeleteColumn;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final View view8;

  private EditStudyPlanBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTxt, @NonNull NITImageButton deleteColumn,
      @NonNull NITImageButton editColumnBtn, @NonNull NITImageButton inactiveDeleteColumn,
      @NonNull TextView textView15, @NonNull View view8) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.deleteColumn = deleteColumn;
    this.editColumnBtn = editColumnBtn;
    this.inactiveDeleteColumn = inactiveDeleteColumn;
    this.textView15 = textView15;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStudyPlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the root layout params for that parent; because the attach is done by
   * hand, parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static EditStudyPlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_study_plan_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStudyPlanBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so breaking out of this block tells the code below
    // which view was missing.
    missingId: {
      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.delete_column;
      NITImageButton deleteColumn = ViewBindings.findChildViewById(rootView, id);
      if (deleteColumn == null) {
        break missingId;
      }

      id = R.id.edit_column_btn;
      NITImageButton editColumnBtn = ViewBindings.findChildViewById(rootView, id);
      if (editColumnBtn == null) {
        break missingId;
      }

      id = R.id.inactive_delete_column;
      NITImageButton inactiveDeleteColumn = ViewBindings.findChildViewById(rootView, id);
      if (inactiveDeleteColumn == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new EditStudyPlanBottomSheetBinding((ConstraintLayout) rootView, dateTxt,
          deleteColumn, editColumnBtn, inactiveDeleteColumn, textView15, view8);
    }
    // Example: if date_txt is absent, the very first check breaks, so id is R.id.date_txt and no
    // other view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
