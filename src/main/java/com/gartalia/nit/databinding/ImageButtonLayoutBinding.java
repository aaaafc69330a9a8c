/*
 * Binds R.layout.image_button_layout, a LinearLayout holding an image and a text. bind looks up
 * btn_image and btn_text by id. btnLayout is not looked up: it is the root itself, so btnLayout
 * and getRoot() return the same object.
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

public final class ImageButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnImage;

  /**
   * The same instance as rootView, taken by casting the root instead of searching its descendants.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnText;

  private ImageButtonLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnImage,
      @NonNull LinearLayout btnLayout, @NonNull TextView btnText) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnLayout = btnLayout;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Steps run btn_image lookup, root cast, then btn_text lookup. A missing btn_text leaves id
    // equal to R.id.btn_text, which the message reports.
    missingId: {
      id = R.id.btn_image;
      ImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, before btn_text is
      // checked, rather than the missing-view exception.
      LinearLayout btnLayout = (LinearLayout) rootView;

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // The first and third arguments are the same object, so rootView and btnLayout always match.
      return new ImageButtonLayoutBinding((LinearLayout) rootView, btnImage, btnLayout, btnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
