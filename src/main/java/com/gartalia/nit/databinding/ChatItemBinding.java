/*
 * Gives typed access to the chat_item layout: a ConstraintLayout root and ten children, mostly
 * TextViews and ImageViews plus one NITImageView and one untyped View. inflate builds the tree and
 * hands the root to bind, which resolves each child by id in a fixed order and throws on the first
 * absent one. Only a full match reaches the private constructor, so all fields are final and
 * non-null.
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
import com.gartalia.nit.app.ui.image.NITImageView;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeLessonIndication;

  @NonNull
  public final NITImageView chatImage;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView lastMessageTime;

  @NonNull
  public final TextView messageAuthor;

  @NonNull
  public final ImageView mutedChat;

  @NonNull
  public final ImageView readMessage;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final View view8;

  private ChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeLessonIndication, @NonNull NITImageView chatImage,
      @NonNull TextView chatName, @NonNull TextView lastMessage,
      @NonNull TextView lastMessageTime, @NonNull TextView messageAuthor,
      @NonNull ImageView mutedChat, @NonNull ImageView readMessage, @NonNull TextView unreadCount,
      @NonNull View view8) {
    this.rootView = rootView;
    this.activeLessonIndication = activeLessonIndication;
    this.chatImage = chatImage;
    this.chatName = chatName;
    this.lastMessage = lastMessage;
    this.lastMessageTime = lastMessageTime;
    this.messageAuthor = messageAuthor;
    this.mutedChat = mutedChat;
    this.readMessage = readMessage;
    this.unreadCount = unreadCount;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported.
    int id;
    // Example: if chat_name is absent, active_lesson_indication and chat_image resolve first, then
    // the break leaves id equal to R.id.chat_name, which the error below reports.
    missingId: {
    id = R.id.active_lesson_indication;
      TextView activeLessonIndication = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activeLessonIndication == null) {
        break missingId;
      }

    id = R.id.chat_image;
      // The cast to NITImageView throws ClassCastException if the view with this id is of another
      // class, before the null check runs.
      NITImageView chatImage = (NITImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

    id = R.id.chat_name;
      TextView chatName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

    id = R.id.last_message;
      TextView lastMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

    id = R.id.last_message_time;
      TextView lastMessageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTime == null) {
        break missingId;
      }

    id = R.id.message_author;
      TextView messageAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageAuthor == null) {
        break missingId;
      }

    id = R.id.muted_chat;
      ImageView mutedChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mutedChat == null) {
        break missingId;
      }

    id = R.id.read_message;
      ImageView readMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readMessage == null) {
        break missingId;
      }

    id = R.id.unread_count;
      TextView unreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

    id = R.id.view8;
      // Left uncast because the field is a plain View, so any view class under view8 passes.
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Argument order must match the parameters. chatName, lastMessage, lastMessageTime and
      // messageAuthor are adjacent TextViews, so swapping them compiles but binds text to the
      // wrong field.
      return new ChatItemBinding((ConstraintLayout) rootView, activeLessonIndication, chatImage,
          chatName, lastMessage, lastMessageTime, messageAuthor, mutedChat, readMessage,
          unreadCount, view8);
    }
    // Reached only through a break; getResourceName turns the int id into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
