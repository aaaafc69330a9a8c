/*
 * Wraps the bottom_sheet_child_action_selector layout, exposing two NITImageButton instances, a
 * TextView and a plain View as final fields. The inflate overloads create the root and delegate to
 * bind, which must find all four children before the private constructor runs; a failed lookup
 * ends in an exception, never a partly filled binding.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class BottomSheetChildActionSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton connectToYourProfileButton;

  @NonNull
  public final NITImageButton createChildProfile;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final View view8;

  private BottomSheetChildActionSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton connectToYourProfileButton,
      @NonNull NITImageButton createChildProfile, @NonNull TextView textView15,
      @NonNull View view8) {
    this.rootView = rootView;
    this.connectToYourProfileButton = connectToYourProfileButton;
    this.createChildProfile = createChildProfile;
    this.textView15 = textView15;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChildActionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChildActionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_child_action_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChildActionSelectorBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      // Lookups run in field order, so if connect_to_your_profile_button and view8 are both
      // absent, only connect_to_your_profile_button is named in the exception.
      id = R.id.connect_to_your_profile_button;
      NITImageButton connectToYourProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (connectToYourProfileButton == null) {
        break missingId;
      }

      id = R.id.create_child_profile;
      NITImageButton createChildProfile = ViewBindings.findChildViewById(rootView, id);
      if (createChildProfile == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all four
      // children were found.
      return new BottomSheetChildActionSelectorBinding((ConstraintLayout) rootView,
          connectToYourProfileButton, createChildProfile, textView15, view8);
    }
    // id still holds the ID of the failed lookup; its resource name is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
