/*
 * Binds the four required children of the fragment_add_chat_name layout, rooted in a
 * ConstraintLayout, to typed fields. Either inflate overload builds the root and passes it to
 * bind. bind looks up the ids in a fixed order and throws, naming the first one it cannot find.
 * Instances come only from bind, so no public field is null.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;

public final class FragmentAddChatNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText chatNameInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CardView groupNameInputContainer;

  @NonNull
  public final RecyclerView usersList;

  private FragmentAddChatNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText chatNameInput, @NonNull TextView errorText,
      @NonNull CardView groupNameInputContainer, @NonNull RecyclerView usersList) {
    this.rootView = rootView;
    this.chatNameInput = chatNameInput;
    this.errorText = errorText;
    this.groupNameInputContainer = groupNameInputContainer;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddChatNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddChatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout params, while attaching is left to the explicit addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_chat_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddChatNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_name_input;
      CustomEditText chatNameInput = ViewBindings.findChildViewById(rootView, id);
      if (chatNameInput == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.group_name_input_container;
      CardView groupNameInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupNameInputContainer == null) {
        break missingId;
      }

      id = R.id.users_list;
      RecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all four lookups succeed.
      return new FragmentAddChatNameBinding((ConstraintLayout) rootView, chatNameInput, errorText,
          groupNameInputContainer, usersList);
    }
    // For example, if chat_name_input was found but error_text was not, the message names
    // error_text, and group_name_input_container and users_list are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
