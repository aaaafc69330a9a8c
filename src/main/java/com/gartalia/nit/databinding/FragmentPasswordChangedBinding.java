/*
 * Gives typed access to the seven views of the fragment_password_changed layout, whose top element
 * is a ConstraintLayout. These include two fields typed as plain View and two guidelines. The
 * inflate overloads build the view tree and pass it to bind, which resolves each ID in turn and
 * builds the binding only if none is missing. A missing ID ends in a NullPointerException carrying
 * that ID's resource name.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentPasswordChangedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class at this ID passes bind, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Like background, this accepts any view class at its ID.
   */
  @NonNull
  public final View view;

  /**
   * Private and reached only from bind, once every lookup has returned a view.
   */
  private FragmentPasswordChangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull Guideline endGuideline, @NonNull TextView explanation,
      @NonNull ImageView imageView, @NonNull Button loginButton, @NonNull Guideline startGuideline,
      @NonNull View view) {
    this.rootView = rootView;
    this.background = background;
    this.endGuideline = endGuideline;
    this.explanation = explanation;
    this.imageView = imageView;
    this.loginButton = loginButton;
    this.startGuideline = startGuideline;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it. The parent
   * is also passed to the inflater so the root receives layout params suited to that container.
   */
  @NonNull
  public static FragmentPasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order background, end_guideline, explanation, imageView, login_button,
   * start_guideline, view. The first absent ID in that order is the one reported.
   */
  @NonNull
  public static FragmentPasswordChangedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login_button;
      // A view at login_button that is not a Button fails this assignment with a
      // ClassCastException, which bind does not turn into the missing-view message.
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout.
      return new FragmentPasswordChangedBinding((ConstraintLayout) rootView, background,
          endGuideline, explanation, imageView, loginButton, startGuideline, view);
    }
    // Produces a name like "com.gartalia.nit:id/login_button" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
