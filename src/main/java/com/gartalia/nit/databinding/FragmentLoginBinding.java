/*
 * Turns a view tree inflated from the fragment_login layout into typed references that callers can
 * use without looking views up themselves. The inflate methods build the tree and pass its root to
 * bind, and a caller that already holds a root can call bind directly. bind resolves eleven child
 * views by id, one after another, and calls the private constructor only after every lookup has
 * succeeded. A returned binding therefore has every field set. On the first failed lookup, bind
 * throws an exception that names the missing id instead of returning a partial object.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;
import com.gartalia.nit.app.ui.TermsAndConditionsTextView;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed only through getRoot. bind casts the root to
   * ConstraintLayout, so a layout whose root has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView newUserText;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final LinearLayout signUpButton;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TermsAndConditionsTextView termsAndConditionsText;

  @NonNull
  public final TextView titleText;

  /**
   * This constructor is private, so instances come only from bind. It stores the references as
   * given, without checking them.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText emailInput, @NonNull Guideline endGuideline,
      @NonNull TextView forgotPasswordText, @NonNull Button loginButton,
      @NonNull TextView newUserText, @NonNull CustomEditText passwordInput,
      @NonNull LinearLayout signUpButton, @NonNull TextView signUpText,
      @NonNull Guideline startGuideline, @NonNull TermsAndConditionsTextView termsAndConditionsText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.endGuideline = endGuideline;
    this.forgotPasswordText = forgotPasswordText;
    this.loginButton = loginButton;
    this.newUserText = newUserText;
    this.passwordInput = passwordInput;
    this.signUpButton = signUpButton;
    this.signUpText = signUpText;
    this.startGuideline = startGuideline;
    this.termsAndConditionsText = termsAndConditionsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams, and the
    // returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching. The inflater then uses parent only to build suitable
    // LayoutParams, and bind receives the layout's own root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that succeeds falls through to the next one. The first null breaks out of this
    // block and skips the return, with id still holding the id that failed. For example, if
    // password_input is absent, six lookups run, id ends as R.id.password_input, and the last five
    // are never tried.
    missingId: {
      id = R.id.email_input;
      // findChildViewById returns null when nothing under rootView has the id. Its result is cast
      // to the declared type, so a view of the wrong class throws a ClassCastException instead of
      // yielding null.
      CustomEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.forgot_password_text;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.new_user_text;
      TextView newUserText = ViewBindings.findChildViewById(rootView, id);
      if (newUserText == null) {
        break missingId;
      }

      id = R.id.password_input;
      CustomEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      LinearLayout signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.sign_up_text;
      TextView signUpText = ViewBindings.findChildViewById(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text;
      TermsAndConditionsTextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, emailInput, endGuideline,
          forgotPasswordText, loginButton, newUserText, passwordInput, signUpButton, signUpText,
          startGuideline, termsAndConditionsText, titleText);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
