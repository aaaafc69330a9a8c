/*
 * Binds R.layout.homework_item, a ConstraintLayout with a student name, a status text and the
 * LinearLayout attachmentsContainer. inflate feeds the new root to bind, which resolves the three
 * ids and builds the binding only if all exist. The container's type lets callers add child views
 * to it directly.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class HomeworkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so attachments_container must be a LinearLayout or a subclass in the
   * layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout attachmentsContainer;

  @NonNull
  public final TextView hwStatus;

  @NonNull
  public final TextView studentName;

  private HomeworkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attachmentsContainer, @NonNull TextView hwStatus,
      @NonNull TextView studentName) {
    this.rootView = rootView;
    this.attachmentsContainer = attachmentsContainer;
    this.hwStatus = hwStatus;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; addView below does that, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.homework_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Order is attachments_container, hw_status, student_name. The first missing one stays in id
    // and is named in the exception.
    missingId: {
      id = R.id.attachments_container;
      LinearLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContainer == null) {
        break missingId;
      }

      id = R.id.hw_status;
      TextView hwStatus = ViewBindings.findChildViewById(rootView, id);
      if (hwStatus == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires a ConstraintLayout root.
      return new HomeworkItemBinding((ConstraintLayout) rootView, attachmentsContainer, hwStatus,
          studentName);
    }
    // Maps the failing id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
