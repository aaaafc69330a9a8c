/*
 * Gives typed access to the views of the dialog for requesting a change of marks in a column,
 * whose root is a ConstraintLayout. These are cancel and transfer buttons, a reason EditText with
 * its hint and background view, a title, a subtitle, a warning card with text, and two Guidelines.
 * The inflate overloads build the layout detached, optionally add it to a parent, and hand the
 * root to bind. bind finds the eleven children by id and throws on the first absent one.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class DialogCreateRequestToChangeMarksInColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton cancelBtn;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView reasonHint;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final View reasonInputBg;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final NITImageButton transferBtn;

  @NonNull
  public final CardView warningBg;

  @NonNull
  public final TextView warningText;

  private DialogCreateRequestToChangeMarksInColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton cancelBtn, @NonNull Guideline endGuideline,
      @NonNull TextView reasonHint, @NonNull EditText reasonInput, @NonNull View reasonInputBg,
      @NonNull Guideline startGuideline, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull NITImageButton transferBtn, @NonNull CardView warningBg,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.endGuideline = endGuideline;
    this.reasonHint = reasonHint;
    this.reasonInput = reasonInput;
    this.reasonInputBg = reasonInputBg;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.title = title;
    this.transferBtn = transferBtn;
    this.warningBg = warningBg;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateRequestToChangeMarksInColumnBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateRequestToChangeMarksInColumnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment, if requested, happens through addView so that
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_create_request_to_change_marks_in_column, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateRequestToChangeMarksInColumnBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that could not be found.
    int id;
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

      id = R.id.reason_hint;
      TextView reasonHint = ViewBindings.findChildViewById(rootView, id);
      if (reasonHint == null) {
        break missingId;
      }

      id = R.id.reason_input;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.reason_input_bg;
      // At the other ids, a view of the wrong class throws ClassCastException at assignment
      // instead of breaking. The plain View type here accepts any view, so only a missing id
      // breaks.
      View reasonInputBg = ViewBindings.findChildViewById(rootView, id);
      if (reasonInputBg == null) {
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

      id = R.id.warning_bg;
      CardView warningBg = ViewBindings.findChildViewById(rootView, id);
      if (warningBg == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached only with all eleven views found; the root is cast to ConstraintLayout last.
      return new DialogCreateRequestToChangeMarksInColumnBinding((ConstraintLayout) rootView,
          cancelBtn, endGuideline, reasonHint, reasonInput, reasonInputBg, startGuideline, subtitle,
          title, transferBtn, warningBg, warningText);
    }
    // getResourceName expands the id into its full resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
