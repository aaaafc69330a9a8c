/*
 * Holds the eleven child views of the bottom_sheet_create_instruction_record layout and its
 * ConstraintLayout root, among them two NITImageButtons, a CheckBox, two ImageViews, four
 * TextViews and a nested ConstraintLayout. inflate creates the root and passes it to bind. bind
 * looks up each child in a fixed order, stops at the first absent one and throws with its resource
 * name, and otherwise hands all of them to the private constructor. Every field is final, so the
 * references stay fixed for the binding's life.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class BottomSheetCreateInstructionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton btnAttach;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final ImageView deleteAttachmentBtn;

  @NonNull
  public final TextView documentName;

  /**
   * bind looks fileLayout up like any other child and does not check which views it contains.
   */
  @NonNull
  public final ConstraintLayout fileLayout;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final NITImageButton uploadAdditionsBtn;

  @NonNull
  public final View view8;

  /**
   * Receives the root and eleven children, all already null-checked by bind, and stores them
   * unchanged.
   */
  private BottomSheetCreateInstructionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton btnAttach, @NonNull CheckBox checkBox2,
      @NonNull ImageView deleteAttachmentBtn, @NonNull TextView documentName,
      @NonNull ConstraintLayout fileLayout, @NonNull ImageView imageView13,
      @NonNull TextView textView110, @NonNull TextView textView15, @NonNull TextView textView26,
      @NonNull NITImageButton uploadAdditionsBtn, @NonNull View view8) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.checkBox2 = checkBox2;
    this.deleteAttachmentBtn = deleteAttachmentBtn;
    this.documentName = documentName;
    this.fileLayout = fileLayout;
    this.imageView13 = imageView13;
    this.textView110 = textView110;
    this.textView15 = textView15;
    this.textView26 = textView26;
    this.uploadAdditionsBtn = uploadAdditionsBtn;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateInstructionRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreateInstructionRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false makes the inflater return this layout's root, with
    // attachment left to addView.
    View root = inflater.inflate(R.layout.bottom_sheet_create_instruction_record, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException; the root is added before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateInstructionRecordBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      id = R.id.btn_attach;
      NITImageButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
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

      // With file_layout missing, id is R.id.file_layout at the break; imageView13 through view8
      // are skipped and only file_layout is reported.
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

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.upload_additions_btn;
      NITImageButton uploadAdditionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadAdditionsBtn == null) {
        break missingId;
      }

      // view8 is checked last, so it is reported only when all ten earlier lookups succeeded.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout, even with
      // every child present.
      return new BottomSheetCreateInstructionRecordBinding((ConstraintLayout) rootView, btnAttach,
          checkBox2, deleteAttachmentBtn, documentName, fileLayout, imageView13, textView110,
          textView15, textView26, uploadAdditionsBtn, view8);
    }
    // The resource name of the failed ID completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
