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

public final class CreateJournalColumnBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three buttons share the NITImageButton type, so the constructor cannot detect them being
   * passed in the wrong order.
   */
  @NonNull
  public final NITImageButton cancelBtn;

  @NonNull
  public final NITImageButton createColumnBtn;

  @NonNull
  public final NITImageButton createThematicBtn;

  @NonNull
  public final TextView textView15;

  /**
   * Typed as a plain View, so any view class with id view8 satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View view8;

  private CreateJournalColumnBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton cancelBtn, @NonNull NITImageButton createColumnBtn,
      @NonNull NITImageButton createThematicBtn, @NonNull TextView textView15,
      @NonNull View view8) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.createColumnBtn = createColumnBtn;
    this.createThematicBtn = createThematicBtn;
    this.textView15 = textView15;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateJournalColumnBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateJournalColumnBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get LayoutParams; attachment is done separately so the
    // ConstraintLayout root reaches bind, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.create_journal_column_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateJournalColumnBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in `id`.
    int id;
    missingId: {
      // The buttons are checked before textView15 and view8; if cancel_btn and view8 are both
      // missing, only cancel_btn is reported.
      id = R.id.cancel_btn;
      NITImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.create_column_btn;
      NITImageButton createColumnBtn = ViewBindings.findChildViewById(rootView, id);
      if (createColumnBtn == null) {
        break missingId;
      }

      id = R.id.create_thematic_btn;
      NITImageButton createThematicBtn = ViewBindings.findChildViewById(rootView, id);
      if (createThematicBtn == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout, or a
      // ClassCastException follows the successful lookups.
      return new CreateJournalColumnBottomSheetBinding((ConstraintLayout) rootView, cancelBtn,
          createColumnBtn, createThematicBtn, textView15, view8);
    }
    // The numeric id is turned back into its resource name, so the message reads, for example,
    // with id/view8 at its end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
