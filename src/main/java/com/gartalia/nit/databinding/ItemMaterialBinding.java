/*
 * Keeps typed references to the views of the item_material layout: a ConstraintLayout root with a
 * document image, a download image and a name text. The inflate overloads create the layout and
 * pass the root to bind, which resolves the three children by id and either builds the holder or
 * throws with the name of the first missing one. The download image is an ImageView, so any click
 * handling is set on that view by the caller.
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

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView documentImageView;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final TextView name;

  private ItemMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView documentImageView, @NonNull ImageView downloadButton,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.documentImageView = documentImageView;
    this.downloadButton = downloadButton;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the root stays detached here and is added below only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run document image, download button, then name, so with two missing views the
      // earlier one in this order is reported.
      id = R.id.document_image_view;
      ImageView documentImageView = ViewBindings.findChildViewById(rootView, id);
      if (documentImageView == null) {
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

      // A root of any type other than ConstraintLayout throws ClassCastException here, after every
      // child was found.
      return new ItemMaterialBinding((ConstraintLayout) rootView, documentImageView, downloadButton,
          name);
    }
    // Only reached through a break, so id always holds the id of the view that was just found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
