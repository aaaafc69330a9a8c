/*
 * Gives typed access to the views of the bottom_sheet_register_kid_for_olympiad layout: a
 * LinearLayout root holding two NITImageButton buttons, an ImageView and six TextViews. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and passes them
 * to the private constructor, so an instance exists only when all nine are found. A missing child
 * ends bind with a NullPointerException that names that child's resource. A root that is not a
 * LinearLayout fails the cast with a ClassCastException.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class BottomSheetRegisterKidForOlympiadBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NITImageButton btnApply;

  @NonNull
  public final NITImageButton btnCancel;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final TextView kidName;

  @NonNull
  public final TextView olympiadName;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check by
   * the time it runs.
   */
  private BottomSheetRegisterKidForOlympiadBinding(@NonNull LinearLayout rootView,
      @NonNull NITImageButton btnApply, @NonNull NITImageButton btnCancel,
      @NonNull ImageView imageView53, @NonNull TextView kidName, @NonNull TextView olympiadName,
      @NonNull TextView subjectName, @NonNull TextView sum, @NonNull TextView textView122,
      @NonNull TextView textView123) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.imageView53 = imageView53;
    this.kidName = kidName;
    this.olympiadName = olympiadName;
    this.subjectName = subjectName;
    this.sum = sum;
    this.textView122 = textView122;
    this.textView123 = textView123;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static BottomSheetRegisterKidForOlympiadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static BottomSheetRegisterKidForOlympiadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while still
    // returning the inflated root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.bottom_sheet_register_kid_for_olympiad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRegisterKidForOlympiadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // The lookup order is also the error order. If btn_apply and sum are both absent, only
    // btn_apply is reported, because the first failure breaks out at once.
    missingId: {
      id = R.id.btn_apply;
      NITImageButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      NITImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.kid_name;
      TextView kidName = ViewBindings.findChildViewById(rootView, id);
      if (kidName == null) {
        break missingId;
      }

      id = R.id.olympiad_name;
      TextView olympiadName = ViewBindings.findChildViewById(rootView, id);
      if (olympiadName == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.textView122;
      TextView textView122 = ViewBindings.findChildViewById(rootView, id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new BottomSheetRegisterKidForOlympiadBinding((LinearLayout) rootView, btnApply,
          btnCancel, imageView53, kidName, olympiadName, subjectName, sum, textView122,
          textView123);
    }
    // Example: if kid_name is missing, id still holds R.id.kid_name, and getResourceName returns
    // its full "package:id/kid_name" name for the message. This String may share the label's name
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
