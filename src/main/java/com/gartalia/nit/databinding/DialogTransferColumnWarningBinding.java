/*
 * Holds typed references to the views of the dialog_transfer_column_warning layout, so callers
 * reach its buttons, texts and guidelines without repeated lookups. Either inflate overload
 * creates the layout and passes the new root to bind. bind looks up all six child views by ID and,
 * if any is absent, stops with the resource name of that view. Each instance wraps one inflated
 * hierarchy, and its fields never change after construction.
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

public final class DialogTransferColumnWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton cancelBtn;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final NITImageButton transferBtn;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument in the hierarchy.
   */
  private DialogTransferColumnWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton cancelBtn, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull NITImageButton transferBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
    this.transferBtn = transferBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferColumnWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, but it still receives parent so the root's layout
   * params are built for that parent type. Attaching is done by hand just below, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogTransferColumnWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_transfer_column_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferColumnWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit. Each lookup stores its ID in id first, so a break leaves
    // id naming the view that was missing. Lookups run in field order and stop at the first absent
    // view.
    missingId: {
      id = R.id.cancel_btn;
      NITImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = R.id.transfer_btn;
      NITImageButton transferBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new DialogTransferColumnWarningBinding((ConstraintLayout) rootView, cancelBtn,
          endGuideline, startGuideline, subtitle, title, transferBtn);
    }
    // Example: if cancel_btn is found but end_guideline is not, id still holds R.id.end_guideline
    // and the message ends with com.gartalia.nit:id/end_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
