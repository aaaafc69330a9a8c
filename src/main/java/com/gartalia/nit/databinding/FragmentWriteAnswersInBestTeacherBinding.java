/*
 * Gives typed references to the title text and the RecyclerView of the
 * fragment_write_answers_in_best_teacher layout. inflate reads the layout and passes its
 * ConstraintLayout root to bind. bind finds title and then write_description_recycler_view, and
 * throws naming the first id not found.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentWriteAnswersInBestTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView writeDescriptionRecyclerView;

  private FragmentWriteAnswersInBestTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull RecyclerView writeDescriptionRecyclerView) {
    this.rootView = rootView;
    this.title = title;
    this.writeDescriptionRecyclerView = writeDescriptionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteAnswersInBestTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteAnswersInBestTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not parent, comes back for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_write_answers_in_best_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteAnswersInBestTeacherBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // R.id.title is searched only below rootView, so views with the same id in other layouts do
      // not interfere.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.write_description_recycler_view;
      RecyclerView writeDescriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (writeDescriptionRecyclerView == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new FragmentWriteAnswersInBestTeacherBinding((ConstraintLayout) rootView, title,
          writeDescriptionRecyclerView);
    }
    // If title is missing, write_description_recycler_view is never looked up and the message
    // names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
