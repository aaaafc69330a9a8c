/*
 * Binds the quiz_indication_layout views: two plain indicator Views, two Guidelines and a
 * questions TextView under a ConstraintLayout root. inflate creates that root, optionally attaches
 * it, and passes it to bind. bind finds all five children in a fixed order before constructing the
 * binding. A missing child ends bind with an exception naming the first absent ID, and the root is
 * cast only after every child is found.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class QuizIndicationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View generalIndication;

  /**
   * Typed as Guideline, so the lookup fails with ClassCastException if the view with this ID is of
   * another class.
   */
  @NonNull
  public final Guideline progressGuideline;

  @NonNull
  public final View progressIndication;

  @NonNull
  public final Guideline progressTextGuideline;

  @NonNull
  public final TextView quizQuestionsIndicator;

  /**
   * Invoked only from bind, with all five children present.
   */
  private QuizIndicationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View generalIndication, @NonNull Guideline progressGuideline,
      @NonNull View progressIndication, @NonNull Guideline progressTextGuideline,
      @NonNull TextView quizQuestionsIndicator) {
    this.rootView = rootView;
    this.generalIndication = generalIndication;
    this.progressGuideline = progressGuideline;
    this.progressIndication = progressIndication;
    this.progressTextGuideline = progressTextGuideline;
    this.quizQuestionsIndicator = quizQuestionsIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizIndicationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizIndicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only shapes the root's layout params, since attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.quiz_indication_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizIndicationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: general_indication, progress_guideline, progress_indication,
    // progress_text_guideline, quiz_questions_indicator; if the second and fourth are both
    // missing, only progress_guideline is reported.
    missingId: {
      id = R.id.general_indication;
      View generalIndication = ViewBindings.findChildViewById(rootView, id);
      if (generalIndication == null) {
        break missingId;
      }

      id = R.id.progress_guideline;
      Guideline progressGuideline = ViewBindings.findChildViewById(rootView, id);
      if (progressGuideline == null) {
        break missingId;
      }

      id = R.id.progress_indication;
      View progressIndication = ViewBindings.findChildViewById(rootView, id);
      if (progressIndication == null) {
        break missingId;
      }

      id = R.id.progress_text_guideline;
      Guideline progressTextGuideline = ViewBindings.findChildViewById(rootView, id);
      if (progressTextGuideline == null) {
        break missingId;
      }

      id = R.id.quiz_questions_indicator;
      TextView quizQuestionsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionsIndicator == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new QuizIndicationLayoutBinding((ConstraintLayout) rootView, generalIndication,
          progressGuideline, progressIndication, progressTextGuideline, quizQuestionsIndicator);
    }
    // The message carries the resource name, for example ending in id/quiz_questions_indicator
    // when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
