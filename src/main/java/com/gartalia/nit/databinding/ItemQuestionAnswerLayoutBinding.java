/*
 * Binds the item_question_answer_layout view tree, rooted at a ConstraintLayout, to six typed
 * child references covering a question, its number and an answer area. Callers either inflate
 * through one of the two inflate methods or hand an existing view to bind. Both paths end in bind,
 * which fetches the children in a fixed order and aborts with a NullPointerException naming the
 * first one it cannot find. The binding holds references only and adds no state of its own.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemQuestionAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final TextView answerIndicatior;

  @NonNull
  public final TextView answerTxt;

  @NonNull
  public final TextView questionNumberTxt;

  @NonNull
  public final TextView questionTxt;

  @NonNull
  public final TextView textView80;

  private ItemQuestionAnswerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout answerContainer, @NonNull TextView answerIndicatior,
      @NonNull TextView answerTxt, @NonNull TextView questionNumberTxt,
      @NonNull TextView questionTxt, @NonNull TextView textView80) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.answerIndicatior = answerIndicatior;
    this.answerTxt = answerTxt;
    this.questionNumberTxt = questionNumberTxt;
    this.questionTxt = questionTxt;
    this.textView80 = textView80;
  }

  /**
   * Overrides the ViewBinding root accessor with the narrower ConstraintLayout type, so callers
   * can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionAnswerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order of the fields, and each null leaves id pointing at the failed
      // lookup, so the thrown message reports exactly one missing view even when several are
      // absent.
      id = R.id.answer_container;
      LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.answer_indicatior;
      TextView answerIndicatior = ViewBindings.findChildViewById(rootView, id);
      if (answerIndicatior == null) {
        break missingId;
      }

      id = R.id.answer_txt;
      TextView answerTxt = ViewBindings.findChildViewById(rootView, id);
      if (answerTxt == null) {
        break missingId;
      }

      id = R.id.question_number_txt;
      TextView questionNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberTxt == null) {
        break missingId;
      }

      id = R.id.question_txt;
      TextView questionTxt = ViewBindings.findChildViewById(rootView, id);
      if (questionTxt == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException here rather than in the missing-view error.
      return new ItemQuestionAnswerLayoutBinding((ConstraintLayout) rootView, answerContainer,
          answerIndicatior, answerTxt, questionNumberTxt, questionTxt, textView80);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
