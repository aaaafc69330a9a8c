/*
 * Binds the item_school_bell_schedule layout, whose root is the app's RoundedCornerCardView, to
 * seven typed children: four text views and three card containers. The inflate overloads and bind
 * form one path: inflation produces the tree, and bind fetches each child by id in a fixed
 * sequence. The private constructor is reached only when no child is null, so every public field
 * of a returned binding is filled. A missing child ends the sequence with a NullPointerException
 * carrying that child's resource name.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.RoundedCornerCardView;

public final class ItemSchoolBellScheduleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as RoundedCornerCardView rather
   * than the interface's View type.
   */
  @NonNull
  private final RoundedCornerCardView rootView;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView lesson;

  @NonNull
  public final TextView number;

  @NonNull
  public final CardView numberLesson;

  @NonNull
  public final CardView textLessonContainer;

  @NonNull
  public final TextView textLessonName;

  @NonNull
  public final CardView textLessonNameContainer;

  private ItemSchoolBellScheduleBinding(@NonNull RoundedCornerCardView rootView,
      @NonNull TextView hours, @NonNull TextView lesson, @NonNull TextView number,
      @NonNull CardView numberLesson, @NonNull CardView textLessonContainer,
      @NonNull TextView textLessonName, @NonNull CardView textLessonNameContainer) {
    this.rootView = rootView;
    this.hours = hours;
    this.lesson = lesson;
    this.number = number;
    this.numberLesson = numberLesson;
    this.textLessonContainer = textLessonContainer;
    this.textLessonName = textLessonName;
    this.textLessonNameContainer = textLessonNameContainer;
  }

  @Override
  @NonNull
  public RoundedCornerCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolBellScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolBellScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_school_bell_schedule, parent, false);
    // Attachment is done here, after inflation, because inflating with attach true would return
    // the parent rather than the new root that bind must receive; with parent null and
    // attachToParent true, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolBellScheduleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing child view.
    int id;
    // Seven lookups run in sequence; for example, if hours and lesson resolve but number does not,
    // id equals R.id.number at the break, and the later card lookups are never attempted.
    missingId: {
      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.lesson;
      TextView lesson = ViewBindings.findChildViewById(rootView, id);
      if (lesson == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_lesson;
      CardView numberLesson = ViewBindings.findChildViewById(rootView, id);
      if (numberLesson == null) {
        break missingId;
      }

      id = R.id.text_lesson_container;
      CardView textLessonContainer = ViewBindings.findChildViewById(rootView, id);
      if (textLessonContainer == null) {
        break missingId;
      }

      id = R.id.text_lesson_name;
      TextView textLessonName = ViewBindings.findChildViewById(rootView, id);
      if (textLessonName == null) {
        break missingId;
      }

      id = R.id.text_lesson_name_container;
      CardView textLessonNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (textLessonNameContainer == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RoundedCornerCardView; the three
      // CardView children were already type-checked at their assignments.
      return new ItemSchoolBellScheduleBinding((RoundedCornerCardView) rootView, hours, lesson,
          number, numberLesson, textLessonContainer, textLessonName, textLessonNameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
