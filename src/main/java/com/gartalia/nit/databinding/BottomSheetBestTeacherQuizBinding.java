/*
 * Binds the bottom_sheet_best_teacher_quiz layout: a ConstraintLayout root with five required
 * children, two CardViews, a LinearLayout and two TextViews. Either inflate overload inflates the
 * resource and passes its root to bind. bind builds the binding only if every id resolves, and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class BottomSheetBestTeacherQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView20;

  @NonNull
  public final CardView cardView23;

  /**
   * Declared as a LinearLayout. findChildViewById returns its generic type unchecked, so if the
   * quiz_button id resolves to a view of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout quizButton;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView title;

  private BottomSheetBestTeacherQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView20, @NonNull CardView cardView23, @NonNull LinearLayout quizButton,
      @NonNull TextView textView122, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView20 = cardView20;
    this.cardView23 = cardView23;
    this.quizButton = quizButton;
    this.textView122 = textView122;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBestTeacherQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBestTeacherQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because the inflater would then return the parent rather
    // than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_best_teacher_quiz, parent, false);
    // A true flag requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBestTeacherQuizBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // Checks run cardView20, cardView23, quiz_button, textView122, then title. For example, a
    // missing textView122 stops the block after three successful lookups, and id names it.
    missingId: {
      id = R.id.cardView20;
      CardView cardView20 = ViewBindings.findChildViewById(rootView, id);
      if (cardView20 == null) {
        break missingId;
      }

      id = R.id.cardView23;
      CardView cardView23 = ViewBindings.findChildViewById(rootView, id);
      if (cardView23 == null) {
        break missingId;
      }

      id = R.id.quiz_button;
      LinearLayout quizButton = ViewBindings.findChildViewById(rootView, id);
      if (quizButton == null) {
        break missingId;
      }

      id = R.id.textView122;
      TextView textView122 = ViewBindings.findChildViewById(rootView, id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetBestTeacherQuizBinding((ConstraintLayout) rootView, cardView20,
          cardView23, quizButton, textView122, title);
    }
    // Reached only through a break, so id is the resource id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
