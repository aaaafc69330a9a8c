/*
 * Wraps the fragment_select_user_type layout in one object whose public final fields point at its
 * nine required children, with a ConstraintLayout as the root. Either inflate overload inflates
 * the layout detached and passes the root to bind. bind resolves each child by id, stops at the
 * first absent one, and otherwise builds the object. Nothing else is stored, so the fields stay
 * tied to the views found when bind ran.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.TermsAndConditionsTextView;

public final class FragmentSelectUserTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Declared as a LinearLayout, not a Button, so callers get only LinearLayout and View methods on
   * it, such as setting a click listener.
   */
  @NonNull
  public final LinearLayout loginButton;

  @NonNull
  public final TextView newUserText;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Both role choices are CardViews; bind checks studentButton before teacherButton, so when both
   * are absent the student id is the one reported.
   */
  @NonNull
  public final CardView studentButton;

  @NonNull
  public final CardView teacherButton;

  /**
   * The layout must use the TermsAndConditionsTextView class under this id; a plain TextView there
   * fails the cast in bind.
   */
  @NonNull
  public final TermsAndConditionsTextView termsAndConditionsText;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after proving each of the nine children non-null.
   */
  private FragmentSelectUserTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull LinearLayout loginButton,
      @NonNull TextView newUserText, @NonNull TextView signInText, @NonNull Guideline startGuideline,
      @NonNull CardView studentButton, @NonNull CardView teacherButton,
      @NonNull TermsAndConditionsTextView termsAndConditionsText, @NonNull TextView title) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.loginButton = loginButton;
    this.newUserText = newUserText;
    this.signInText = signInText;
    this.startGuideline = startGuideline;
    this.studentButton = studentButton;
    this.teacherButton = teacherButton;
    this.termsAndConditionsText = termsAndConditionsText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root then has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the returned view is always the layout
    // root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_select_user_type, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectUserTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block turns the nine lookups into a chain in which the first null jumps past the
    // return to the error code, with id left at the failed lookup.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.login_button;
      LinearLayout loginButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.new_user_text;
      TextView newUserText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newUserText == null) {
        break missingId;
      }

      id = R.id.sign_in_text;
      TextView signInText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.student_button;
      CardView studentButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (studentButton == null) {
        break missingId;
      }

      id = R.id.teacher_button;
      CardView teacherButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (teacherButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text;
      TermsAndConditionsTextView termsAndConditionsText = (TermsAndConditionsTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all nine children non-null; the root cast then requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentSelectUserTypeBinding((ConstraintLayout) rootView, endGuideline,
          loginButton, newUserText, signInText, startGuideline, studentButton, teacherButton,
          termsAndConditionsText, title);
    }
    // For instance, a layout without title passes the first eight checks, leaves id at R.id.title,
    // and the thrown NullPointerException names that id as package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
