/*
 * Binds a ConstraintLayout row of the item_study_material_file layout to its delete and download
 * buttons, document image, name text and separator. inflate produces the detached root and
 * optionally adds it to a parent, and bind then looks up the five ids in a fixed order. Success
 * builds an instance through the private constructor. The first failed lookup ends the search with
 * a NullPointerException naming that id.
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

public final class ItemStudyMaterialFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The buttons are plain ImageViews, and this class attaches no click listeners to them.
   */
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView documentImage;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final View separator;

  private ItemStudyMaterialFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ImageView documentImage,
      @NonNull ImageView downloadButton, @NonNull TextView name, @NonNull View separator) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.documentImage = documentImage;
    this.downloadButton = downloadButton;
    this.name = name;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemStudyMaterialFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyMaterialFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the row as the returned view; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_study_material_file, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child id is missing, bind throws after the row has
      // already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyMaterialFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With name and separator both missing, name is checked first and is the one reported.
    missingId: {
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.document_image;
      ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the row's top view to be a ConstraintLayout.
      return new ItemStudyMaterialFileBinding((ConstraintLayout) rootView, deleteButton,
          documentImage, downloadButton, name, separator);
    }
    // Reached only after a break; a successful search returns from inside the block and never gets
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
