/*
 * Binds the six named views of the custom edit-text layout into one holder with public final
 * fields: a Material TextInputLayout with its TextInputEditText, an error label, a left icon, a
 * password show/hide icon and their container. inflate adds the layout to the given parent and
 * reuses that parent as the root, while bind works on an existing hierarchy; both paths end in
 * bind. bind resolves the ids one at a time and fails on the first missing one.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;

public final class LayoutForCustomEditTextBinding implements ViewBinding {
  /**
   * Points at the parent given to inflate, so getRoot returns that container rather than a
   * separate view made for this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView showAndHidePassword;

  private LayoutForCustomEditTextBinding(@NonNull View rootView,
      @NonNull ConstraintLayout container, @NonNull TextView errorMessage,
      @NonNull TextInputEditText input, @NonNull TextInputLayout inputLayout,
      @NonNull ImageView leftIcon, @NonNull ImageView showAndHidePassword) {
    this.rootView = rootView;
    this.container = container;
    this.errorMessage = errorMessage;
    this.input = input;
    this.inputLayout = inputLayout;
    this.leftIcon = leftIcon;
    this.showAndHidePassword = showAndHidePassword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, two-argument inflate attaches the inflated content to it and returns
    // the parent. The result is therefore ignored, and bind searches the parent's subtree.
    inflater.inflate(R.layout.layout_for_custom_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForCustomEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.show_and_hide_password;
      ImageView showAndHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (showAndHidePassword == null) {
        break missingId;
      }

      return new LayoutForCustomEditTextBinding(rootView, container, errorMessage, input,
          inputLayout, leftIcon, showAndHidePassword);
    }
    // Turns the id left by the failed step into its resource name for the exception message; id is
    // always one of the six values assigned above before each break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
