/*
 * Binds the fragment_enable_face_id layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up seven required children by id in a fixed order and
 * constructs the binding only when all of them exist. On the first missing one it throws a
 * NullPointerException carrying that view's resource name, so a binding it returns has every field
 * set.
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

public final class FragmentEnableFaceIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with the background id passes the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Button enableFaceIdButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView skipThisStep;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentEnableFaceIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull Button enableFaceIdButton,
      @NonNull Guideline endGuideline, @NonNull TextView explanation,
      @NonNull ImageView imageView, @NonNull TextView skipThisStep,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.background = background;
    this.enableFaceIdButton = enableFaceIdButton;
    this.endGuideline = endGuideline;
    this.explanation = explanation;
    this.imageView = imageView;
    this.skipThisStep = skipThisStep;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableFaceIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableFaceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With true the inflater would return parent instead of the new
    // root, and bind would then look in the wrong place.
    View root = inflater.inflate(R.layout.fragment_enable_face_id, parent, false);
    // The root is added by hand, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableFaceIdBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // If both explanation and skip_this_step were missing, the explanation lookup breaks first.
    // The message names only explanation.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.enable_face_id_button;
      Button enableFaceIdButton = ViewBindings.findChildViewById(rootView, id);
      if (enableFaceIdButton == null) {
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

      id = R.id.skip_this_step;
      TextView skipThisStep = ViewBindings.findChildViewById(rootView, id);
      if (skipThisStep == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // All seven views were found. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentEnableFaceIdBinding((ConstraintLayout) rootView, background,
          enableFaceIdButton, endGuideline, explanation, imageView, skipThisStep, startGuideline);
    }
    // Expands the id left from the failed step into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
