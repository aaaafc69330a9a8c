/*
 * Binds R.layout.dialog_reject_request: cancel and reject NITImageButton views, a
 * TextInputEditText inside its TextInputLayout, two TextView views, an ImageView and two Guideline
 * views under a ConstraintLayout root. Both inflate overloads end in bind. bind resolves all nine
 * children in a fixed order and returns a holder with every public field non-null. If any child is
 * missing, it throws a NullPointerException whose message names the first missing id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class DialogRejectRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton cancelBtn;

  /**
   * Looked up from rootView on its own, so both decisionEditText and decisionEditTextLayout refer
   * to views in the same tree, and the layout field does not have to be used to reach the edit
   * text.
   */
  @NonNull
  public final TextInputEditText decisionEditText;

  @NonNull
  public final TextInputLayout decisionEditTextLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView reasonOfRejectionText;

  @NonNull
  public final NITImageButton rejectBtn;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  /**
   * Private; bind passes the nine views only after each one is confirmed non-null.
   */
  private DialogRejectRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton cancelBtn, @NonNull TextInputEditText decisionEditText,
      @NonNull TextInputLayout decisionEditTextLayout, @NonNull Guideline endGuideline,
      @NonNull ImageView imageView10, @NonNull TextView reasonOfRejectionText,
      @NonNull NITImageButton rejectBtn, @NonNull Guideline startGuideline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.decisionEditText = decisionEditText;
    this.decisionEditTextLayout = decisionEditTextLayout;
    this.endGuideline = endGuideline;
    this.imageView10 = imageView10;
    this.reasonOfRejectionText = reasonOfRejectionText;
    this.rejectBtn = rejectBtn;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true, addView runs afterwards and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_reject_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Nine checks run from cancel_btn to title in the order below. If decision_edit_text_layout is
    // missing but the nested decision_edit_text is present, the first two lookups pass and the
    // layout's id is reported.
    missingId: {
      id = R.id.cancel_btn;
      NITImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // findChildViewById walks descendants of the root's children, so the edit text is found even
      // while nested inside decision_edit_text_layout.
      id = R.id.decision_edit_text;
      TextInputEditText decisionEditText = ViewBindings.findChildViewById(rootView, id);
      if (decisionEditText == null) {
        break missingId;
      }

      id = R.id.decision_edit_text_layout;
      TextInputLayout decisionEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (decisionEditTextLayout == null) {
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

      id = R.id.reason_of_rejection_text;
      TextView reasonOfRejectionText = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfRejectionText == null) {
        break missingId;
      }

      // reject_btn is checked after reason_of_rejection_text, so a layout missing both reports
      // reason_of_rejection_text.
      id = R.id.reject_btn;
      NITImageButton rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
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

      // The ConstraintLayout cast throws ClassCastException when the layout's top-level view has
      // another type.
      return new DialogRejectRequestBinding((ConstraintLayout) rootView, cancelBtn, decisionEditText,
          decisionEditTextLayout, endGuideline, imageView10, reasonOfRejectionText, rejectBtn,
          startGuideline, title);
    }
    // Reached only through a break, so id still holds the first lookup that returned null, and
    // getResourceName turns it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
