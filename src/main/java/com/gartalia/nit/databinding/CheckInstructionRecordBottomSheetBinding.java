package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class CheckInstructionRecordBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NITImageButton, so the view with id btn_attach must be that class or bind fails with
   * a ClassCastException at the assignment.
   */
  @NonNull
  public final NITImageButton btnAttach;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView deleteAttachmentBtn;

  @NonNull
  public final TextView documentName;

  /**
   * Both this field and the root are ConstraintLayouts, but they are different objects: fileLayout
   * is the child found by the id file_layout, while the root is the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout fileLayout;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView116;

  /**
   * Private, so bind is the only path to an instance; the argument order must line up with the
   * fields because several parameters share a type.
   */
  private CheckInstructionRecordBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton btnAttach, @NonNull TextView dateTxt,
      @NonNull ImageView deleteAttachmentBtn, @NonNull TextView documentName,
      @NonNull ConstraintLayout fileLayout, @NonNull ImageView imageView13,
      @NonNull ImageView imageView52, @NonNull TextView textView114, @NonNull TextView textView116) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.dateTxt = dateTxt;
    this.deleteAttachmentBtn = deleteAttachmentBtn;
    this.documentName = documentName;
    this.fileLayout = fileLayout;
    this.imageView13 = imageView13;
    this.imageView52 = imageView52;
    this.textView114 = textView114;
    this.textView116 = textView116;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInstructionRecordBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInstructionRecordBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the tree comes back detached and the caller must add getRoot() to
    // a parent itself; with true, parent must be non-null.
    View root = inflater.inflate(R.layout.check_instruction_record_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInstructionRecordBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in `id`.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a check fails, id still holds the
      // identifier of the view that was not found.
      id = R.id.btn_attach;
      NITImageButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.delete_attachment_btn;
      ImageView deleteAttachmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachmentBtn == null) {
        break missingId;
      }

      id = R.id.document_name;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.file_layout;
      ConstraintLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the cast assumes the layout's top
      // element is a ConstraintLayout.
      return new CheckInstructionRecordBottomSheetBinding((ConstraintLayout) rootView, btnAttach,
          dateTxt, deleteAttachmentBtn, documentName, fileLayout, imageView13, imageView52,
          textView114, textView116);
    }
    // For example, if date_txt is absent, btn_attach passes, id is left at date_txt, and the
    // message reports that resource name instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
