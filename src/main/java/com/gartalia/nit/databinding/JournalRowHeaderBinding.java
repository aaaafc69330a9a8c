/*
 * Binds the journal_row_header layout, a ConstraintLayout root with a background view, a
 * student-name text and a label card holding an image. bind resolves four child IDs in a fixed
 * order, stops at the first missing one with an exception that names it, and fills container with
 * the root itself. The result ties each typed field to one inflated tree.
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

public final class JournalRowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView educationalFormLabelContainer;

  @NonNull
  public final ImageView educationalFormLabelImg;

  @NonNull
  public final TextView studentName;

  private JournalRowHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ConstraintLayout container, @NonNull CardView educationalFormLabelContainer,
      @NonNull ImageView educationalFormLabelImg, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.educationalFormLabelContainer = educationalFormLabelContainer;
    this.educationalFormLabelImg = educationalFormLabelImg;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journal_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalRowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is background, educational_form_label_container, educational_form_label_img,
    // then student_name. id always holds the last one tried, which is the missing one whenever the
    // block is left by break.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, since findChildViewById looks only below the
      // root. A root of another type throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      return new JournalRowHeaderBinding((ConstraintLayout) rootView, background, container,
          educationalFormLabelContainer, educationalFormLabelImg, studentName);
    }
    // For example, an absent student_name leaves id at R.id.student_name, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
