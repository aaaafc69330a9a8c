/*
 * Binds the views of the item_student_in_record_of_passes layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds four children by id in a fixed order, then either constructs the object or
 * throws, naming the first id it could not find. The constructor is private, so bind is the only
 * way to get an instance, and every field is final once it returns.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemStudentInRecordOfPassesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under the background id passes the assignment in bind.
   */
  @NonNull
  public final View background;

  @NonNull
  public final CardView educationalFormLabelContainer;

  @NonNull
  public final ImageView educationalFormLabelImg;

  @NonNull
  public final TextView name;

  private ItemStudentInRecordOfPassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull CardView educationalFormLabelContainer,
      @NonNull ImageView educationalFormLabelImg, @NonNull TextView name) {
    this.rootView = rootView;
    this.background = background;
    this.educationalFormLabelContainer = educationalFormLabelContainer;
    this.educationalFormLabelImg = educationalFormLabelImg;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentInRecordOfPassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentInRecordOfPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. The parent,
    // when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_student_in_record_of_passes, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentInRecordOfPassesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the checks decides the error: with both background and name missing, only
    // background is reported.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.educational_form_label_container;
      CardView educationalFormLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (educationalFormLabelContainer == null) {
        break missingId;
      }

      id = R.id.educational_form_label_img;
      ImageView educationalFormLabelImg = ViewBindings.findChildViewById(rootView, id);
      if (educationalFormLabelImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemStudentInRecordOfPassesBinding((ConstraintLayout) rootView, background,
          educationalFormLabelContainer, educationalFormLabelImg, name);
    }
    // getResourceName gives the full "package:id/entry" form, such as "com.gartalia.nit:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this line, so the message names the first of the four ids that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
