/*
 * Gives typed access to the chat_file_item layout: a LinearLayoutCompat root with two TextViews
 * and an ImageView. Each inflate overload hands the inflated root to bind. bind resolves
 * file_name, file_size and imageView16 by id, in that order, and constructs the binding only when
 * all three are found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ChatFileItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so the layout's root must be that class or a subclass, or bind's
   * cast throws.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView imageView16;

  /**
   * Private; its three children come from bind after each null check passes.
   */
  private ChatFileItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView fileName,
      @NonNull TextView fileSize, @NonNull ImageView imageView16) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.imageView16 = imageView16;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind needs. Attaching afterwards on
    // request requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFileItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // Order is file_name, file_size, imageView16; a missing earlier id hides any later gaps.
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

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      // Reached only when all three children exist. The LinearLayoutCompat cast throws
      // ClassCastException on a different root type.
      return new ChatFileItemBinding((LinearLayoutCompat) rootView, fileName, fileSize, imageView16);
    }
    // Example: if file_size is missing, id holds R.id.file_size and the message ends with its
    // "package:id/file_size" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
