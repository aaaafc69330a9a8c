/*
 * Gives typed access to the chat_message_group_chat_my_user layout: a LinearLayoutCompat root and
 * fourteen children, among them a CardView, several LinearLayout containers, TextViews and
 * ImageViews. inflate builds the tree and passes the root to bind, which resolves each child by id
 * in a fixed order and throws on the first absent one. Only a full match reaches the private
 * constructor, so all fields are final and non-null.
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

public final class ChatMessageGroupChatMyUserBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to LinearLayoutCompat. bind casts the
   * given root to that class, so a differently typed root throws ClassCastException.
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
  public final CardView topCard;

  /**
   * Private: bind is the only path that creates instances, and only after every view has been
   * found and cast.
   */
  private ChatMessageGroupChatMyUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout filesContainer, @NonNull LinearLayout importantContainer,
      @NonNull ImageView importantMessageImg, @NonNull TextView importantMessageText,
      @NonNull TextView messageContent, @NonNull LinearLayoutCompat messageContentContainer,
      @NonNull TextView messageDate, @NonNull TextView messageEditedIndicator,
      @NonNull ImageView messagePinnedIndicator, @NonNull LinearLayout photoContainer,
      @NonNull TextView repliedMessageAuthor, @NonNull LinearLayout repliedMessageContainer,
      @NonNull TextView repliedMessageContent, @NonNull CardView topCard) {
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
    this.topCard = topCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageGroupChatMyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not
    // attached; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageGroupChatMyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than the parent,
    // which bind needs. A true attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_message_group_chat_my_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageGroupChatMyUserBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported.
    int id;
    // Fourteen lookups follow. Each failure breaks out of this labeled block to the shared throw
    // below, and a full match returns from inside it.
    missingId: {
    id = R.id.files_container;
      LinearLayout filesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filesContainer == null) {
        break missingId;
      }

    id = R.id.important_container;
      LinearLayout importantContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (importantContainer == null) {
        break missingId;
      }

    id = R.id.important_message_img;
      ImageView importantMessageImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (importantMessageImg == null) {
        break missingId;
      }

    id = R.id.important_message_text;
      TextView importantMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (importantMessageText == null) {
        break missingId;
      }

    id = R.id.message_content;
      // Bound as a TextView here. message_content is one shared id and the lookup is scoped to
      // this rootView, so another layout may bind the same id as an EditText.
      TextView messageContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

    id = R.id.message_content_container;
      // The found view must be a LinearLayoutCompat, the same class as the root; a plain
      // LinearLayout under this id fails the cast.
      LinearLayoutCompat messageContentContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (messageContentContainer == null) {
        break missingId;
      }

    id = R.id.message_date;
      TextView messageDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

    id = R.id.message_edited_indicator;
      // message_edited_indicator is bound as a TextView while message_pinned_indicator below is an
      // ImageView; layout tags and these casts must stay in step.
      TextView messageEditedIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageEditedIndicator == null) {
        break missingId;
      }

    id = R.id.message_pinned_indicator;
      ImageView messagePinnedIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messagePinnedIndicator == null) {
        break missingId;
      }

    id = R.id.photo_container;
      LinearLayout photoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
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

    id = R.id.top_card;
      // Example: if only top_card is absent, all thirteen earlier lookups succeed and the break
      // leaves id equal to R.id.top_card, so the message names top_card.
      CardView topCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      // Argument order must follow the parameters. Many neighbours share a type (LinearLayout,
      // TextView, ImageView), so a swap compiles yet binds the wrong view.
      return new ChatMessageGroupChatMyUserBinding((LinearLayoutCompat) rootView, filesContainer,
          importantContainer, importantMessageImg, importantMessageText, messageContent,
          messageContentContainer, messageDate, messageEditedIndicator, messagePinnedIndicator,
          photoContainer, repliedMessageAuthor, repliedMessageContainer, repliedMessageContent,
          topCard);
    }
    // getResourceName converts the last tried id into its package:id/entry name, and the failure
    // surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
