/*
 * Binds the edit_delete_journal_column_bottom_sheet layout and exposes its cancel, edit and delete
 * buttons, the column name text and the other child views as typed fields. Callers either inflate
 * a new hierarchy or bind an existing root. bind resolves all seven children by ID in declaration
 * order, then builds the binding or throws naming the first missing ID. The fields are final and
 * set once, so a binding stays tied to the hierarchy it was built from.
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

public final class EditDeleteJournalColumnBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton cancelBtn;

  @NonNull
  public final TextView columnName;

  @NonNull
  public final NITImageButton deleteColumn;

  @NonNull
  public final NITImageButton editColumnBtn;

  /**
   * Typed as TextView for this layout, while EditStudyPlanBottomSheetBinding binds the same
   * resource ID as an NITImageButton. The class is therefore fixed by each layout, not by the ID.
   */
  @NonNull
  public final TextView inactiveDeleteColumn;

  @NonNull
  public final TextView textView15;

  /**
   * Declared as plain View, so no subclass is assumed for this child.
   */
  @NonNull
  public final View view8;

  private EditDeleteJournalColumnBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton cancelBtn, @NonNull TextView columnName,
      @NonNull NITImageButton deleteColumn, @NonNull NITImageButton editColumnBtn,
      @NonNull TextView inactiveDeleteColumn, @NonNull TextView textView15, @NonNull View view8) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.columnName = columnName;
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
  public static EditDeleteJournalColumnBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the root matching layout params, while the attach is done by hand. parent
   * must therefore be non-null when attachToParent is true.
   */
  @NonNull
  public static EditDeleteJournalColumnBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_delete_journal_column_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeleteJournalColumnBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and breaks out, id
    // names that view. No later view is searched.
    missingId: {
      id = R.id.cancel_btn;
      NITImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.column_name;
      TextView columnName = ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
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
      TextView inactiveDeleteColumn = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // all lookups have already succeeded.
      return new EditDeleteJournalColumnBottomSheetBinding((ConstraintLayout) rootView, cancelBtn,
          columnName, deleteColumn, editColumnBtn, inactiveDeleteColumn, textView15, view8);
    }
    // Example: if the layout has cancel_btn but not column_name, the break happens with id equal
    // to R.id.column_name and the exception text ends with com.gartalia.nit:id/column_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
