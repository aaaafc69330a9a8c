/*
 * Maps the views of the fragment_edit_profile layout onto typed fields. The inflate overloads
 * build the layout and pass its root to bind, and bind can also be called on a root that was
 * inflated elsewhere. bind looks up fourteen child views by id in a fixed order and calls the
 * private constructor only when every one of them is found, so each public field is non-null once
 * an instance exists. The first id that cannot be found is named in a NullPointerException, so a
 * layout lacking one of these ids fails inside bind and not at a later field access.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and reachable only through getRoot; bind casts it to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton deleteProfileButton;

  @NonNull
  public final Guideline guide25;

  @NonNull
  public final Guideline guide33;

  @NonNull
  public final Guideline guide50;

  @NonNull
  public final Guideline guide66;

  @NonNull
  public final Guideline guide75;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View separator25;

  @NonNull
  public final View separator33;

  @NonNull
  public final View separator50;

  @NonNull
  public final View separator66;

  @NonNull
  public final View separator75;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ConstraintLayout tabContainer;

  /**
   * Private, so bind is the only way to create an instance, and every argument it receives has
   * already been checked to be non-null.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton deleteProfileButton, @NonNull Guideline guide25,
      @NonNull Guideline guide33, @NonNull Guideline guide50, @NonNull Guideline guide66,
      @NonNull Guideline guide75, @NonNull ViewPager2 pager, @NonNull View separator25,
      @NonNull View separator33, @NonNull View separator50, @NonNull View separator66,
      @NonNull View separator75, @NonNull TabLayout slidingTabs,
      @NonNull ConstraintLayout tabContainer) {
    this.rootView = rootView;
    this.deleteProfileButton = deleteProfileButton;
    this.guide25 = guide25;
    this.guide33 = guide33;
    this.guide50 = guide50;
    this.guide66 = guide66;
    this.guide75 = guide75;
    this.pager = pager;
    this.separator25 = separator25;
    this.separator33 = separator33;
    this.separator50 = separator50;
    this.separator66 = separator66;
    this.separator75 = separator75;
    this.slidingTabs = slidingTabs;
    this.tabContainer = tabContainer;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout to match the cast
   * done there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false: inflating with true would return the parent
    // rather than the layout root, and bind needs the root. The parent, if given, still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // Attaching is done by hand here, so when the flag is true the parent must be non-null because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first miss, so id holds the id of that view when the block is left; for
    // example, if delete_profile_button is found but guide_25 is not, id is R.id.guide_25 and the
    // later lookups never run.
    missingId: {
      id = R.id.delete_profile_button;
      NITImageButton deleteProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileButton == null) {
        break missingId;
      }

      id = R.id.guide_25;
      Guideline guide25 = ViewBindings.findChildViewById(rootView, id);
      if (guide25 == null) {
        break missingId;
      }

      id = R.id.guide_33;
      Guideline guide33 = ViewBindings.findChildViewById(rootView, id);
      if (guide33 == null) {
        break missingId;
      }

      id = R.id.guide_50;
      Guideline guide50 = ViewBindings.findChildViewById(rootView, id);
      if (guide50 == null) {
        break missingId;
      }

      id = R.id.guide_66;
      Guideline guide66 = ViewBindings.findChildViewById(rootView, id);
      if (guide66 == null) {
        break missingId;
      }

      id = R.id.guide_75;
      Guideline guide75 = ViewBindings.findChildViewById(rootView, id);
      if (guide75 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.separator_25;
      View separator25 = ViewBindings.findChildViewById(rootView, id);
      if (separator25 == null) {
        break missingId;
      }

      id = R.id.separator_33;
      View separator33 = ViewBindings.findChildViewById(rootView, id);
      if (separator33 == null) {
        break missingId;
      }

      id = R.id.separator_50;
      View separator50 = ViewBindings.findChildViewById(rootView, id);
      if (separator50 == null) {
        break missingId;
      }

      id = R.id.separator_66;
      View separator66 = ViewBindings.findChildViewById(rootView, id);
      if (separator66 == null) {
        break missingId;
      }

      id = R.id.separator_75;
      View separator75 = ViewBindings.findChildViewById(rootView, id);
      if (separator75 == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tab_container;
      ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, and that check comes only after every child was found.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, deleteProfileButton,
          guide25, guide33, guide50, guide66, guide75, pager, separator25, separator33, separator50,
          separator66, separator75, slidingTabs, tabContainer);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message, and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
