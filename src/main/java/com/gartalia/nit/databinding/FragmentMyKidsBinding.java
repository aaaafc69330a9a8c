/*
 * Inflates the fragment_my_kids layout, or wraps a view tree already inflated from it, and gives
 * callers typed references to its root ConstraintLayout and seven child views. Both inflate
 * overloads end in bind, which looks up every child by id and builds the binding only when all of
 * them are found. A constructed instance therefore never holds a null view, and its references
 * stay fixed to that one view tree.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.banner.KitBannerView;

public final class FragmentMyKidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final Button connectToYourProfileButton;

  @NonNull
  public final Button createKidProfile;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final KitBannerView kitBanner;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so bind is the only caller, and it passes in only views it has already checked for
   * null.
   */
  private FragmentMyKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull Button connectToYourProfileButton,
      @NonNull Button createKidProfile, @NonNull ScrollView emptyView,
      @NonNull Guideline endGuideline, @NonNull KitBannerView kitBanner,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.connectToYourProfileButton = connectToYourProfileButton;
    this.createKidProfile = createKidProfile;
    this.emptyView = emptyView;
    this.endGuideline = endGuideline;
    this.kitBanner = kitBanner;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a container itself,
    // and the XML root's layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Parent is still
    // passed so the root's layout parameters are built for it, and the addView call below does the
    // attaching. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyKidsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of id name. The first failed lookup breaks out with id
    // still holding its value, which skips the return. When several views are absent, only the
    // first in that order is reported.
    missingId: {
      id = R.id.child_recycler_view;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.connect_to_your_profile_button;
      Button connectToYourProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (connectToYourProfileButton == null) {
        break missingId;
      }

      id = R.id.create_kid_profile;
      Button createKidProfile = ViewBindings.findChildViewById(rootView, id);
      if (createKidProfile == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.kit_banner;
      KitBannerView kitBanner = ViewBindings.findChildViewById(rootView, id);
      if (kitBanner == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout. Any other root
      // type throws ClassCastException here, after every lookup has already passed.
      return new FragmentMyKidsBinding((ConstraintLayout) rootView, childRecyclerView,
          connectToYourProfileButton, createKidProfile, emptyView, endGuideline, kitBanner,
          startGuideline);
    }
    // Reached only through a break. If create_kid_profile is absent, the first two lookups pass
    // and the message reads "Missing required view with ID: " followed by a name of the form
    // package:id/create_kid_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
