/*
 * Binds the views of the fragment_create_chat layout to typed final fields, so callers reach them
 * without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind looks
 * up the eleven child views by id in alphabetical order of field name. It throws a
 * NullPointerException naming the first id it cannot find; on success it hands every view to the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;

public final class FragmentCreateChatBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to ConstraintLayout, so a root of any other type fails there with a
   * ClassCastException, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView filters;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView noUsersImg;

  @NonNull
  public final TextView noUsersTxt;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextInputLayout subjectContentInputLayout;

  @NonNull
  public final TextInputEditText userSearchInput;

  @NonNull
  public final RecyclerView usersList;

  @NonNull
  public final View view7;

  /**
   * Only bind calls this, with every argument already checked for null; arguments are positional
   * and several share a type (three ImageView, three TextView), so swapping two same-typed
   * arguments would still compile but bind the wrong views.
   */
  private FragmentCreateChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView filters,
      @NonNull TextView headerTitle, @NonNull ImageView noUsersImg, @NonNull TextView noUsersTxt,
      @NonNull TextView rightText, @NonNull TextInputLayout subjectContentInputLayout,
      @NonNull TextInputEditText userSearchInput, @NonNull RecyclerView usersList,
      @NonNull View view7) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.constraintLayout3 = constraintLayout3;
    this.filters = filters;
    this.headerTitle = headerTitle;
    this.noUsersImg = noUsersImg;
    this.noUsersTxt = noUsersTxt;
    this.rightText = rightText;
    this.subjectContentInputLayout = subjectContentInputLayout;
    this.userSearchInput = userSearchInput;
    this.usersList = usersList;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching is asked for, so the call returns the
    // inflated root rather than parent, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_create_chat, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChatBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.back_btn;
      // The found view is cast to the declared type on assignment, so an id present under a
      // different view class fails here with a ClassCastException rather than the missing-id
      // NullPointerException.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.filters;
      ImageView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.no_users_img;
      ImageView noUsersImg = ViewBindings.findChildViewById(rootView, id);
      if (noUsersImg == null) {
        break missingId;
      }

      id = R.id.no_users_txt;
      TextView noUsersTxt = ViewBindings.findChildViewById(rootView, id);
      if (noUsersTxt == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.subject_content_InputLayout;
      TextInputLayout subjectContentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectContentInputLayout == null) {
        break missingId;
      }

      id = R.id.user_search_input;
      TextInputEditText userSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (userSearchInput == null) {
        break missingId;
      }

      id = R.id.users_list;
      RecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new FragmentCreateChatBinding((ConstraintLayout) rootView, backBtn, constraintLayout3,
          filters, headerTitle, noUsersImg, noUsersTxt, rightText, subjectContentInputLayout,
          userSearchInput, usersList, view7);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/back_btn, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
