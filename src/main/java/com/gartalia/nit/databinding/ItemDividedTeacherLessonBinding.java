/*
 * Binds the teacher variant of a divided lesson row: a ConstraintLayout root with cards and text
 * views for lesson number, name, type and class. inflate creates the views from
 * item_divided_teacher_lesson, and bind collects eleven references, ten by ID lookup plus the root
 * itself as container, before handing them to the private constructor. Any absent child ends bind
 * with a NullPointerException, so a returned binding has every field set.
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

public final class ItemDividedTeacherLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView changeLessonTypeButton;

  @NonNull
  public final TextView className;

  /**
   * This is the same object as the private rootView; bind assigns it by casting the root rather
   * than by searching.
   */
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

  /**
   * The argument order must match the call in bind, which gives the same root to both rootView and
   * container.
   */
  private ItemDividedTeacherLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView5, @NonNull CardView changeLessonTypeButton,
      @NonNull TextView className, @NonNull ConstraintLayout container,
      @NonNull TextView lessonName, @NonNull CardView lessonNumber,
      @NonNull TextView lessonNumberText, @NonNull TextView lessonType,
      @NonNull CardView lessonTypeLabelBg, @NonNull TextView lessonTypeLabelText,
      @NonNull TextView lessonTypeText) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.changeLessonTypeButton = changeLessonTypeButton;
    this.className = className;
    this.container = container;
    this.lessonName = lessonName;
    this.lessonNumber = lessonNumber;
    this.lessonNumberText = lessonNumberText;
    this.lessonType = lessonType;
    this.lessonTypeLabelBg = lessonTypeLabelBg;
    this.lessonTypeLabelText = lessonTypeLabelText;
    this.lessonTypeText = lessonTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividedTeacherLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividedTeacherLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind expects; the optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_divided_teacher_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividedTeacherLessonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id is
    // updated before each search, so inside the block it names the lookup in progress.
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

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // Because this cast sits between lookups, a root that is not a ConstraintLayout throws
      // ClassCastException only after cardView5, change_lesson_type_button and class_name have
      // been found.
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

      // Execution reaches this point only if all ten lookups returned non-null views.
      return new ItemDividedTeacherLessonBinding((ConstraintLayout) rootView, cardView5,
          changeLessonTypeButton, className, container, lessonName, lessonNumber, lessonNumberText,
          lessonType, lessonTypeLabelBg, lessonTypeLabelText, lessonTypeText);
    }
    // id holds the ID that was not found. For example, a missing class_name yields
    // "com.gartalia.nit:id/class_name" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing ID in lookup order, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
