/*
 * Gives typed access to the change_photo_bottom_dialog_layout layout: a ConstraintLayout root with
 * three NITImageButton buttons and a plain View. Inflating leads to bind. bind finds cancel_btn,
 * change_btn, remove_btn and view2 by id, in that order, and builds the binding only if all four
 * exist. Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class ChangePhotoBottomDialogLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton cancelBtn;

  @NonNull
  public final NITImageButton changeBtn;

  @NonNull
  public final NITImageButton removeBtn;

  /**
   * Typed as View, so any view class carrying the view2 id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  /**
   * Only bind constructs this, so the four fields are non-null by its checks.
   */
  private ChangePhotoBottomDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton cancelBtn, @NonNull NITImageButton changeBtn,
      @NonNull NITImageButton removeBtn, @NonNull View view2) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.changeBtn = changeBtn;
    this.removeBtn = removeBtn;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePhotoBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePhotoBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the returned view is the layout root, and
    // attaching happens below only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.change_photo_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePhotoBottomDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // If cancel_btn and remove_btn are both missing, only cancel_btn is reported, since the first
    // failed check exits the block.
    missingId: {
      id = R.id.cancel_btn;
      NITImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.change_btn;
      NITImageButton changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      NITImageButton removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's root has another type.
      return new ChangePhotoBottomDialogLayoutBinding((ConstraintLayout) rootView, cancelBtn,
          changeBtn, removeBtn, view2);
    }
    // Example: a layout lacking change_btn passes the first check, fails the second, and the
    // message names change_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
