/*
 * Gives typed access to eight views of the fragment_password_setup layout, whose top element is a
 * ConstraintLayout. These are two CustomEditText password inputs, a ValidationView, an
 * AcceptTermsAndConditionView, an NITImageButton, a text view and two guidelines. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the IDs one by one and
 * constructs the binding only when every lookup returns a view. The first missing ID stops the
 * lookups and becomes the message of a NullPointerException.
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
import com.gartalia.nit.app.ui.AcceptTermsAndConditionView;
import com.gartalia.nit.app.ui.CustomEditText;
import com.gartalia.nit.app.ui.ValidationView;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class FragmentPasswordSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AcceptTermsAndConditionView acceptTermsAndConditionsText;

  @NonNull
  public final NITImageButton confirmBtn;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Shares the CustomEditText type with passwordInput, so swapping the two IDs in bind would still
   * compile. Which field gets which view is decided only by the IDs used in bind.
   */
  @NonNull
  public final CustomEditText passwordConfirmationInput;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final ValidationView validationText;

  /**
   * Private. Its arguments come only from bind, in this parameter order, after all lookups have
   * passed.
   */
  private FragmentPasswordSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcceptTermsAndConditionView acceptTermsAndConditionsText,
      @NonNull NITImageButton confirmBtn, @NonNull Guideline endGuideline,
      @NonNull CustomEditText passwordConfirmationInput, @NonNull CustomEditText passwordInput,
      @NonNull Guideline startGuideline, @NonNull TextView textView49,
      @NonNull ValidationView validationText) {
    this.rootView = rootView;
    this.acceptTermsAndConditionsText = acceptTermsAndConditionsText;
    this.confirmBtn = confirmBtn;
    this.endGuideline = endGuideline;
    this.passwordConfirmationInput = passwordConfirmationInput;
    this.passwordInput = passwordInput;
    this.startGuideline = startGuideline;
    this.textView49 = textView49;
    this.validationText = validationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params from the XML are not applied and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentPasswordSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_password_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if only validation_text is missing, the seven lookups before it run and succeed,
   * and the exception is thrown after them.
   */
  @NonNull
  public static FragmentPasswordSetupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.accept_terms_and_conditions_text;
      // The result is typed by this assignment, so a view of another class at
      // accept_terms_and_conditions_text throws a ClassCastException instead of the missing-view
      // error.
      AcceptTermsAndConditionView acceptTermsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      NITImageButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.validation_text;
      ValidationView validationText = ViewBindings.findChildViewById(rootView, id);
      if (validationText == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root passed to bind must be a
      // ConstraintLayout for this cast.
      return new FragmentPasswordSetupBinding((ConstraintLayout) rootView,
          acceptTermsAndConditionsText, confirmBtn, endGuideline, passwordConfirmationInput,
          passwordInput, startGuideline, textView49, validationText);
    }
    // For example, "com.gartalia.nit:id/validation_text" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
