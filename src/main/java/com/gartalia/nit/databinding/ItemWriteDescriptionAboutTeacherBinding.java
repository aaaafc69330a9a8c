/*
 * Binds the item_write_description_about_teacher layout, a ConstraintLayout root with a teacher
 * image, name and subject text, a wish text field and two container views. Callers inflate through
 * either overload, both ending in bind, which checks six child IDs in a fixed order and builds the
 * object only when all are present. The fields are final, so a binding stays tied to the view tree
 * it was created from, and binding another tree needs another bind call.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;

public final class ItemWriteDescriptionAboutTeacherBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView21;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView subject;

  @NonNull
  public final NITImageView teacherImage;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final EditText wishEditText;

  private ItemWriteDescriptionAboutTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView21, @NonNull FrameLayout frameLayout, @NonNull TextView subject,
      @NonNull NITImageView teacherImage, @NonNull TextView teacherName,
      @NonNull EditText wishEditText) {
    this.rootView = rootView;
    this.cardView21 = cardView21;
    this.frameLayout = frameLayout;
    this.subject = subject;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
    this.wishEditText = wishEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWriteDescriptionAboutTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWriteDescriptionAboutTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_write_description_about_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWriteDescriptionAboutTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cardView21, frameLayout, subject, teacher_image, teacher_name, then
    // wish_edit_text. Only the first absent one is reported, because each step sets id before
    // searching and breaks at once on null.
    missingId: {
      id = R.id.cardView21;
      CardView cardView21 = ViewBindings.findChildViewById(rootView, id);
      if (cardView21 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.teacher_image;
      // findChildViewById is generic in its return type, so a view found under teacher_image that
      // is not an NITImageView fails here with ClassCastException rather than as a missing ID.
      NITImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.wish_edit_text;
      EditText wishEditText = ViewBindings.findChildViewById(rootView, id);
      if (wishEditText == null) {
        break missingId;
      }

      return new ItemWriteDescriptionAboutTeacherBinding((ConstraintLayout) rootView, cardView21,
          frameLayout, subject, teacherImage, teacherName, wishEditText);
    }
    // getResourceName turns the leftover integer ID into its readable package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
