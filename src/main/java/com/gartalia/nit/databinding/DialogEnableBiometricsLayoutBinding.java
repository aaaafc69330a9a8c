/*
 * Binds the R.layout.dialog_enable_biometrics_layout view tree: a checkmark ImageView, a Button
 * and two TextViews under a ConstraintLayout root. Both inflate overloads delegate to bind, which
 * looks up the four children in a fixed order. It either returns them all in one holder with final
 * fields or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class DialogEnableBiometricsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmarkImg;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private DialogEnableBiometricsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmarkImg, @NonNull Button gotItButton, @NonNull TextView skip,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.checkmarkImg = checkmarkImg;
    this.gotItButton = gotItButton;
    this.skip = skip;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnableBiometricsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnableBiometricsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params during inflation. Adding the view is a separate
    // step, so bind always receives the inflated view and never parent.
    View root = inflater.inflate(R.layout.dialog_enable_biometrics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnableBiometricsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Checks run checkmark_img, got_it_button, skip, text; if both skip and text are absent, only
    // skip is reported, because the first failure ends the block.
    missingId: {
      id = R.id.checkmark_img;
      ImageView checkmarkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImg == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's root is some other
      // view type.
      return new DialogEnableBiometricsLayoutBinding((ConstraintLayout) rootView, checkmarkImg,
          gotItButton, skip, text);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
