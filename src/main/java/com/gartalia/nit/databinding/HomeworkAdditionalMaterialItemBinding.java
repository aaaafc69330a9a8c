/*
 * Binds R.layout.homework_additional_material_item: a ConstraintLayout holding a delete ImageView,
 * a document-name TextView and imageView13. bind resolves the three ids in order and only then
 * builds the binding, so every public field is non-null. HomeworkAttachmentItemBinding uses the
 * same ids and types, but it reads a separate layout resource.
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

public final class HomeworkAdditionalMaterialItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.delete_attachment_btn. This binding only exposes the view and attaches no
   * click handling of its own.
   */
  @NonNull
  public final ImageView deleteAttachmentBtn;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final ImageView imageView13;

  private HomeworkAdditionalMaterialItemBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeworkAdditionalMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkAdditionalMaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so bind gets this item's root;
    // a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.homework_additional_material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkAdditionalMaterialItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Order is delete_attachment_btn, document_name, imageView13. If document_name is absent, id
    // holds R.id.document_name when the block exits, and the message names it.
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

      // Runs only after all three lookups succeed; the cast requires a ConstraintLayout root.
      return new HomeworkAdditionalMaterialItemBinding((ConstraintLayout) rootView,
          deleteAttachmentBtn, documentName, imageView13);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
