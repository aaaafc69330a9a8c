/*
 * Holds direct references to the views of the chat_message_group_chat_other_user layout so callers
 * can fill a message row without repeated id lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up sixteen child views in a fixed order and stops at the first
 * one that is absent. Otherwise it passes all of them, with the root, to the private constructor.
 * Once a binding exists, every field is non-null and points into the same tree that getRoot
 * returns.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;

/**
 * Instances come only from bind, whether called directly or through inflate, because the
 * constructor is private.
 */
public final class ChatMessageGroupChatOtherUserBinding implements ViewBinding {
  /**
   * This is the outer view of the layout; bind casts the view it receives to this type, so the
   * layout's top element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout filesContainer;

  @NonNull
  public final LinearLayout importantContainer;

  @NonNull
  public final ImageView importantMessageImg;

  @NonNull
  public final TextView importantMessageText;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final LinearLayoutCompat messageContentContainer;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final TextView messageEditedIndicator;

  @NonNull
  public final ImageView messagePinnedIndicator;

  @NonNull
  public final LinearLayout photoContainer;

  @NonNull
  public final TextView repliedMessageAuthor;

  @NonNull
  public final LinearLayout repliedMessageContainer;

  @NonNull
  public final TextView repliedMessageContent;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final CardView topCard;

  /**
   * Declared as NITImageView rather than a plain ImageView, so the view with id user_image must be
   * of that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NITImageView userImage;

  /**
   * Only stores the references, and the argument order must match what bind passes. Seven
   * parameters are TextViews, so a swapped pair would still compile and would mix up the fields.
   */
  private ChatMessageGroupChatOtherUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout filesContainer, @NonNull LinearLayout importantContainer,
      @NonNull ImageView importantMessageImg, @NonNull TextView importantMessageText,
      @NonNull TextView messageContent, @NonNull LinearLayoutCompat messageContentContainer,
      @NonNull TextView messageDate, @NonNull TextView messageEditedIndicator,
      @NonNull ImageView messagePinnedIndicator, @NonNull LinearLayout photoContainer,
      @NonNull TextView repliedMessageAuthor, @NonNull LinearLayout repliedMessageContainer,
      @NonNull TextView repliedMessageContent, @NonNull TextView senderName,
      @NonNull CardView topCard, @NonNull NITImageView userImage) {
    this.rootView = rootView;
    this.filesContainer = filesContainer;
    this.importantContainer = importantContainer;
    this.importantMessageImg = importantMessageImg;
    this.importantMessageText = importantMessageText;
    this.messageContent = messageContent;
    this.messageContentContainer = messageContentContainer;
    this.messageDate = messageDate;
    this.messageEditedIndicator = messageEditedIndicator;
    this.messagePinnedIndicator = messagePinnedIndicator;
    this.photoContainer = photoContainer;
    this.repliedMessageAuthor = repliedMessageAuthor;
    this.repliedMessageContainer = repliedMessageContainer;
    this.repliedMessageContent = repliedMessageContent;
    this.senderName = senderName;
    this.topCard = topCard;
    this.userImage = userImage;
  }

  /**
   * Returns the same object bind received, narrowed to LinearLayoutCompat; this is the view to
   * place in a parent, not any of the child fields.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have nothing to build LayoutParams
   * from; the caller attaches the returned root itself.
   */
  @NonNull
  public static ChatMessageGroupChatOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageGroupChatOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's LayoutParams
    // while still returning the inflated root, which bind needs; inflating with attachment would
    // return the parent instead.
    View root = inflater.inflate(R.layout.chat_message_group_chat_other_user, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageGroupChatOtherUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in `id`.
    int id;
    missingId: {
      // Lookups run in this order and only the first absent id is reported; if both message_date
      // and sender_name are missing, the error names message_date because its check comes first.
      id = R.id.files_container;
      LinearLayout filesContainer = ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

      id = R.id.important_container;
      LinearLayout importantContainer = ViewBindings.findChildViewById(rootView, id);
      if (importantContainer == null) {
        break missingId;
      }

      id = R.id.important_message_img;
      ImageView importantMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (importantMessageImg == null) {
        break missingId;
      }

      id = R.id.important_message_text;
      TextView importantMessageText = ViewBindings.findChildViewById(rootView, id);
      if (importantMessageText == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_content_container;
      LinearLayoutCompat messageContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContentContainer == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.message_edited_indicator;
      TextView messageEditedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (messageEditedIndicator == null) {
        break missingId;
      }

      id = R.id.message_pinned_indicator;
      ImageView messagePinnedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (messagePinnedIndicator == null) {
        break missingId;
      }

      id = R.id.photo_container;
      LinearLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.replied_message_author;
      TextView repliedMessageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (repliedMessageAuthor == null) {
        break missingId;
      }

      id = R.id.replied_message_container;
      LinearLayout repliedMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (repliedMessageContainer == null) {
        break missingId;
      }

      id = R.id.replied_message_content;
      TextView repliedMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (repliedMessageContent == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.top_card;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.user_image;
      NITImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new ChatMessageGroupChatOtherUserBinding((LinearLayoutCompat) rootView, filesContainer,
          importantContainer, importantMessageImg, importantMessageText, messageContent,
          messageContentContainer, messageDate, messageEditedIndicator, messagePinnedIndicator,
          photoContainer, repliedMessageAuthor, repliedMessageContainer, repliedMessageContent,
          senderName, topCard, userImage);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // ends with something like id/files_container rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
