/*
 * Gives typed access to the twenty required views of the fragment_chat layout and its
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind runs one
 * lookup per id in a fixed order and stops at the first missing view with a NullPointerException
 * naming it; otherwise it calls the private constructor, which copies each view into a final
 * field. An instance therefore never holds a null view, and getRoot returns the same root the
 * lookups used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.chat.NITChatInput;
import com.gartalia.nit.app.ui.image.NITImageView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeCall;

  @NonNull
  public final TextView activeCallTimeStarted;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnJoin;

  @NonNull
  public final ImageView btnUnpinMessage;

  /**
   * The declared type here is NITImageView. If the view carrying chat_image is of another class,
   * the assignment in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NITImageView chatImage;

  @NonNull
  public final TextView classIndicator;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final NITChatInput nitChatInput;

  @NonNull
  public final ImageView noMessagesImg;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final TextView pinnedMessageAuthor;

  @NonNull
  public final ConstraintLayout pinnedMessageContainer;

  @NonNull
  public final TextView pinnedMessageContent;

  /**
   * Only this field is typed as plain View, so the lookup for it accepts any widget class.
   */
  @NonNull
  public final View view7;

  /**
   * A ConstraintLayout Guideline only positions other views and is not drawn. It is still looked
   * up like the rest, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline viewCenter;

  /**
   * Parameters are positional and several share a type, such as the six TextView ones and the four
   * ImageView ones. Swapping two arguments of the same type in bind would compile and silently
   * bind the wrong views.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeCall, @NonNull TextView activeCallTimeStarted,
      @NonNull ImageView backBtn, @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnJoin,
      @NonNull ImageView btnUnpinMessage, @NonNull NITImageView chatImage,
      @NonNull TextView classIndicator, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView headerTitle, @NonNull ImageView imageView17,
      @NonNull RecyclerView messagesList, @NonNull NITChatInput nitChatInput,
      @NonNull ImageView noMessagesImg, @NonNull TextView noMessagesText,
      @NonNull TextView pinnedMessageAuthor, @NonNull ConstraintLayout pinnedMessageContainer,
      @NonNull TextView pinnedMessageContent, @NonNull View view7, @NonNull Guideline viewCenter) {
    this.rootView = rootView;
    this.activeCall = activeCall;
    this.activeCallTimeStarted = activeCallTimeStarted;
    this.backBtn = backBtn;
    this.btnCancel = btnCancel;
    this.btnJoin = btnJoin;
    this.btnUnpinMessage = btnUnpinMessage;
    this.chatImage = chatImage;
    this.classIndicator = classIndicator;
    this.constraintLayout3 = constraintLayout3;
    this.headerTitle = headerTitle;
    this.imageView17 = imageView17;
    this.messagesList = messagesList;
    this.nitChatInput = nitChatInput;
    this.noMessagesImg = noMessagesImg;
    this.noMessagesText = noMessagesText;
    this.pinnedMessageAuthor = pinnedMessageAuthor;
    this.pinnedMessageContainer = pinnedMessageContainer;
    this.pinnedMessageContent = pinnedMessageContent;
    this.view7 = view7;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the root have no container to be resolved
    // against and are dropped. Prefer the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater itself is always told not to attach, so it returns the layout root rather than
   * parent, which is what bind needs.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Worked trace: if nit_chat_input is absent, the twelve lookups before it succeed and the
    // thirteenth breaks with id at R.id.nit_chat_input. The seven views after it are never
    // checked, so only that one id is reported.
    missingId: {
      id = R.id.active_call;
      // findChildViewById searches below rootView. If an id occurs more than once there, the first
      // match found is the one bound.
      ConstraintLayout activeCall = ViewBindings.findChildViewById(rootView, id);
      if (activeCall == null) {
        break missingId;
      }

      id = R.id.active_call_time_started;
      TextView activeCallTimeStarted = ViewBindings.findChildViewById(rootView, id);
      if (activeCallTimeStarted == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_join;
      LinearLayout btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_unpin_message;
      ImageView btnUnpinMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnUnpinMessage == null) {
        break missingId;
      }

      id = R.id.chat_image;
      NITImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.class_indicator;
      TextView classIndicator = ViewBindings.findChildViewById(rootView, id);
      if (classIndicator == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.messages_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.nit_chat_input;
      NITChatInput nitChatInput = ViewBindings.findChildViewById(rootView, id);
      if (nitChatInput == null) {
        break missingId;
      }

      id = R.id.no_messages_img;
      ImageView noMessagesImg = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesImg == null) {
        break missingId;
      }

      id = R.id.no_messages_text;
      TextView noMessagesText = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.pinned_message_author;
      TextView pinnedMessageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageAuthor == null) {
        break missingId;
      }

      id = R.id.pinned_message_container;
      ConstraintLayout pinnedMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageContainer == null) {
        break missingId;
      }

      id = R.id.pinned_message_content;
      TextView pinnedMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageContent == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_center;
      Guideline viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // rootView is not cast until here. A root that is not a ConstraintLayout therefore passes
      // all twenty lookups and then fails with a ClassCastException.
      return new FragmentChatBinding((ConstraintLayout) rootView, activeCall,
          activeCallTimeStarted, backBtn, btnCancel, btnJoin, btnUnpinMessage, chatImage,
          classIndicator, constraintLayout3, headerTitle, imageView17, messagesList, nitChatInput,
          noMessagesImg, noMessagesText, pinnedMessageAuthor, pinnedMessageContainer,
          pinnedMessageContent, view7, viewCenter);
    }
    // Reached only through a break. getResourceName maps the int id kept there to a name of the
    // form package:id/nit_chat_input for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
