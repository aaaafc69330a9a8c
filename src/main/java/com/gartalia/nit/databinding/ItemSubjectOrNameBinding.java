/*
 * Wraps R.layout.item_subject_or_name, whose root is a lone TextView exposed both as the root and
 * as nameOrSubject. The inflate methods build that view and pass it to bind, which null-checks and
 * casts it without looking up any children.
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

public final class ItemSubjectOrNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nameOrSubject;

  private ItemSubjectOrNameBinding(@NonNull TextView rootView,
      @NonNull TextView nameOrSubject) {
    this.rootView = rootView;
    this.nameOrSubject = nameOrSubject;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectOrNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectOrNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout parameters; attaching is
    // left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subject_or_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectOrNameBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView before the cast below is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point to this one view, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView nameOrSubject = (TextView) rootView;

    return new ItemSubjectOrNameBinding((TextView) rootView, nameOrSubject);
  }
}
