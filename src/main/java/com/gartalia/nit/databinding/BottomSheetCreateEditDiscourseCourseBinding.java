/*
 * Binds the bottom_sheet_create_edit_discourse_course layout, exposing a NITImageButton, two
 * TextViews, two Guidelines, a TextInputLayout and a TextInputEditText. Callers get an instance
 * from inflate, which inflates and then calls bind, or from bind directly on an existing view.
 * bind checks the seven children in a fixed order and throws on the first missing one. The binding
 * only holds references, so text and listeners are handled through the fields.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class BottomSheetCreateEditDiscourseCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton btnAttach;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final Guideline endBorder;

  @NonNull
  public final Guideline startBorder;

  @NonNull
  public final TextView textView33;

  /**
   * bind finds titleInput and titleInputLayout as separate children and does not check that one
   * sits inside the other.
   */
  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout titleInputLayout;

  /**
   * Private, so every instance passes bind's null checks first.
   */
  private BottomSheetCreateEditDiscourseCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton btnAttach, @NonNull TextView btnClear, @NonNull Guideline endBorder,
      @NonNull Guideline startBorder, @NonNull TextView textView33,
      @NonNull TextInputEditText titleInput, @NonNull TextInputLayout titleInputLayout) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnClear = btnClear;
    this.endBorder = endBorder;
    this.startBorder = startBorder;
    this.textView33 = textView33;
    this.titleInput = titleInput;
    this.titleInputLayout = titleInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreateEditDiscourseCourseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreateEditDiscourseCourseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params for its type, while false defers attachment to
    // the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_create_edit_discourse_course, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; adding happens before bind, so a bind
      // failure leaves the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreateEditDiscourseCourseBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      id = R.id.btn_attach;
      NITImageButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // Guidelines get the same null check as visible widgets, so removing either border from the
      // layout makes bind throw.
      id = R.id.end_border;
      Guideline endBorder = ViewBindings.findChildViewById(rootView, id);
      if (endBorder == null) {
        break missingId;
      }

      id = R.id.start_border;
      Guideline startBorder = ViewBindings.findChildViewById(rootView, id);
      if (startBorder == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // With title_input absent, id is R.id.title_input at the break, titleInputLayout is never
      // looked up, and the message names title_input.
      id = R.id.title_input;
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.titleInputLayout;
      TextInputLayout titleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleInputLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new BottomSheetCreateEditDiscourseCourseBinding((ConstraintLayout) rootView, btnAttach,
          btnClear, endBorder, startBorder, textView33, titleInput, titleInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
