/*
 * Binds fragment_school_bell_schedule, whose only required child is lessonsRecyclerView: inflate
 * builds the tree and passes it to bind, which looks that view up and wraps it together with the
 * ConstraintLayout root.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentSchoolBellScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lessonsRecyclerView;

  private FragmentSchoolBellScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lessonsRecyclerView) {
    this.rootView = rootView;
    this.lessonsRecyclerView = lessonsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolBellScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolBellScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind receives the layout root; attaching, if asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_school_bell_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolBellScheduleBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block: a null result throws at once, naming
    // lessons_recycler_view by its package:id/entry resource name.
    int id = R.id.lessons_recycler_view;
    RecyclerView lessonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (lessonsRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a ConstraintLayout or this cast throws ClassCastException.
    return new FragmentSchoolBellScheduleBinding((ConstraintLayout) rootView, lessonsRecyclerView);
  }
}
