/*
 * Wraps the fragment_subject_selector layout: its root plus a search input, a subject list and two
 * guidelines, each exposed as a final field. inflate builds the layout and delegates to bind. bind
 * looks up the four child ids in order and either returns a complete instance or throws, naming
 * the first id it could not find.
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

public final class FragmentSubjectSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CustomEditText searchInput;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  private FragmentSubjectSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull CustomEditText searchInput,
      @NonNull Guideline startGuideline, @NonNull RecyclerView subjectRecyclerView) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.searchInput = searchInput;
    this.startGuideline = startGuideline;
    this.subjectRecyclerView = subjectRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToRoot false, the inflater returns the layout
    // root that bind searches, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_subject_selector, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the constructor to the throw while id still holds the failed lookup. If
    // search_input is missing, the message ends in id/search_input.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = R.id.subject_recycler_view;
      RecyclerView subjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSubjectSelectorBinding((ConstraintLayout) rootView, endGuideline,
          searchInput, startGuideline, subjectRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
