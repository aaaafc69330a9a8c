/*
 * Binds the fragment_select_class_leader layout to a root ConstraintLayout, two Guideline views, a
 * CustomEditText and a RecyclerView. Either inflate method inflates the layout and passes the root
 * to bind, the single place where instances are made. bind checks end_guideline, search_input,
 * start_guideline and teachers_recycler_view in that order and throws a NullPointerException
 * naming the first one it cannot find, so a returned binding always has every field set.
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

public final class FragmentSelectClassLeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CustomEditText searchInput;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RecyclerView teachersRecyclerView;

  /**
   * Private so that every instance goes through the checks in bind first.
   */
  private FragmentSelectClassLeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull CustomEditText searchInput,
      @NonNull Guideline startGuideline, @NonNull RecyclerView teachersRecyclerView) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.searchInput = searchInput;
    this.startGuideline = startGuideline;
    this.teachersRecyclerView = teachersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectClassLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectClassLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; parent, when present,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_select_class_leader, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so on failure the incomplete layout is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectClassLeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // With search_input and teachers_recycler_view both absent, the second lookup breaks first and
    // the message names search_input.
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

      id = R.id.teachers_recycler_view;
      RecyclerView teachersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teachersRecyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new FragmentSelectClassLeaderBinding((ConstraintLayout) rootView, endGuideline,
          searchInput, startGuideline, teachersRecyclerView);
    }
    // The id left in id is the one that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
