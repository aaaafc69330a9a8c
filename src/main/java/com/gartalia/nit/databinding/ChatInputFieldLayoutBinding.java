/*
 * Gives typed access to the chat_input_field_layout views: a ConstraintLayout root and sixteen
 * children, among them an EditText, a RecyclerView and several ConstraintLayout and LinearLayout
 * containers. inflate builds the tree and passes its root to bind, which finds each child by id in
 * a fixed order and throws on the first absent one. Only a complete lookup reaches the private
 * constructor, so every public field is non-null and final for the binding's lifetime.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ChatInputFieldLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adminChatJoinLayout;

  @NonNull
  public final RecyclerView attachmentsList;

  @NonNull
  public final ConstraintLayout blockedUserLayout;

  @NonNull
  public final ImageView btnAttach;

  @NonNull
  public final ImageView btnDeleteReply;

  @NonNull
  public final LinearLayout btnJoinToChat;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ConstraintLayout mainInputContainer;

  @NonNull
  public final EditText messageContent;

  @NonNull
  public final TextView repliedMessageAuthor;

  @NonNull
  public final LinearLayout repliedMessageContainer;

  @NonNull
  public final TextView repliedMessageContent;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView40;

  private ChatInputFieldLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adminChatJoinLayout, @NonNull RecyclerView attachmentsList,
      @NonNull ConstraintLayout blockedUserLayout, @NonNull ImageView btnAttach,
      @NonNull ImageView btnDeleteReply, @NonNull LinearLayout btnJoinToChat,
      @NonNull ImageView btnSend, @NonNull View divider, @NonNull ImageView imageView18,
      @NonNull ConstraintLayout mainInputContainer, @NonNull EditText messageContent,
      @NonNull TextView repliedMessageAuthor, @NonNull LinearLayout repliedMessageContainer,
      @NonNull TextView repliedMessageContent, @NonNull TextView textView28,
      @NonNull TextView textView40) {
    this.rootView = rootView;
    this.adminChatJoinLayout = adminChatJoinLayout;
    this.attachmentsList = attachmentsList;
    this.blockedUserLayout = blockedUserLayout;
    this.btnAttach = btnAttach;
    this.btnDeleteReply = btnDeleteReply;
    this.btnJoinToChat = btnJoinToChat;
    this.btnSend = btnSend;
    this.divider = divider;
    this.imageView18 = imageView18;
    this.mainInputContainer = mainInputContainer;
    this.messageContent = messageContent;
    this.repliedMessageAuthor = repliedMessageAuthor;
    this.repliedMessageContainer = repliedMessageContainer;
    this.repliedMessageContent = repliedMessageContent;
    this.textView28 = textView28;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching keeps the returned view the layout root
    // instead of the parent, so bind searches the right tree. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.chat_input_field_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputFieldLayoutBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the one shared error path below. A
    // complete lookup returns from inside it, so the throw is reached only on failure.
    missingId: {
    id = R.id.admin_chat_join_layout;
      ConstraintLayout adminChatJoinLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (adminChatJoinLayout == null) {
        break missingId;
      }

    id = R.id.attachments_list;
      RecyclerView attachmentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentsList == null) {
        break missingId;
      }

    id = R.id.blocked_user_layout;
      ConstraintLayout blockedUserLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockedUserLayout == null) {
        break missingId;
      }

    id = R.id.btn_attach;
      ImageView btnAttach = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

    id = R.id.btn_delete_reply;
      ImageView btnDeleteReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteReply == null) {
        break missingId;
      }

    // btn_join_to_chat is bound as a LinearLayout, not an ImageView like the other btn_ ids;
    // changing its tag in the layout means changing this cast and the field type together.
    id = R.id.btn_join_to_chat;
      LinearLayout btnJoinToChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinToChat == null) {
        break missingId;
      }

    id = R.id.btn_send;
      ImageView btnSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

    id = R.id.divider;
      // No cast here: the field is typed View, so any view class under this id is accepted, while
      // the other lookups throw ClassCastException on a wrong type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

    id = R.id.imageView18;
      ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

    id = R.id.main_input_container;
      ConstraintLayout mainInputContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainInputContainer == null) {
        break missingId;
      }

    id = R.id.message_content;
      // R.id.message_content is one shared id, and lookups are scoped to this rootView, so this
      // layout can bind it as an EditText while another layout binds the same id as a TextView.
      EditText messageContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

    id = R.id.replied_message_author;
      TextView repliedMessageAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repliedMessageAuthor == null) {
        break missingId;
      }

    id = R.id.replied_message_container;
      LinearLayout repliedMessageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (repliedMessageContainer == null) {
        break missingId;
      }

    id = R.id.replied_message_content;
      TextView repliedMessageContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repliedMessageContent == null) {
        break missingId;
      }

    id = R.id.textView28;
      TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

    id = R.id.textView40;
      TextView textView40 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // Arguments must follow the parameter order. Several parameters share a type, such as three
      // ConstraintLayouts, four ImageViews and four TextViews, so a swap among them still compiles
      // but binds the wrong view to a field.
      return new ChatInputFieldLayoutBinding((ConstraintLayout) rootView, adminChatJoinLayout,
          attachmentsList, blockedUserLayout, btnAttach, btnDeleteReply, btnJoinToChat, btnSend,
          divider, imageView18, mainInputContainer, messageContent, repliedMessageAuthor,
          repliedMessageContainer, repliedMessageContent, textView28, textView40);
    }
    // id still holds the last value tried. For example, if btn_send is absent after the six
    // lookups before it succeed, getResourceName yields a name of the form package:id/btn_send and
    // the exception reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
