/*
 * Binds the yes/no dialog layout. inflate builds R.layout.general_yes_no_dialog, and bind finds
 * two guidelines, the title and subtitle text views and two NITImageButton buttons, storing each
 * in a public final field. getRoot returns the ConstraintLayout that contains them all. Because
 * every field points into that root, text or listeners set through a field affect the displayed
 * tree.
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

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class GeneralYesNoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Looked up as NITImageButton, so the layout must declare no_btn with that class or a subclass;
   * any other class fails the implicit cast from findChildViewById.
   */
  @NonNull
  public final NITImageButton noBtn;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Same type rule as noBtn, applied to the yes_btn id.
   */
  @NonNull
  public final NITImageButton yesBtn;

  private GeneralYesNoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull NITImageButton noBtn,
      @NonNull Guideline startGuideline, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull NITImageButton yesBtn) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.noBtn = noBtn;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralYesNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralYesNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so it returns the layout root rather than the
    // parent. This keeps bind's input correct, and attaching with true requires a non-null parent.
    View root = inflater.inflate(R.layout.general_yes_no_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralYesNoDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups follow field order: end_guideline, no_btn, start_guideline, subtitle, title,
    // yes_btn. The first null exits with id still set to that view's id, which is the id the
    // exception reports.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.no_btn;
      NITImageButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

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

      id = R.id.yes_btn;
      NITImageButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a ConstraintLayout root.
      return new GeneralYesNoDialogBinding((ConstraintLayout) rootView, endGuideline, noBtn,
          startGuideline, subtitle, title, yesBtn);
    }
    // Turns the leftover id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
