/*
 * Binds the fragment_safeguard_quiz layout, whose views include the answers RecyclerView, two
 * NITImageButtons (prevQuestionBtn and nextQuestionBtn), the questionIndex and questionValue
 * TextViews, and a QuizIndicator. Control passes from inflate to bind, which looks up the eight
 * required children in a fixed order. bind hands them to the private constructor only when all
 * eight were found. Each field is then final and non-null for the binding's life, and getRoot
 * returns the ConstraintLayout root that was bound.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;
import com.gartalia.nit.app.ui.widgets.QuizIndicator;

public final class FragmentSafeguardQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView answers;

  /**
   * Typed ConstraintLayout: bind casts the view found under R.id.linearLayoutCompat to that class,
   * so a view of a different class there throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final NITImageButton nextQuestionBtn;

  @NonNull
  public final NITImageButton prevQuestionBtn;

  @NonNull
  public final TextView questionIndex;

  @NonNull
  public final QuizIndicator questionIndicator;

  @NonNull
  public final TextView questionValue;

  @NonNull
  public final View view27;

  private FragmentSafeguardQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answers, @NonNull ConstraintLayout linearLayoutCompat,
      @NonNull NITImageButton nextQuestionBtn, @NonNull NITImageButton prevQuestionBtn,
      @NonNull TextView questionIndex, @NonNull QuizIndicator questionIndicator,
      @NonNull TextView questionValue, @NonNull View view27) {
    this.rootView = rootView;
    this.answers = answers;
    this.linearLayoutCompat = linearLayoutCompat;
    this.nextQuestionBtn = nextQuestionBtn;
    this.prevQuestionBtn = prevQuestionBtn;
    this.questionIndex = questionIndex;
    this.questionIndicator = questionIndicator;
    this.questionValue = questionValue;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafeguardQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeguardQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. The parent,
    // if any, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_safeguard_quiz, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeguardQuizBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The order of the checks decides what is reported. With question_index and view27 both
    // absent, the message names question_index, the fifth lookup, and later views are never
    // searched.
    missingId: {
      id = R.id.answers;
      RecyclerView answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      ConstraintLayout linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.next_question_btn;
      NITImageButton nextQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionBtn == null) {
        break missingId;
      }

      id = R.id.prev_question_btn;
      NITImageButton prevQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevQuestionBtn == null) {
        break missingId;
      }

      id = R.id.question_index;
      TextView questionIndex = ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.question_indicator;
      QuizIndicator questionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (questionIndicator == null) {
        break missingId;
      }

      id = R.id.question_value;
      TextView questionValue = ViewBindings.findChildViewById(rootView, id);
      if (questionValue == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      // bind's argument must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSafeguardQuizBinding((ConstraintLayout) rootView, answers,
          linearLayoutCompat, nextQuestionBtn, prevQuestionBtn, questionIndex, questionIndicator,
          questionValue, view27);
    }
    // id still holds the lookup that broke out, so its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
