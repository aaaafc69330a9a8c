/*
 * Wraps the bottom_sheet_calculate_average_mark layout: a ConstraintLayout root with eight
 * required children, including three NITImageButton views and a transfer container holding an
 * error card and its text. inflate creates the view tree and hands the root to bind. bind looks up
 * each id in turn and either returns the filled binding or throws a NullPointerException naming
 * the first id not found. Fields are final and set once in the private constructor.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class BottomSheetCalculateAverageMarkBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; a root of another type throws
   * ClassCastException once all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton calculateAverageMarkBtn;

  @NonNull
  public final NITImageButton cancelBtn;

  /**
   * Typed as plain View, so any view class under the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final NITImageButton transferBtn;

  @NonNull
  public final LinearLayout transferContainer;

  /**
   * Looked up as a CardView, so the view behind transfer_error_container must be a CardView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView transferErrorContainer;

  @NonNull
  public final TextView transferErrorText;

  private BottomSheetCalculateAverageMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton calculateAverageMarkBtn, @NonNull NITImageButton cancelBtn,
      @NonNull View separator, @NonNull TextView title, @NonNull NITImageButton transferBtn,
      @NonNull LinearLayout transferContainer, @NonNull CardView transferErrorContainer,
      @NonNull TextView transferErrorText) {
    this.rootView = rootView;
    this.calculateAverageMarkBtn = calculateAverageMarkBtn;
    this.cancelBtn = cancelBtn;
    this.separator = separator;
    this.title = title;
    this.transferBtn = transferBtn;
    this.transferContainer = transferContainer;
    this.transferErrorContainer = transferErrorContainer;
    this.transferErrorText = transferErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCalculateAverageMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCalculateAverageMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that inflate returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_calculate_average_mark, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCalculateAverageMarkBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // Order matters for the error message. If both transfer_btn and transfer_error_text are
    // absent, five lookups pass and the exception names transfer_btn.
    missingId: {
      id = R.id.calculate_average_mark_btn;
      NITImageButton calculateAverageMarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (calculateAverageMarkBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      NITImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      id = R.id.transfer_container;
      LinearLayout transferContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferContainer == null) {
        break missingId;
      }

      id = R.id.transfer_error_container;
      CardView transferErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferErrorContainer == null) {
        break missingId;
      }

      id = R.id.transfer_error_text;
      TextView transferErrorText = ViewBindings.findChildViewById(rootView, id);
      if (transferErrorText == null) {
        break missingId;
      }

      // Reached only when all eight references are non-null, matching the constructor's @NonNull
      // parameters.
      return new BottomSheetCalculateAverageMarkBinding((ConstraintLayout) rootView,
          calculateAverageMarkBtn, cancelBtn, separator, title, transferBtn, transferContainer,
          transferErrorContainer, transferErrorText);
    }
    // id still holds the failed lookup's value, and getResourceName expands it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
