/*
 * Binds the fragment_set_mark_for_teacher_in_best_teacher_quiz layout to an object holding its
 * ConstraintLayout root and seven required children: a RecyclerView for marks, texts for number
 * and question, and an explanation block among them. inflate builds the tree and passes its root
 * to bind. bind checks the seven ids in order and builds the object through the private
 * constructor only when all are present. No state beyond these references is kept.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.BorderCardView;

public final class FragmentSetMarkForTeacherInBestTeacherQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must use the BorderCardView class under this id, or bind's cast throws
   * ClassCastException.
   */
  @NonNull
  public final BorderCardView borderCardView2;

  /**
   * Exposed only as its LinearLayout container; its inner views get no fields in this class.
   */
  @NonNull
  public final LinearLayout explanation;

  @NonNull
  public final TextView markExplanationBtn;

  @NonNull
  public final RecyclerView marksRecyclerView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView questionMark;

  /**
   * Private; only bind calls it, after all seven lookups succeed.
   */
  private FragmentSetMarkForTeacherInBestTeacherQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderCardView borderCardView2, @NonNull LinearLayout explanation,
      @NonNull TextView markExplanationBtn, @NonNull RecyclerView marksRecyclerView,
      @NonNull TextView number, @NonNull TextView question, @NonNull ImageView questionMark) {
    this.rootView = rootView;
    this.borderCardView2 = borderCardView2;
    this.explanation = explanation;
    this.markExplanationBtn = markExplanationBtn;
    this.marksRecyclerView = marksRecyclerView;
    this.number = number;
    this.question = question;
    this.questionMark = questionMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetMarkForTeacherInBestTeacherQuizBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetMarkForTeacherInBestTeacherQuizBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_set_mark_for_teacher_in_best_teacher_quiz, parent, false);
    // A true flag with a null parent would fail here, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetMarkForTeacherInBestTeacherQuizBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Ids are checked from borderCardView2 to question_mark; if both number and question are
    // absent, number is checked first and is the one reported.
    missingId: {
      id = R.id.borderCardView2;
      BorderCardView borderCardView2 = (BorderCardView) ViewBindings.findChildViewById(rootView, id);
      if (borderCardView2 == null) {
        break missingId;
      }

      id = R.id.explanation;
      LinearLayout explanation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.mark_explanation_btn;
      TextView markExplanationBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (markExplanationBtn == null) {
        break missingId;
      }

      id = R.id.marks_recycler_view;
      RecyclerView marksRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (marksRecyclerView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_mark;
      ImageView questionMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionMark == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all seven children are found, so a missing child is
      // reported before a wrong root type.
      return new FragmentSetMarkForTeacherInBestTeacherQuizBinding((ConstraintLayout) rootView,
          borderCardView2, explanation, markExplanationBtn, marksRecyclerView, number, question,
          questionMark);
    }
    // Example: when only question_mark is absent, six lookups succeed, the seventh breaks out with
    // id equal to R.id.question_mark, and the message names package:id/question_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
