/*
 * Binds one quiz_answer_item_layout item, a ConstraintLayout holding a RadioButton. Only the
 * RadioButton is looked up. The root is cast and kept both as the private rootView behind getRoot
 * and as the public answerRoot field, so the two always match.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class QuizAnswerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton answerCheckBox;

  /**
   * Same object that getRoot returns, not a nested layout.
   */
  @NonNull
  public final ConstraintLayout answerRoot;

  private QuizAnswerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton answerCheckBox, @NonNull ConstraintLayout answerRoot) {
    this.rootView = rootView;
    this.answerCheckBox = answerCheckBox;
    this.answerRoot = answerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item root; a true attachToParent
    // then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.quiz_answer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizAnswerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required lookup, so bind fails here if no view has this ID or if the view
      // found is not a RadioButton.
      id = R.id.answer_check_box;
      RadioButton answerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (answerCheckBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout; this runs only
      // after the RadioButton was found.
      ConstraintLayout answerRoot = (ConstraintLayout) rootView;

      return new QuizAnswerItemLayoutBinding((ConstraintLayout) rootView, answerCheckBox,
          answerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
