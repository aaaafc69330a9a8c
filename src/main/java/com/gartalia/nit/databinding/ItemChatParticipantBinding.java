/*
 * Holds typed references to the seven views in the item_chat_participant layout, whose
 * ConstraintLayout root contains another ConstraintLayout, name_container. inflate creates the
 * tree and calls bind, which finds chat_image, guideline5, locked_participant, name_container,
 * participant_name, participant_role and view8 in that order. The first lookup that returns null
 * ends bind with a NullPointerException naming the missing id. Otherwise the private constructor
 * stores all seven views along with the root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;

public final class ItemChatParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageView chatImage;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView lockedParticipant;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final TextView participantRole;

  @NonNull
  public final View view8;

  private ItemChatParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageView chatImage, @NonNull Guideline guideline5,
      @NonNull ImageView lockedParticipant, @NonNull ConstraintLayout nameContainer,
      @NonNull TextView participantName, @NonNull TextView participantRole, @NonNull View view8) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.guideline5 = guideline5;
    this.lockedParticipant = lockedParticipant;
    this.nameContainer = nameContainer;
    this.participantName = participantName;
    this.participantRole = participantRole;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; the attach step below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatParticipantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each break leaves this labeled block with id still holding the id just searched, and the
    // error path below uses that id.
    missingId: {
      id = R.id.chat_image;
      // findChildViewById returns a generic type that is cast on assignment, so a chat_image view
      // of any class other than NITImageView throws ClassCastException here.
      NITImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      // The guideline is a required lookup like the others, so removing it from the layout makes
      // bind throw.
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.locked_participant;
      ImageView lockedParticipant = ViewBindings.findChildViewById(rootView, id);
      if (lockedParticipant == null) {
        break missingId;
      }

      id = R.id.name_container;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.participant_name;
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.participant_role;
      TextView participantRole = ViewBindings.findChildViewById(rootView, id);
      if (participantRole == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the root itself must be a ConstraintLayout
      // for this cast to pass.
      return new ItemChatParticipantBinding((ConstraintLayout) rootView, chatImage, guideline5,
          lockedParticipant, nameContainer, participantName, participantRole, view8);
    }
    // Example: if participant_role is missing, five lookups succeed, id stays at
    // R.id.participant_role, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
