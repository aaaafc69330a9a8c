/*
 * Binds the fragment_delete_profile layout, which is a ConstraintLayout root with a delete button
 * and one text label. inflate creates the view tree, optionally adds it to a parent, and passes it
 * to bind. bind looks up both children by ID and hands them to the private constructor. It throws
 * an exception naming the missing ID rather than returning a binding with a null field.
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

public final class FragmentDeleteProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton deleteProfileButton;

  @NonNull
  public final TextView textView39;

  /**
   * Private, so bind is the only way to obtain an instance, and only after both lookups returned
   * non-null.
   */
  private FragmentDeleteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton deleteProfileButton, @NonNull TextView textView39) {
    this.rootView = rootView;
    this.deleteProfileButton = deleteProfileButton;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the root's layout params; attaching
    // happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before textView39, so if both views are missing, the message names
      // delete_profile_button.
      id = R.id.delete_profile_button;
      NITImageButton deleteProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileButton == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root of the given view is
      // some other type.
      return new FragmentDeleteProfileBinding((ConstraintLayout) rootView, deleteProfileButton,
          textView39);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
