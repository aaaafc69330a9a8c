/*
 * Binds the fragment_select_social_group layout to its root, two Guideline views and a
 * RecyclerView; unlike the other selection layouts here it holds no search field. The inflate
 * methods inflate and then call bind, which can also take an existing root. bind looks up
 * end_guideline, social_group_recycler_view and start_guideline in that order and builds the
 * binding only when all three are present, otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentSelectSocialGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView socialGroupRecyclerView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private; only bind creates instances, after confirming each view exists.
   */
  private FragmentSelectSocialGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull RecyclerView socialGroupRecyclerView,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.socialGroupRecyclerView = socialGroupRecyclerView;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSocialGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSocialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; parent only helps it
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_select_social_group, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSocialGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // If only start_guideline is absent, the first two lookups pass and id holds the
    // start_guideline id at the break.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.social_group_recycler_view;
      RecyclerView socialGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (socialGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSelectSocialGroupBinding((ConstraintLayout) rootView, endGuideline,
          socialGroupRecyclerView, startGuideline);
    }
    // Maps the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
