/*
 * Binds R.layout.homework_attachment_item, a ConstraintLayout with a delete ImageView, a
 * document-name TextView and imageView13. Its fields, ids and types match
 * HomeworkAdditionalMaterialItemBinding, but lookups search only this layout's root, so the two
 * bindings never share views. bind builds the binding only after every child is found.
 */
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

public final class HomeworkAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved by R.id.delete_attachment_btn inside this item's root only.
   */
  @NonNull
  public final ImageView deleteAttachmentBtn;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final ImageView imageView13;

  private HomeworkAttachmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteAttachmentBtn, @NonNull TextView documentName,
      @NonNull ImageView imageView13) {
    this.rootView = rootView;
    this.deleteAttachmentBtn = deleteAttachmentBtn;
    this.documentName = documentName;
    this.imageView13 = imageView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done through addView below, so the
    // returned view is always the item root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.homework_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkAttachmentItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Each lookup sets id first, so on any null the block exits holding the id that failed. For
    // example, a layout missing imageView13 reports imageView13.
    missingId: {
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

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      // The cast is checked after all lookups, and it requires the layout root to be a
      // ConstraintLayout.
      return new HomeworkAttachmentItemBinding((ConstraintLayout) rootView, deleteAttachmentBtn,
          documentName, imageView13);
    }
    // The resource name replaces the raw integer id in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
