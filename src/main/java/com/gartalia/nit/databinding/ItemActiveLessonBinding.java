/*
 * Gives typed access to the three text views of the item_active_lesson layout. Inflating goes
 * through bind, which looks the views up in order and throws, naming the first one it cannot find.
 * A caller may also bind a view that was inflated elsewhere.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemActiveLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView teacherName;

  private ItemActiveLessonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView className,
      @NonNull TextView lessonName, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.className = className;
    this.lessonName = lessonName;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout
    // parameters and leaves attaching to addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_active_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A missing class_name view breaks out at once with id still set to its ID, so the lesson_name
    // and teacher_name lookups never run.
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // This is reached only when all three views were found. A root that is not a
      // ConstraintLayout fails the cast here.
      return new ItemActiveLessonBinding((ConstraintLayout) rootView, className, lessonName,
          teacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
