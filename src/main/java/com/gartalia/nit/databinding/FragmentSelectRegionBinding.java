/*
 * Binds the fragment_select_region layout to typed fields: the root, two Guideline views, a
 * RecyclerView and a CustomEditText. The inflate methods create the view tree and forward the root
 * to bind, which can also be called directly on an existing root. bind finds end_guideline,
 * regions_recycler_view, search_input and start_guideline in that order and only then builds the
 * binding; the first id it cannot find is named in a NullPointerException.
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

public final class FragmentSelectRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView regionsRecyclerView;

  @NonNull
  public final CustomEditText searchInput;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Only bind constructs instances, and only with views it has already found.
   */
  private FragmentSelectRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull RecyclerView regionsRecyclerView,
      @NonNull CustomEditText searchInput, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.regionsRecyclerView = regionsRecyclerView;
    this.searchInput = searchInput;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root rather than parent, whose only
    // role at this step is to supply layout params.
    View root = inflater.inflate(R.layout.fragment_select_region, parent, false);
    // A true flag with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRegionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // Order matters for the error: if regions_recycler_view and start_guideline are both missing,
    // the message names regions_recycler_view, the second id checked.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.regions_recycler_view;
      RecyclerView regionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionsRecyclerView == null) {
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

      // All four views were found; the cast throws ClassCastException if the root is some other
      // view class.
      return new FragmentSelectRegionBinding((ConstraintLayout) rootView, endGuideline,
          regionsRecyclerView, searchInput, startGuideline);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
