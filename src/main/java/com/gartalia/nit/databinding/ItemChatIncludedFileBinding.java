/*
 * Holds typed references to the five views in the item_chat_included_file layout, which has a
 * ConstraintLayout root. inflate builds the tree and forwards it to bind. bind looks up file_name,
 * file_size, file_time, imageView16 and view8 in that order and stops at the first one that is
 * absent, throwing a NullPointerException that names its resource id. Only a complete set reaches
 * the private constructor, so every public field is non-null.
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

public final class ItemChatIncludedFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTime;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final View view8;

  private ItemChatIncludedFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull TextView fileTime,
      @NonNull ImageView imageView16, @NonNull View view8) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileTime = fileTime;
    this.imageView16 = imageView16;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatIncludedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatIncludedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root and not parent; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_included_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatIncludedFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.file_time;
      TextView fileTime = ViewBindings.findChildViewById(rootView, id);
      if (fileTime == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all five lookups succeeded.
      return new ItemChatIncludedFileBinding((ConstraintLayout) rootView, fileName, fileSize,
          fileTime, imageView16, view8);
    }
    // For example, a layout without file_time ends the block after file_name and file_size were
    // found, with id set to R.id.file_time, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
