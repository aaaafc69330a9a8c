/*
 * Gives typed references to the ten child views of the item_class_schedule_lesson layout, whose
 * root is a ConstraintLayout. The inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by ID and calls the private constructor only when every lookup succeeds;
 * otherwise it throws, naming the first missing ID. The fields are final and set once, so a
 * binding keeps the same views for its whole life.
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

public final class ItemClassScheduleLessonBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView fds;

  @NonNull
  public final CardView groupContainer;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView lessonCounter;

  @NonNull
  public final CardView lessonNumber;

  @NonNull
  public final TextView lessonNumberText;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  private ItemClassScheduleLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView5, @NonNull TextView className, @NonNull TextView fds,
      @NonNull CardView groupContainer, @NonNull TextView groupName,
      @NonNull TextView lessonCounter, @NonNull CardView lessonNumber,
      @NonNull TextView lessonNumberText, @NonNull TextView subject, @NonNull TextView time) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.className = className;
    this.fds = fds;
    this.groupContainer = groupContainer;
    this.groupName = groupName;
    this.lessonCounter = lessonCounter;
    this.lessonNumber = lessonNumber;
    this.lessonNumberText = lessonNumberText;
    this.subject = subject;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassScheduleLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassScheduleLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching is refused
    // here and done by addView below when requested. This keeps the returned root the inflated
    // item itself rather than the parent.
    View root = inflater.inflate(R.layout.item_class_schedule_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassScheduleLessonBinding bind(@NonNull View rootView) {
    // Set before each lookup; when a lookup fails, the break leaves it holding that failing ID for
    // the error message.
    int id;
    // Lookups run in this fixed order and the first null one breaks out, so when several views are
    // missing only the earliest is reported. For example, if both subject and time are absent, the
    // message names subject.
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

      id = R.id.fds;
      TextView fds = ViewBindings.findChildViewById(rootView, id);
      if (fds == null) {
        break missingId;
      }

      id = R.id.group_container;
      CardView groupContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.lesson_counter;
      TextView lessonCounter = ViewBindings.findChildViewById(rootView, id);
      if (lessonCounter == null) {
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

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the root itself to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead.
      return new ItemClassScheduleLessonBinding((ConstraintLayout) rootView, cardView5, className,
          fds, groupContainer, groupName, lessonCounter, lessonNumber, lessonNumberText, subject,
          time);
    }
    // The name is package-qualified, for example "com.gartalia.nit:id/time", so the message
    // identifies the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
