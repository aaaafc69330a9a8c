/*
 * Wraps the fragment_image_viewer layout, a ConstraintLayout holding a back button image and a
 * ZoomageView from the com.jsibbold.zoomage library. inflate hands the inflated root to bind,
 * which requires both children and builds the binding only when both are present.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.gartalia.nit.R;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ZoomageView imageTarget;

  private FragmentImageViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ZoomageView imageTarget) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imageTarget = imageTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, reaches bind. When attachment is
    // requested it follows afterwards, on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // backBtn is looked up first, so if both views are missing the error names back_btn.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.image_target;
      ZoomageView imageTarget = ViewBindings.findChildViewById(rootView, id);
      if (imageTarget == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentImageViewerBinding((ConstraintLayout) rootView, backBtn, imageTarget);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
