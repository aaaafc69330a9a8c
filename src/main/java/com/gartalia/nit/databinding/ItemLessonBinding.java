/*
 * Gives typed access to the views of the item_lesson layout, whose root is a ConstraintLayout.
 * inflate expands the layout and passes the root to bind. bind looks up six views by ID and builds
 * the binding only when all six are present, so every public field is non-null.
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

public final class ItemLessonBinding implements ViewBinding {
  /**
   * Stored as a ConstraintLayout, so getRoot returns that type without callers casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final CardView lessonNumber;

  @NonNull
  public final TextView lessonNumberText;

  @NonNull
  public final TextView lessonType;

  @NonNull
  public final TextView teacherName;

  private ItemLessonBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView5,
      @NonNull TextView lessonName, @NonNull CardView lessonNumber,
      @NonNull TextView lessonNumberText, @NonNull TextView lessonType,
      @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.lessonName = lessonName;
    this.lessonNumber = lessonNumber;
    this.lessonNumberText = lessonNumberText;
    this.lessonType = lessonType;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added below, with the parent used only for layout
    // params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // A break leaves id naming the view just looked up. Because cardView5 comes first, a layout
      // missing both cardView5 and teacher_name reports cardView5.
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      // lesson_number must be a CardView and lesson_number_text a TextView. A mismatched class
      // throws ClassCastException at the assignment.
      id = R.id.lesson_number;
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

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemLessonBinding((ConstraintLayout) rootView, cardView5, lessonName, lessonNumber,
          lessonNumberText, lessonType, teacherName);
    }
    // This builds the package:type/entry name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
