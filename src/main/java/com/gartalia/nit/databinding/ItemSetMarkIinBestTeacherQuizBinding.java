/*
 * Binds the item_set_mark_iin_best_teacher_quiz layout, whose ConstraintLayout root holds five
 * BorderCardView containers, five RadioButtons from markOne to markFive, the CardView cardView22,
 * subject and teacher_name TextViews, and a NITImageView teacher_image. inflate builds the tree
 * and calls bind, which looks up all fourteen children in a fixed order and constructs the binding
 * only if every one is found. The RadioButtons and containers are exposed as separate fields.
 * Nothing here links a button to a container or groups the buttons.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.BorderCardView;
import com.gartalia.nit.app.ui.image.NITImageView;

public final class ItemSetMarkIinBestTeacherQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BorderCardView buttonContainer1;

  @NonNull
  public final BorderCardView buttonContainer2;

  @NonNull
  public final BorderCardView buttonContainer3;

  @NonNull
  public final BorderCardView buttonContainer4;

  @NonNull
  public final BorderCardView buttonContainer5;

  @NonNull
  public final CardView cardView22;

  /**
   * The mark fields are declared in the alphabetical order of their IDs (five, four, one, three,
   * two), not in numeric order. bind looks them up in that same order.
   */
  @NonNull
  public final RadioButton markFive;

  @NonNull
  public final RadioButton markFour;

  @NonNull
  public final RadioButton markOne;

  @NonNull
  public final RadioButton markThree;

  @NonNull
  public final RadioButton markTwo;

  @NonNull
  public final TextView subject;

  @NonNull
  public final NITImageView teacherImage;

  @NonNull
  public final TextView teacherName;

  private ItemSetMarkIinBestTeacherQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderCardView buttonContainer1, @NonNull BorderCardView buttonContainer2,
      @NonNull BorderCardView buttonContainer3, @NonNull BorderCardView buttonContainer4,
      @NonNull BorderCardView buttonContainer5, @NonNull CardView cardView22,
      @NonNull RadioButton markFive, @NonNull RadioButton markFour, @NonNull RadioButton markOne,
      @NonNull RadioButton markThree, @NonNull RadioButton markTwo, @NonNull TextView subject,
      @NonNull NITImageView teacherImage, @NonNull TextView teacherName) {
    // Only assignments happen here. The fields are final, so these references never change after
    // construction.
    this.rootView = rootView;
    this.buttonContainer1 = buttonContainer1;
    this.buttonContainer2 = buttonContainer2;
    this.buttonContainer3 = buttonContainer3;
    this.buttonContainer4 = buttonContainer4;
    this.buttonContainer5 = buttonContainer5;
    this.cardView22 = cardView22;
    this.markFive = markFive;
    this.markFour = markFour;
    this.markOne = markOne;
    this.markThree = markThree;
    this.markTwo = markTwo;
    this.subject = subject;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetMarkIinBestTeacherQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetMarkIinBestTeacherQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_set_mark_iin_best_teacher_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetMarkIinBestTeacherQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The five containers are checked before any RadioButton, so a layout missing both
      // button_container_3 and mark_one reports button_container_3.
      id = R.id.button_container_1;
      BorderCardView buttonContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer1 == null) {
        break missingId;
      }

      id = R.id.button_container_2;
      BorderCardView buttonContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer2 == null) {
        break missingId;
      }

      id = R.id.button_container_3;
      BorderCardView buttonContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer3 == null) {
        break missingId;
      }

      id = R.id.button_container_4;
      BorderCardView buttonContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer4 == null) {
        break missingId;
      }

      id = R.id.button_container_5;
      BorderCardView buttonContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer5 == null) {
        break missingId;
      }

      id = R.id.cardView22;
      CardView cardView22 = ViewBindings.findChildViewById(rootView, id);
      if (cardView22 == null) {
        break missingId;
      }

      // Because mark_five is searched before mark_one, a layout lacking both reports mark_five,
      // not mark_one.
      id = R.id.mark_five;
      RadioButton markFive = ViewBindings.findChildViewById(rootView, id);
      if (markFive == null) {
        break missingId;
      }

      id = R.id.mark_four;
      RadioButton markFour = ViewBindings.findChildViewById(rootView, id);
      if (markFour == null) {
        break missingId;
      }

      id = R.id.mark_one;
      RadioButton markOne = ViewBindings.findChildViewById(rootView, id);
      if (markOne == null) {
        break missingId;
      }

      id = R.id.mark_three;
      RadioButton markThree = ViewBindings.findChildViewById(rootView, id);
      if (markThree == null) {
        break missingId;
      }

      id = R.id.mark_two;
      RadioButton markTwo = ViewBindings.findChildViewById(rootView, id);
      if (markTwo == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // teacher_image must be a NITImageView. findChildViewById returns the view typed to this
      // declaration, so a view of another class with this ID fails with ClassCastException on
      // assignment.
      id = R.id.teacher_image;
      NITImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. The argument order must match the
      // private constructor's parameter list, where markFive comes before markOne.
      return new ItemSetMarkIinBestTeacherQuizBinding((ConstraintLayout) rootView, buttonContainer1,
          buttonContainer2, buttonContainer3, buttonContainer4, buttonContainer5, cardView22,
          markFive, markFour, markOne, markThree, markTwo, subject, teacherImage, teacherName);
    }
    // The message gives the resource name of the last ID assigned, which is the first one in the
    // lookup order that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
