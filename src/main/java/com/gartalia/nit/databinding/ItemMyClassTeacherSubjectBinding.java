/*
 * Wraps the item_my_class_teacher_subject layout, whose root is a single TextView, so there are no
 * children to look up. bind casts the root and stores it both as rootView and as name, so the
 * field and getRoot return the same view.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartalia.nit.R;

public final class ItemMyClassTeacherSubjectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private ItemMyClassTeacherSubjectBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyClassTeacherSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyClassTeacherSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_class_teacher_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyClassTeacherSubjectBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a holder whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here instead of a missing-id error.
    TextView name = (TextView) rootView;

    return new ItemMyClassTeacherSubjectBinding((TextView) rootView, name);
  }
}
