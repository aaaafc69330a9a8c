/*
 * Binds the bottom_sheet_change_user_mail layout: a ConstraintLayout root and eight required
 * children, among them a TextView for the current mail value and one
 * TextInputEditText/TextInputLayout pair. Both inflate overloads finish in bind. bind resolves
 * each id in order and constructs the binding only when every view is present; otherwise it throws
 * a NullPointerException naming the missing id. References are final, so the binding stays bound
 * to the tree it was created from.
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

public final class BottomSheetChangeUserMailBinding implements ViewBinding {
  /**
   * Comes from bind's argument cast to ConstraintLayout, which throws ClassCastException for any
   * other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton btnAttach;

  @NonNull
  public final TextView btnClear;

  /**
   * A TextView, so text set here is displayed rather than edited. Input goes through titleInput.
   */
  @NonNull
  public final TextView currentMailValue;

  @NonNull
  public final Guideline endBorder;

  @NonNull
  public final Guideline startBorder;

  @NonNull
  public final TextView textView33;

  /**
   * titleInput and titleInputLayout are separate ids and both are required, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout titleInputLayout;

  private BottomSheetChangeUserMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton btnAttach, @NonNull TextView btnClear,
      @NonNull TextView currentMailValue, @NonNull Guideline endBorder,
      @NonNull Guideline startBorder, @NonNull TextView textView33,
      @NonNull TextInputEditText titleInput, @NonNull TextInputLayout titleInputLayout) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnClear = btnClear;
    this.currentMailValue = currentMailValue;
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
  public static BottomSheetChangeUserMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeUserMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params. Attaching here would make inflate return the
    // parent instead of the root bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_change_user_mail, parent, false);
    // A true attachToParent requires a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeUserMailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // Each lookup reassigns id before the check. If current_mail_value is the only view missing,
    // two lookups succeed and the block exits with id equal to R.id.current_mail_value.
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

      id = R.id.current_mail_value;
      TextView currentMailValue = ViewBindings.findChildViewById(rootView, id);
      if (currentMailValue == null) {
        break missingId;
      }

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

      // All eight lookups succeeded to get here, so every constructor argument is non-null.
      return new BottomSheetChangeUserMailBinding((ConstraintLayout) rootView, btnAttach, btnClear,
          currentMailValue, endBorder, startBorder, textView33, titleInput, titleInputLayout);
    }
    // Expands the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
