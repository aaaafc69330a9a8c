/*
 * Gives typed access to three child views of the fragment_select_best_teacher layout. Both inflate
 * methods, and any caller that already holds an inflated root, go through bind, which looks up
 * description, subjects_and_teachers_recycler_view and title in that order. The binding is built
 * only if all three exist; otherwise bind throws a NullPointerException naming the first absent
 * id.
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

public final class FragmentSelectBestTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView subjectsAndTeachersRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after each view was found, which is why every field can be marked
   * non-null.
   */
  private FragmentSelectBestTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull RecyclerView subjectsAndTeachersRecyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.subjectsAndTeachersRecyclerView = subjectsAndTeachersRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBestTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBestTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a given parent only supplies layout params for the
    // root, and addView below attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_select_best_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attaching has already happened here, so a failing bind leaves the inflated root inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBestTeacherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // If title is the only view absent, id has moved on to the title id by the time of the break,
    // so the error names title.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.subjects_and_teachers_recycler_view;
      RecyclerView subjectsAndTeachersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectsAndTeachersRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another view class fails here with
      // ClassCastException.
      return new FragmentSelectBestTeacherBinding((ConstraintLayout) rootView, description,
          subjectsAndTeachersRecyclerView, title);
    }
    // Converts the int id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
