/*
 * Binds the three views of the fragment_edit_chat_name layout, a custom input, an error text and a
 * card, to final fields. inflate creates the layout and passes its root to bind. bind finds the
 * children by id in field order and builds the object only when all three exist. getRoot hands
 * back the root as a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;

public final class FragmentEditChatNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText chatNameInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CardView groupNameInputContainer;

  private FragmentEditChatNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText chatNameInput, @NonNull TextView errorText,
      @NonNull CardView groupNameInputContainer) {
    this.rootView = rootView;
    this.chatNameInput = chatNameInput;
    this.errorText = errorText;
    this.groupNameInputContainer = groupNameInputContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without container layout params; the caller places
   * getRoot.
   */
  @NonNull
  public static FragmentEditChatNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditChatNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root itself. Attaching is done below, and
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_chat_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups stop at the first null. If error_text is missing, for instance,
   * chat_name_input is found, id holds R.id.error_text, and the exception names it.
   */
  @NonNull
  public static FragmentEditChatNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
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

      // The cast to ConstraintLayout happens only here, after all lookups, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      return new FragmentEditChatNameBinding((ConstraintLayout) rootView, chatNameInput, errorText,
          groupNameInputContainer);
    }
    // getResourceName converts the failed id into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
