/*
 * Binds the item_inner_lesson layout, whose ConstraintLayout root also serves as the container
 * field, alongside four required child views. The inflate methods delegate to bind, which casts
 * the root first and then searches for lesson_name, lesson_type, separator and teacher_name in
 * that order. A missing view stops the search and leads to an exception that names it.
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

public final class ItemInnerLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView lessonType;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView teacherName;

  private ItemInnerLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView lessonName,
      @NonNull TextView lessonType, @NonNull View separator, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.container = container;
    this.lessonName = lessonName;
    this.lessonType = lessonType;
    this.separator = separator;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not set during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so only when requested.
    View root = inflater.inflate(R.layout.item_inner_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerLessonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root, so it needs no search; the cast throws ClassCastException before
      // any lookup if the root is another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lesson_name;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.lesson_type;
      TextView lessonType = ViewBindings.findChildViewById(rootView, id);
      if (lessonType == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // The same root object goes in as both rootView and container.
      return new ItemInnerLessonBinding((ConstraintLayout) rootView, container, lessonName,
          lessonType, separator, teacherName);
    }
    // For example, if lesson_type is absent, id holds R.id.lesson_type, and the thrown message
    // gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
