/*
 * Binds the fragment_redirect_to_kit layout, whose root is a LinearLayout, to its two required
 * children, description and mainImg. inflate builds the layout and passes the root to bind, which
 * looks each id up in turn and throws a NullPointerException naming the first absent one;
 * otherwise it wraps the root and both children in a new binding.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentRedirectToKitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView mainImg;

  private FragmentRedirectToKitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView mainImg) {
    this.rootView = rootView;
    this.description = description;
    this.mainImg = mainImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedirectToKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedirectToKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_redirect_to_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedirectToKitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.main_img;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout.
      return new FragmentRedirectToKitBinding((LinearLayout) rootView, description, mainImg);
    }
    // If only main_img is missing, id still holds its value and the message ends in
    // "com.gartalia.nit:id/main_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
