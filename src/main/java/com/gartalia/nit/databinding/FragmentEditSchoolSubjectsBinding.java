/*
 * Maps the six views of the fragment_edit_school_subjects layout, including a RecyclerView, onto
 * typed fields. The inflate overloads create the layout and pass its root to bind, which finds
 * each child by id and builds the binding only when none is missing. Any missing id stops bind
 * with a NullPointerException that names it.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

import soup.neumorphism.NeumorphCardView;

public final class FragmentEditSchoolSubjectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endPersonalInfoGuideline;

  /**
   * Typed as FrameLayout, so the view under personal_data_card_view must be a FrameLayout or a
   * subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout personalDataCardView;

  @NonNull
  public final NeumorphCardView personalInfoImg;

  @NonNull
  public final RecyclerView schoolRecyclerView;

  @NonNull
  public final Guideline startPersonalInfoGuideline;

  /**
   * Plain View type: any view class is accepted under view2.
   */
  @NonNull
  public final View view2;

  /**
   * Private; the six children arrive already checked non-null by bind.
   */
  private FragmentEditSchoolSubjectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endPersonalInfoGuideline, @NonNull FrameLayout personalDataCardView,
      @NonNull NeumorphCardView personalInfoImg, @NonNull RecyclerView schoolRecyclerView,
      @NonNull Guideline startPersonalInfoGuideline, @NonNull View view2) {
    this.rootView = rootView;
    this.endPersonalInfoGuideline = endPersonalInfoGuideline;
    this.personalDataCardView = personalDataCardView;
    this.personalInfoImg = personalInfoImg;
    this.schoolRecyclerView = schoolRecyclerView;
    this.startPersonalInfoGuideline = startPersonalInfoGuideline;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditSchoolSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSchoolSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root that bind expects;
    // attaching, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_school_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSchoolSubjectsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The first failed lookup breaks out with id still set to it; if school_recycler_view is
    // absent, id is R.id.school_recycler_view and start_personal_info_guideline and view2 are
    // never searched for.
    missingId: {
      id = R.id.end_personal_info_guideline;
      Guideline endPersonalInfoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endPersonalInfoGuideline == null) {
        break missingId;
      }

      id = R.id.personal_data_card_view;
      FrameLayout personalDataCardView = ViewBindings.findChildViewById(rootView, id);
      if (personalDataCardView == null) {
        break missingId;
      }

      id = R.id.personal_info_img;
      NeumorphCardView personalInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoImg == null) {
        break missingId;
      }

      id = R.id.school_recycler_view;
      RecyclerView schoolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (schoolRecyclerView == null) {
        break missingId;
      }

      id = R.id.start_personal_info_guideline;
      Guideline startPersonalInfoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startPersonalInfoGuideline == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentEditSchoolSubjectsBinding((ConstraintLayout) rootView,
          endPersonalInfoGuideline, personalDataCardView, personalInfoImg, schoolRecyclerView,
          startPersonalInfoGuideline, view2);
    }
    // Resolves the id to its package:id/entry name for the message; an id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
