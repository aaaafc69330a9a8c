/*
 * Gives typed access to the chat_inout_attachment_item layout: a ConstraintLayout root holding an
 * attachment icon and a delete button. inflate builds the view tree and delegates to bind, which
 * resolves both children by id and stops at the first absent one. Otherwise it hands all three
 * views to the private constructor, so the fields are set once and are never null.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ChatInoutAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final ImageView deleteAttachment;

  private ChatInoutAttachmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachmentIcon, @NonNull ImageView deleteAttachment) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.deleteAttachment = deleteAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInoutAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInoutAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_inout_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInoutAttachmentItemBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported.
    int id;
    // Example: if attachment_icon resolves but delete_attachment does not, id still holds
    // R.id.delete_attachment when the break leaves this block, so the message names that id.
    missingId: {
    id = R.id.attachment_icon;
      ImageView attachmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

    id = R.id.delete_attachment;
      ImageView deleteAttachment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachment == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout; a different root type fails
      // here with ClassCastException, not with the missing-view error.
      return new ChatInoutAttachmentItemBinding((ConstraintLayout) rootView, attachmentIcon,
          deleteAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
