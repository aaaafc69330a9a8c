/*
 * Builds a typed handle over the bottom_sheet_add_date_to_instruction_record_layout resource: its
 * ConstraintLayout root plus six required children. Both inflate overloads end in bind. bind finds
 * each child by id, and the private constructor runs only once all six are found; otherwise bind
 * throws a NullPointerException. The fields are final, so a binding stays tied to the one view
 * tree it was built from.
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
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class BottomSheetAddDateToInstructionRecordLayoutBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout. A root of any other type fails
   * with a ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton btnAttach;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final CustomDatePicker datePicker;

  @NonNull
  public final Guideline endBorder;

  @NonNull
  public final Guideline startBorder;

  @NonNull
  public final TextView textView33;

  private BottomSheetAddDateToInstructionRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton btnAttach, @NonNull TextView btnClear,
      @NonNull CustomDatePicker datePicker, @NonNull Guideline endBorder,
      @NonNull Guideline startBorder, @NonNull TextView textView33) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnClear = btnClear;
    this.datePicker = datePicker;
    this.endBorder = endBorder;
    this.startBorder = startBorder;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddDateToInstructionRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddDateToInstructionRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left off because inflate with attach set to true returns the parent, not the inflated root
    // that bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_add_date_to_instruction_record_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddDateToInstructionRecordLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // id is reassigned before each lookup, so the ids are checked in a fixed order. For example,
    // if btn_clear and date_picker are both absent, the message names btn_clear.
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

      return new BottomSheetAddDateToInstructionRecordLayoutBinding((ConstraintLayout) rootView,
          btnAttach, btnClear, datePicker, endBorder, startBorder, textView33);
    }
    // Reached only through a break, with id still holding the id that was not found.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
