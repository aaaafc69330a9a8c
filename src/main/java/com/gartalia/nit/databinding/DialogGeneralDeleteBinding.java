/*
 * Binds R.layout.dialog_general_delete: cancel and delete NITImageButton views, start and end
 * Guideline views, an ImageView, and subtitle and title TextView views under a ConstraintLayout
 * root. Each inflate overload reaches bind. bind checks all seven children in turn before building
 * the holder. The first missing child stops the checks and is reported through a
 * NullPointerException, so a returned binding always has every field non-null.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class DialogGeneralDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton cancelBtn;

  @NonNull
  public final NITImageButton deleteBtn;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Takes the seven children in the same order bind finds them; only bind calls it.
   */
  private DialogGeneralDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton cancelBtn, @NonNull NITImageButton deleteBtn,
      @NonNull Guideline endGuideline, @NonNull ImageView imageView10,
      @NonNull Guideline startGuideline, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.endGuideline = endGuideline;
    this.imageView10 = imageView10;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is neither given a parent's layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is never asked to attach. attachToParent adds the view afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_general_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralDeleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      NITImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      NITImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // Guidelines only position other views, yet they are still required: a layout that drops
      // end_guideline makes bind throw even though no visible widget is missing.
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // subtitle is checked after start_guideline and before title; if both are absent, only
      // subtitle is named, because the checks stop at the first gap.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting assumes the layout's top-level view is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new DialogGeneralDeleteBinding((ConstraintLayout) rootView, cancelBtn, deleteBtn,
          endGuideline, imageView10, startGuideline, subtitle, title);
    }
    // Reached only through a break, so id holds the resource of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
