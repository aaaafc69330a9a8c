/*
 * Binds R.layout.item_teacher_request_subject, a CardView holding one text view. inflate builds
 * the view tree and passes it to bind. bind finds subjectName by id and returns a binding, or
 * throws a NullPointerException naming the id when it is absent.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemTeacherRequestSubjectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView subjectName;

  private ItemTeacherRequestSubjectBinding(@NonNull CardView rootView,
      @NonNull TextView subjectName) {
    this.rootView = rootView;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherRequestSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root takes no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherRequestSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; parent only supplies layout parameters, and addView below
    // attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_request_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherRequestSubjectBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Breaking out skips the return and falls through to the exception, with id still set to
    // R.id.subject_name.
    missingId: {
      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new ItemTeacherRequestSubjectBinding((CardView) rootView, subjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
