/*
 * Binds the fragment_edit_class_room layout's two guidelines and its custom room input to final
 * fields. inflate builds the layout and passes its root to bind. bind finds each child by id in
 * field order, throws for the first one missing, and otherwise builds the object. getRoot returns
 * the root cast to ConstraintLayout.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;

public final class FragmentEditClassRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CustomEditText roomInput;

  @NonNull
  public final Guideline startGuideline;

  private FragmentEditClassRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull CustomEditText roomInput,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.roomInput = roomInput;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The view is added to it afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_class_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * end_guideline is checked first, then room_input, then start_guideline. If room_input is
   * absent, id holds R.id.room_input when the block is left, so the error names that id even
   * though end_guideline was found.
   */
  @NonNull
  public static FragmentEditClassRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.room_input;
      CustomEditText roomInput = ViewBindings.findChildViewById(rootView, id);
      if (roomInput == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // All three lookups succeeded. A root that is not a ConstraintLayout fails only at this
      // cast, with ClassCastException.
      return new FragmentEditClassRoomBinding((ConstraintLayout) rootView, endGuideline, roomInput,
          startGuideline);
    }
    // The resource name of the failed id goes into the NullPointerException message, making the
    // missing view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
