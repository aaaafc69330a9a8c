/*
 * Gives typed references to the six child views of the fragment_welcome layout, whose root is a
 * ConstraintLayout. inflate reads the layout and passes the root to bind, which searches each id
 * in a fixed order. The first id not found ends the search and raises NullPointerException naming
 * it. Otherwise the private constructor stores all six in final fields.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.TermsAndConditionsTextView;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View buttonsBackground;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registrationButton;

  /**
   * Uses the app's TermsAndConditionsTextView class. The view with this id must be of that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TermsAndConditionsTextView termsAndConditionsText;

  @NonNull
  public final ImageView welcomeImage;

  /**
   * An ImageView, so it is set through image methods and has no text methods.
   */
  @NonNull
  public final ImageView welcomeTitle;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonsBackground, @NonNull Button loginButton,
      @NonNull Button registrationButton,
      @NonNull TermsAndConditionsTextView termsAndConditionsText, @NonNull ImageView welcomeImage,
      @NonNull ImageView welcomeTitle) {
    this.rootView = rootView;
    this.buttonsBackground = buttonsBackground;
    this.loginButton = loginButton;
    this.registrationButton = registrationButton;
    this.termsAndConditionsText = termsAndConditionsText;
    this.welcomeImage = welcomeImage;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects, rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run from buttons_background first to welcome_title last. For example, a layout
    // lacking only registration_button stops after login_button with id equal to
    // R.id.registration_button.
    missingId: {
      id = R.id.buttons_background;
      View buttonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBackground == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.registration_button;
      Button registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_text;
      TermsAndConditionsTextView termsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsText == null) {
        break missingId;
      }

      id = R.id.welcome_image;
      ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      ImageView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast fails with ClassCastException for any
      // root that is not a ConstraintLayout.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, buttonsBackground, loginButton,
          registrationButton, termsAndConditionsText, welcomeImage, welcomeTitle);
    }
    // The name comes from the same Resources as the view, so the message shows the id as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
