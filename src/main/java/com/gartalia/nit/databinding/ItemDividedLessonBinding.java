/*
 * Wraps a lesson row laid out in a ConstraintLayout and exposes its cards and its text views for
 * number, name, type and teacher as final fields. inflate turns the item_divided_lesson layout
 * into views and passes the root to bind, which fetches ten children by ID in a fixed order and
 * fails fast on the first one that is absent. The root is held privately for getRoot and publicly
 * as container, so callers can use either to reach the same layout.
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

public final class ItemDividedLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView changeLessonTypeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final CardView lessonNumber;

  @NonNull
  public final TextView lessonNumberText;

  @NonNull
  public final TextView lessonType;

  @NonNull
  public final CardView lessonTypeLabelBg;

  @NonNull
  public final TextView lessonTypeLabelText;

  @NonNull
  public final TextView lessonTypeText;

  @NonNull
  public final TextView teacherName;

  /**
   * The constructor is private, so instances come only from bind, which passes the root twice:
   * once as rootView and once as container.
   */
  private ItemDividedLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView5, @NonNull CardView changeLessonTypeButton,
      @NonNull ConstraintLayout container, @NonNull TextView lessonName,
      @NonNull CardView lessonNumber, @NonNull TextView lessonNumberText,
      @NonNull TextView lessonType, @NonNull CardView lessonTypeLabelBg,
      @NonNull TextView lessonTypeLabelText, @NonNull TextView lessonTypeText,
      @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.changeLessonTypeButton = changeLessonTypeButton;
    this.container = container;
    this.lessonName = lessonName;
    this.lessonNumber = lessonNumber;
    this.lessonNumberText = lessonNumberText;
    this.lessonType = lessonType;
    this.lessonTypeLabelBg = lessonTypeLabelBg;
    this.lessonTypeLabelText = lessonTypeLabelText;
    this.lessonTypeText = lessonTypeText;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividedLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividedLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the parent only shapes the
    // layout parameters and addView does the attaching; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_divided_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividedLessonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every ID is written to id before its lookup, so on a break id identifies the view that was
    // not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.change_lesson_type_button;
      CardView changeLessonTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeLessonTypeButton == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself, so it can never cause a
      // missing-view failure; a root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lesson_name;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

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

      id = R.id.lesson_type_label_bg;
      CardView lessonTypeLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (lessonTypeLabelBg == null) {
        break missingId;
      }

      id = R.id.lesson_type_label_text;
      TextView lessonTypeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (lessonTypeLabelText == null) {
        break missingId;
      }

      id = R.id.lesson_type_text;
      TextView lessonTypeText = ViewBindings.findChildViewById(rootView, id);
      if (lessonTypeText == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, so every field receives a non-null
      // reference.
      return new ItemDividedLessonBinding((ConstraintLayout) rootView, cardView5,
          changeLessonTypeButton, container, lessonName, lessonNumber, lessonNumberText, lessonType,
          lessonTypeLabelBg, lessonTypeLabelText, lessonTypeText, teacherName);
    }
    // id is the ID whose lookup returned null. getResourceName gives the package-qualified form,
    // for example "com.gartalia.nit:id/lesson_name".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException whichever view was missing, so callers can tell
    // the cases apart only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
