/*
 * Binds the registration layout's views to typed fields so callers can use them without separate
 * findViewById calls. A caller either uses inflate, which inflates R.layout.fragment_registration
 * and passes the result to bind, or calls bind directly on a view that is already inflated. bind
 * looks up seventeen child views by id and builds the instance only when every one is found;
 * otherwise it throws, naming the first id that was missing. The instance holds no state beyond
 * these final references, and getRoot returns the top ConstraintLayout that contains them all.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.AcceptTermsAndConditionView;
import com.gartalia.nit.app.ui.CustomEditText;
import com.gartalia.nit.app.ui.TermsAndConditionsTextView;
import com.gartalia.nit.app.ui.ValidationView;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once construction succeeds.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts its argument to ConstraintLayout, so a layout with
   * a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AcceptTermsAndConditionView acceptTermsAndConditionsText;

  @NonNull
  public final ImageView additionalInfoButton;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout loginButton;

  @NonNull
  public final TextView newUserText;

  @NonNull
  public final CustomEditText passwordConfirmationInput;

  @NonNull
  public final CustomEditText passwordInput;

  /**
   * A ScrollView nested inside the root. It is not the root itself, which is the ConstraintLayout
   * held in rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TermsAndConditionsTextView termsAndConditionsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ValidationView validationText;

  /**
   * Only stores references. All lookups and null checks happen in bind before this runs, so no
   * argument reaching here is null.
   */
  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcceptTermsAndConditionView acceptTermsAndConditionsText,
      @NonNull ImageView additionalInfoButton, @NonNull CustomEditText emailInput,
      @NonNull Guideline endGuideline, @NonNull LinearLayout loginButton,
      @NonNull TextView newUserText, @NonNull CustomEditText passwordConfirmationInput,
      @NonNull CustomEditText passwordInput, @NonNull ScrollView scrollView, @NonNull View separator,
      @NonNull TextView signInText, @NonNull Button signUpButton,
      @NonNull Guideline startGuideline, @NonNull TextView subTitleText,
      @NonNull TermsAndConditionsTextView termsAndConditionsText, @NonNull TextView titleText,
      @NonNull ValidationView validationText) {
    this.rootView = rootView;
    this.acceptTermsAndConditionsText = acceptTermsAndConditionsText;
    this.additionalInfoButton = additionalInfoButton;
    this.emailInput = emailInput;
    this.endGuideline = endGuideline;
    this.loginButton = loginButton;
    this.newUserText = newUserText;
    this.passwordConfirmationInput = passwordConfirmationInput;
    this.passwordInput = passwordInput;
    this.scrollView = scrollView;
    this.separator = separator;
    this.signInText = signInText;
    this.signUpButton = signUpButton;
    this.startGuideline = startGuideline;
    this.subTitleText = subTitleText;
    this.termsAndConditionsText = termsAndConditionsText;
    this.titleText = titleText;
    this.validationText = validationText;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout by this override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent,
    // and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the call returns the inflated root rather than the
    // parent, while parent still supplies layout params. Attachment is then handled by hand below.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id is still reported even though the view is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the error message depends on that.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning. That skips the
    // constructor and falls through to the throw below.
    missingId: {
      id = R.id.accept_terms_and_conditions_text;
      // findChildViewById searches rootView's descendants. Lookups run in field order, so if
      // several views are missing, only the first one is reported.
      AcceptTermsAndConditionView acceptTermsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.additional_info_button;
      ImageView additionalInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      CustomEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.login_button;
      LinearLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.new_user_text;
      TextView newUserText = ViewBindings.findChildViewById(rootView, id);
      if (newUserText == null) {
        break missingId;
      }

      id = R.id.password_confirmation_input;
      CustomEditText passwordConfirmationInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationInput == null) {
        break missingId;
      }

      id = R.id.password_input;
      CustomEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sign_in_text;
      TextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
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

      id = R.id.validation_text;
      ValidationView validationText = ViewBindings.findChildViewById(rootView, id);
      if (validationText == null) {
        break missingId;
      }

      // The same rootView becomes the binding's root. The cast assumes the layout's top element is
      // a ConstraintLayout.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView,
          acceptTermsAndConditionsText, additionalInfoButton, emailInput, endGuideline,
          loginButton, newUserText, passwordConfirmationInput, passwordInput, scrollView,
          separator, signInText, signUpButton, startGuideline, subTitleText,
          termsAndConditionsText, titleText, validationText);
    }
    // Example: if accept_terms_and_conditions_text and additional_info_button are found but
    // email_input is not, id is R.id.email_input here, and getResourceName returns a name of the
    // form package:id/email_input.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding is never partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
