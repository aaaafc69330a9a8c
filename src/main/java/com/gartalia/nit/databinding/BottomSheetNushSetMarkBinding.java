/*
 * Binds the views of the bottom_sheet_nush_set_mark layout, whose root is a ConstraintLayout, to
 * typed final fields. inflate inflates the layout and passes its root to bind. bind looks up each
 * required child by id in order and either builds the binding through the private constructor or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.BorderCardView;

public final class BottomSheetNushSetMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final BorderCardView formedLable;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final BorderCardView unformedLable;

  /**
   * Private, so bind is the only way to build an instance; the two BorderCardView and two TextView
   * parameters share types, so their order must match the call in bind.
   */
  private BottomSheetNushSetMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView description,
      @NonNull BorderCardView formedLable, @NonNull LinearLayout labelContainer,
      @NonNull TextView title, @NonNull BorderCardView unformedLable) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.description = description;
    this.formedLable = formedLable;
    this.labelContainer = labelContainer;
    this.title = title;
    this.unformedLable = unformedLable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNushSetMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNushSetMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than parent;
    // parent, when given, only supplies LayoutParams, and it must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_nush_set_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNushSetMarkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path with id still set to that lookup's id. The order
    // is confirm_button, description, formed_lable, label_container, title, unformed_lable, so if
    // description and title are both absent, the message names description.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.formed_lable;
      BorderCardView formedLable = ViewBindings.findChildViewById(rootView, id);
      if (formedLable == null) {
        break missingId;
      }

      id = R.id.label_container;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unformed_lable;
      BorderCardView unformedLable = ViewBindings.findChildViewById(rootView, id);
      if (unformedLable == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BottomSheetNushSetMarkBinding((ConstraintLayout) rootView, confirmButton,
          description, formedLable, labelContainer, title, unformedLable);
    }
    // Converts the numeric id to its resource name for the message, so the error points at the
    // layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
