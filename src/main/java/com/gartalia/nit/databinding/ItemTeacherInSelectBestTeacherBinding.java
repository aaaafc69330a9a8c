/*
 * Binds R.layout.item_teacher_in_select_best_teacher, a CardView holding a radio button, an
 * NITImageView and a name text view. inflate builds the view tree and passes it to bind. bind
 * casts the root and then looks up the three children by id. It returns a binding only when all
 * three are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;

public final class ItemTeacherInSelectBestTeacherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * container is the root view itself, so container and getRoot() return the same CardView object.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final NITImageView teacherImage;

  @NonNull
  public final TextView teacherName;

  private ItemTeacherInSelectBestTeacherBinding(@NonNull CardView rootView,
      @NonNull CardView container, @NonNull RadioButton radioButton2,
      @NonNull NITImageView teacherImage, @NonNull TextView teacherName) {
    this.rootView = rootView;
    this.container = container;
    this.radioButton2 = radioButton2;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherInSelectBestTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherInSelectBestTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout parameters, and addView below
    // attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_in_select_best_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherInSelectBestTeacherBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view exception.
      CardView container = (CardView) rootView;

      // id changes before each lookup, so a break reports the first absent child in the order
      // radioButton2, teacher_image, teacher_name.
      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.teacher_image;
      // The result is cast to NITImageView, so a view with this id of another class fails with
      // ClassCastException instead of being reported as missing.
      NITImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new ItemTeacherInSelectBestTeacherBinding((CardView) rootView, container, radioButton2,
          teacherImage, teacherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
