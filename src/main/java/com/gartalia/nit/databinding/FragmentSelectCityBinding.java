/*
 * Binds the fragment_select_city layout: its root plus a RecyclerView, a CustomEditText and two
 * Guideline views. inflate creates the view tree and hands its root to bind, and bind can also be
 * given an existing root. The four children are looked up by id in the order city_recycler_view,
 * end_guideline, search_input, start_guideline, and the binding is built only when none of them is
 * missing.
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

public final class FragmentSelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityRecyclerView;

  /**
   * Guidelines are looked up and held like any other child, so bind fails if either one is absent
   * from the layout.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CustomEditText searchInput;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private FragmentSelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cityRecyclerView, @NonNull Guideline endGuideline,
      @NonNull CustomEditText searchInput, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.cityRecyclerView = cityRecyclerView;
    this.endGuideline = endGuideline;
    this.searchInput = searchInput;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself; parent only feeds layout
    // params to that root.
    View root = inflater.inflate(R.layout.fragment_select_city, parent, false);
    // parent must be non-null whenever this is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // Checks stop at the first miss: a root lacking both end_guideline and start_guideline
    // produces an error naming end_guideline, the second id checked.
    missingId: {
      id = R.id.city_recycler_view;
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityRecyclerView == null) {
        break missingId;
      }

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

      // All four views exist at this point; the cast still throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentSelectCityBinding((ConstraintLayout) rootView, cityRecyclerView,
          endGuideline, searchInput, startGuideline);
    }
    // Resolves the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
