/*
 * Binds the views of the fragment_change_forgotten_password layout to typed final fields. Both
 * inflate overloads end in bind, which looks up each required child by id under the root and calls
 * the private constructor only after all seven were found, so every field of a built instance is
 * non-null. The first missing view stops bind with a NullPointerException naming its id, and
 * getRoot returns the ConstraintLayout the lookups ran against.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;
import com.gartalia.nit.app.ui.ValidationView;

public final class FragmentChangeForgottenPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to this type, so a layout whose top element is
   * not a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CustomEditText passwordConfirmationInput;

  @NonNull
  public final CustomEditText passwordInput;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final ValidationView validationText;

  private FragmentChangeForgottenPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changePasswordButton, @NonNull Guideline endGuideline,
      @NonNull CustomEditText passwordConfirmationInput, @NonNull CustomEditText passwordInput,
      @NonNull Guideline startGuideline, @NonNull TextView title,
      @NonNull ValidationView validationText) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.endGuideline = endGuideline;
    this.passwordConfirmationInput = passwordConfirmationInput;
    this.passwordInput = passwordInput;
    this.startGuideline = startGuideline;
    this.title = title;
    this.validationText = validationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the view afterwards, because inflating with attach set
   * returns the parent instead of the new layout, and bind needs the layout's own root. parent is
   * still given so the root's layout parameters are built for it. When attachToParent is true,
   * parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentChangeForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_forgotten_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeForgottenPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked in this fixed order and the first miss wins. If password_input is absent,
    // the three views before it are found, id still holds R.id.password_input at the break, and
    // the error names it even if start_guideline is missing too.
    missingId: {
      id = R.id.change_password_button;
      Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validation_text;
      ValidationView validationText = ViewBindings.findChildViewById(rootView, id);
      if (validationText == null) {
        break missingId;
      }

      return new FragmentChangeForgottenPasswordBinding((ConstraintLayout) rootView,
          changePasswordButton, endGuideline, passwordConfirmationInput, passwordInput,
          startGuideline, title, validationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
