/*
 * Binds the fragment_select_school layout: the root plus two Guideline views, a RecyclerView and a
 * CustomEditText. Each inflate method inflates the layout and hands its root to bind, which can
 * also be called on a root inflated elsewhere. bind looks up end_guideline, school_recycler_view,
 * search_input and start_guideline in order and builds the binding only after all four are found;
 * a miss throws a NullPointerException naming that id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;

public final class FragmentSelectSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView schoolRecyclerView;

  @NonNull
  public final CustomEditText searchInput;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private; bind calls it only after each view has been found.
   */
  private FragmentSelectSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull RecyclerView schoolRecyclerView,
      @NonNull CustomEditText searchInput, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.schoolRecyclerView = schoolRecyclerView;
    this.searchInput = searchInput;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; parent is used only for the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_select_school, parent, false);
    // parent must not be null when this flag is true, since it is used here unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSchoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // For a root lacking school_recycler_view and search_input, the break happens at the second
    // lookup, so the message names school_recycler_view.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.school_recycler_view;
      RecyclerView schoolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (schoolRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_input;
      CustomEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must also be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentSelectSchoolBinding((ConstraintLayout) rootView, endGuideline,
          schoolRecyclerView, searchInput, startGuideline);
    }
    // Looks up the resource name of the id that failed, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
