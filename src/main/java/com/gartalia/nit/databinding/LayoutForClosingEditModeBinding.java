/*
 * Binds layout_for_closing_edit_mode, whose root is a FrameLayout holding a close button card with
 * its image, a BorderCardView, a select-all CheckBox and a title. The two inflate overloads differ
 * only in the parent they pass. Both inflate without attaching, optionally add the root to the
 * parent, and then bind that root. bind finds the five children in order and throws on the first
 * one missing, so callers never see a half-filled binding.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.BorderCardView;

public final class LayoutForClosingEditModeBinding implements ViewBinding {
  /**
   * Typed FrameLayout so getRoot returns the layout root without a cast by the caller.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView closeButton;

  @NonNull
  public final ImageView closeButtonImg;

  @NonNull
  public final BorderCardView editModeView;

  @NonNull
  public final CheckBox selectAllStudent;

  @NonNull
  public final TextView title;

  private LayoutForClosingEditModeBinding(@NonNull FrameLayout rootView,
      @NonNull CardView closeButton, @NonNull ImageView closeButtonImg,
      @NonNull BorderCardView editModeView, @NonNull CheckBox selectAllStudent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButtonImg = closeButtonImg;
    this.editModeView = editModeView;
    this.selectAllStudent = selectAllStudent;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForClosingEditModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller is
    // responsible for adding getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForClosingEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout root; the optional
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.layout_for_closing_edit_mode, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForClosingEditModeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A miss anywhere in this block means none of the later children are looked up and no binding
    // is created.
    missingId: {
      id = R.id.close_button;
      CardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_button_img;
      ImageView closeButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImg == null) {
        break missingId;
      }

      id = R.id.edit_mode_view;
      BorderCardView editModeView = ViewBindings.findChildViewById(rootView, id);
      if (editModeView == null) {
        break missingId;
      }

      id = R.id.select_all_student;
      CheckBox selectAllStudent = ViewBindings.findChildViewById(rootView, id);
      if (selectAllStudent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // bind throws ClassCastException here if rootView is not a FrameLayout, even after all five
      // children were found.
      return new LayoutForClosingEditModeBinding((FrameLayout) rootView, closeButton, closeButtonImg,
          editModeView, selectAllStudent, title);
    }
    // A missing close_button, for example, yields a message ending in id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
