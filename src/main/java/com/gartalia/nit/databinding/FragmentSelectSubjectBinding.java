/*
 * Binds the fragment_select_subject layout: its root, two Guideline views, a CustomEditText and a
 * RecyclerView. Both inflate methods inflate the layout and pass the root to bind, which is also
 * usable on a root inflated elsewhere. bind checks end_guideline, search_input, start_guideline
 * and subject_recycler_view in that order, builds the binding only when all four are found, and
 * otherwise throws a NullPointerException naming the first missing id.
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

public final class FragmentSelectSubjectBinding implements ViewBinding {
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

  /**
   * Private so that every instance passes the checks in bind first.
   */
  private FragmentSelectSubjectBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the result is the layout root; parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.fragment_select_subject, parent, false);
    // A true flag needs a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attaching is done before bind, so if bind throws, the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // When search_input and subject_recycler_view are both missing, the break comes at the second
    // lookup and the message names search_input.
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

      // All four lookups passed; the root must still be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentSelectSubjectBinding((ConstraintLayout) rootView, endGuideline, searchInput,
          startGuideline, subjectRecyclerView);
    }
    // Converts the id that failed into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
