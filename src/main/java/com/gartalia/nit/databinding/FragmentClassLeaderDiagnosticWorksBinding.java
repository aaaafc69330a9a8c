/*
 * Binds the fragment_class_leader_diagnostic_works layout, whose binding exposes only its root.
 * The inflate methods inflate the layout and pass the root to bind, which wraps it without looking
 * up any children.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartalia.nit.R;

public final class FragmentClassLeaderDiagnosticWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentClassLeaderDiagnosticWorksBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassLeaderDiagnosticWorksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassLeaderDiagnosticWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_class_leader_diagnostic_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassLeaderDiagnosticWorksBinding bind(@NonNull View rootView) {
    // With no child lookups, there is no missing id to report, so a null root is rejected here
    // directly; a root that is not a ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentClassLeaderDiagnosticWorksBinding((ConstraintLayout) rootView);
  }
}
