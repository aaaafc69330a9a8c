/*
 * Holds typed references to the four required views of the fragment_chat_info_included_files
 * layout and its ConstraintLayout root. bind, reached from either inflate overload, finds each
 * child by id. It builds the binding only when all four exist and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentChatInfoIncludedFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filesTxt;

  @NonNull
  public final RecyclerView includedFilesList;

  @NonNull
  public final LinearLayout screenStateIndication;

  @NonNull
  public final TextView stateText;

  private FragmentChatInfoIncludedFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filesTxt, @NonNull RecyclerView includedFilesList,
      @NonNull LinearLayout screenStateIndication, @NonNull TextView stateText) {
    this.rootView = rootView;
    this.filesTxt = filesTxt;
    this.includedFilesList = includedFilesList;
    this.screenStateIndication = screenStateIndication;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatInfoIncludedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the layout root for bind. When given,
   * parent only shapes the root's layout parameters, unless attachToParent requests addView, which
   * needs parent to be non-null.
   */
  @NonNull
  public static FragmentChatInfoIncludedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_info_included_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatInfoIncludedFilesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Worked trace: if screen_state_indication is absent, files_txt and included_files_list are
    // found and id holds R.id.screen_state_indication at the break. state_text is never looked up.
    missingId: {
      id = R.id.files_txt;
      TextView filesTxt = ViewBindings.findChildViewById(rootView, id);
      if (filesTxt == null) {
        break missingId;
      }

      id = R.id.included_files_list;
      RecyclerView includedFilesList = ViewBindings.findChildViewById(rootView, id);
      if (includedFilesList == null) {
        break missingId;
      }

      id = R.id.screen_state_indication;
      LinearLayout screenStateIndication = ViewBindings.findChildViewById(rootView, id);
      if (screenStateIndication == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // Built only after all four lookups returned non-null, so every field is non-null. The cast
      // throws a ClassCastException when the root is not a ConstraintLayout.
      return new FragmentChatInfoIncludedFilesBinding((ConstraintLayout) rootView, filesTxt,
          includedFilesList, screenStateIndication, stateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
