/*
 * Binds the item_inner_teacher_leasson layout: its ConstraintLayout root, also exposed as
 * container, and four required child views. The inflate methods delegate to bind, which searches
 * for class_name, lesson_type, separator and subject in turn and throws on the first one missing.
 * The container is taken from the root itself, between the first and second lookups.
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

public final class ItemInnerTeacherLeassonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView lessonType;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subject;

  private ItemInnerTeacherLeassonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView className, @NonNull ConstraintLayout container,
      @NonNull TextView lessonType, @NonNull View separator, @NonNull TextView subject) {
    this.rootView = rootView;
    this.className = className;
    this.container = container;
    this.lessonType = lessonType;
    this.separator = separator;
    this.subject = subject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerTeacherLeassonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerTeacherLeassonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the view cannot be added twice.
    View root = inflater.inflate(R.layout.item_inner_teacher_leasson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerTeacherLeassonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // The cast comes after the class_name check, so a tree missing class_name reports that
      // missing id even if its root is not a ConstraintLayout; otherwise a wrong root type throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // container and rootView are the same object.
      return new ItemInnerTeacherLeassonBinding((ConstraintLayout) rootView, className, container,
          lessonType, separator, subject);
    }
    // For example, if subject is missing, the break leaves id as R.id.subject, and the message
    // names it after every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
