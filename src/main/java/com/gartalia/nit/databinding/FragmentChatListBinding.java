/*
 * Holds typed references to the chat list screen's views so callers avoid repeated id lookups.
 * Either inflate overload creates the view tree from the layout resource and hands its root to
 * bind, which resolves eighteen child views by id in a fixed order and passes them, with the root,
 * to the private constructor. A binding therefore exists only when every one of those views was
 * found; the first missing one aborts construction with a NullPointerException naming its
 * resource. All fields are final, so the references stay tied to the one view tree they were built
 * from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;

public final class FragmentChatListBinding implements ViewBinding {
  /**
   * The root is private and read through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activeLessons;

  @NonNull
  public final ImageView addChatBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnOpenFilters;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView classIndicator;

  /**
   * A nested ConstraintLayout looked up by id; it is a separate view from rootView, which comes
   * from the argument passed to bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView noChatsImg;

  @NonNull
  public final TextView noChatsTxt;

  @NonNull
  public final LinearLayout noClassView;

  @NonNull
  public final LinearLayout savedMessages;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final TextView textView29;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so the only way in is through bind, after each argument has been checked for null.
   */
  private FragmentChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activeLessons, @NonNull ImageView addChatBtn, @NonNull ImageView backBtn,
      @NonNull ImageView btnOpenFilters, @NonNull RecyclerView chatList,
      @NonNull TextView classIndicator, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView headerTitle, @NonNull ImageView imageView14, @NonNull ImageView noChatsImg,
      @NonNull TextView noChatsTxt, @NonNull LinearLayout noClassView,
      @NonNull LinearLayout savedMessages, @NonNull TextInputEditText searchInput,
      @NonNull TextInputLayout searchInputLayout, @NonNull TextView textView29,
      @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.activeLessons = activeLessons;
    this.addChatBtn = addChatBtn;
    this.backBtn = backBtn;
    this.btnOpenFilters = btnOpenFilters;
    this.chatList = chatList;
    this.classIndicator = classIndicator;
    this.constraintLayout3 = constraintLayout3;
    this.headerTitle = headerTitle;
    this.imageView14 = imageView14;
    this.noChatsImg = noChatsImg;
    this.noChatsTxt = noChatsTxt;
    this.noClassView = noClassView;
    this.savedMessages = savedMessages;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
    this.textView29 = textView29;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container from which to build layout parameters for the
    // root; whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      // Added by hand only when requested; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    // The attach step runs before bind, so when attachment was requested the returned binding's
    // root already has its parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first absent view, so with several
      // missing only the earliest one, such as active_lessons, is reported.
      id = R.id.active_lessons;
      // The generic result is cast to the local's type, so a view with this id but a different
      // class throws ClassCastException instead of counting as missing.
      LinearLayout activeLessons = ViewBindings.findChildViewById(rootView, id);
      if (activeLessons == null) {
        break missingId;
      }

      id = R.id.add_chat_btn;
      ImageView addChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (addChatBtn == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_open_filters;
      ImageView btnOpenFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenFilters == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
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

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.no_chats_img;
      ImageView noChatsImg = ViewBindings.findChildViewById(rootView, id);
      if (noChatsImg == null) {
        break missingId;
      }

      id = R.id.no_chats_txt;
      TextView noChatsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noChatsTxt == null) {
        break missingId;
      }

      id = R.id.no_class_view;
      LinearLayout noClassView = ViewBindings.findChildViewById(rootView, id);
      if (noClassView == null) {
        break missingId;
      }

      id = R.id.saved_messages;
      LinearLayout savedMessages = ViewBindings.findChildViewById(rootView, id);
      if (savedMessages == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new FragmentChatListBinding((ConstraintLayout) rootView, activeLessons, addChatBtn,
          backBtn, btnOpenFilters, chatList, classIndicator, constraintLayout3, headerTitle,
          imageView14, noChatsImg, noChatsTxt, noClassView, savedMessages, searchInput,
          searchInputLayout, textView29, view7, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if back_btn is absent, id still holds its value and the message ends with the
    // full name getResourceName returns, in package:id/back_btn form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
