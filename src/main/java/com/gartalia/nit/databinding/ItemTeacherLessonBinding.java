/*
 * Binds R.layout.item_teacher_lesson, a ConstraintLayout holding two card views and four text
 * views. inflate creates the view tree and passes it to bind. bind finds each of the six children
 * by id in a fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemTeacherLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView lessonName;

  /**
   * lessonNumber is a CardView found by its own id, separate from lessonNumberText; bind does not
   * check whether the text view sits inside this card.
   */
  @NonNull
  public final CardView lessonNumber;

  @NonNull
  public final TextView lessonNumberText;

  @NonNull
  public final TextView lessonType;

  private ItemTeacherLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView5, @NonNull TextView className, @NonNull TextView lessonName,
      @NonNull CardView lessonNumber, @NonNull TextView lessonNumberText,
      @NonNull TextView lessonType) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.className = className;
    this.lessonName = lessonName;
    this.lessonNumber = lessonNumber;
    this.lessonNumberText = lessonNumberText;
    this.lessonType = lessonType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, while parent still supplies layout
    // parameters; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherLessonBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // id is assigned before each lookup, so a break leaves it at the first absent child in the
    // order cardView5, class_name, lesson_name, lesson_number, lesson_number_text, lesson_type.
    // For example, if lesson_name is absent, the block exits at the third lookup and the three
    // later ids are never checked.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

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

      id = R.id.lesson_number;
      // The generic lookup result is cast to CardView, so a view with this id of another class
      // fails with ClassCastException rather than being reported as missing.
      CardView lessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumber == null) {
        break missingId;
      }

      id = R.id.lesson_number_text;
      TextView lessonNumberText = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumberText == null) {
        break missingId;
      }

      id = R.id.lesson_type;
      TextView lessonType = ViewBindings.findChildViewById(rootView, id);
      if (lessonType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemTeacherLessonBinding((ConstraintLayout) rootView, cardView5, className,
          lessonName, lessonNumber, lessonNumberText, lessonType);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
