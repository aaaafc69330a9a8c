/*
 * Binds the fragment_email_verified_successfully layout. inflate builds the tree, and bind looks
 * up eight required child views by id in a fixed order, then passes them with the root to the
 * private constructor. A missing view stops bind with a NullPointerException naming that id, so a
 * returned binding never holds a null reference.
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

public final class FragmentEmailVerifiedSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * background and view are typed only as View, so callers get no widget-specific methods through
   * them. Any view class under these ids satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView checkmarkImg;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private FragmentEmailVerifiedSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ImageView checkmarkImg, @NonNull Guideline endGuideline,
      @NonNull Button loginButton, @NonNull Guideline startGuideline, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.background = background;
    this.checkmarkImg = checkmarkImg;
    this.endGuideline = endGuideline;
    this.loginButton = loginButton;
    this.startGuideline = startGuideline;
    this.subTitle = subTitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout root, not the parent that inflate may have attached it to.
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerifiedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerifiedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root rather than parent. The root still
    // takes its layout params from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_email_verified_successfully, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerifiedSuccessfullyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // With two views missing, say sub_title and title, the sub_title lookup comes first and breaks
    // out. id stays R.id.sub_title, and title is never looked up.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.checkmark_img;
      ImageView checkmarkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImg == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All eight lookups succeeded here. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentEmailVerifiedSuccessfullyBinding((ConstraintLayout) rootView, background,
          checkmarkImg, endGuideline, loginButton, startGuideline, subTitle, title, view);
    }
    // The full resource name, such as ...:id/login_button, is appended to the message so the
    // failing id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
