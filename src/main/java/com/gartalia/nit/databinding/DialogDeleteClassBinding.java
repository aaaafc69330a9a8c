/*
 * Holds typed references to the children of R.layout.dialog_delete_class: two NITImageButton
 * views, two Guideline views, an ImageView and a title TextView, all under a ConstraintLayout
 * root. Both inflate overloads end in bind, and bind can also be called on a root inflated
 * elsewhere. bind either returns an instance with every field set or throws, so a caller never
 * holds a partly filled binding.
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

public final class DialogDeleteClassBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, only cast; getRoot returns this reference.
   */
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
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all six
   * child lookups have succeeded.
   */
  private DialogDeleteClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton cancelBtn, @NonNull NITImageButton deleteBtn,
      @NonNull Guideline endGuideline, @NonNull ImageView imageView10,
      @NonNull Guideline startGuideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.endGuideline = endGuideline;
    this.imageView10 = imageView10;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand, so the binding's root is
    // the inflated view itself rather than parent. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_delete_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteClassBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // For example, if cancel_btn is found but delete_btn is not, id still holds R.id.delete_btn
    // when the break reaches the throw below, so that is the id reported.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout; a root of any other
      // type throws ClassCastException here.
      return new DialogDeleteClassBinding((ConstraintLayout) rootView, cancelBtn, deleteBtn,
          endGuideline, imageView10, startGuideline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
