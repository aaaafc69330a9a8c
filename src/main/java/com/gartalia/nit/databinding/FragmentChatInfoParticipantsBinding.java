/*
 * Wraps the participants layout in a typed holder: inflate builds the view tree from the layout
 * resource, and bind finds the one RecyclerView by id and stores it with the ConstraintLayout
 * root. Both inflate overloads end in bind, so a layout without the list fails when the binding is
 * created, with a message naming the id, rather than later at first use.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentChatInfoParticipantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView participantsList;

  private FragmentChatInfoParticipantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView participantsList) {
    this.rootView = rootView;
    this.participantsList = participantsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatInfoParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatInfoParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view; adding happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_info_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatInfoParticipantsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.participants_list;
      RecyclerView participantsList = ViewBindings.findChildViewById(rootView, id);
      if (participantsList == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentChatInfoParticipantsBinding((ConstraintLayout) rootView, participantsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
