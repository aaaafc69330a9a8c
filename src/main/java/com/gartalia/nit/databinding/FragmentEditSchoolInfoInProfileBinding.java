/*
 * Maps the sixteen views of the fragment_edit_school_info_in_profile layout onto typed fields,
 * mixing platform views, library views such as SwitchView and NeumorphCardView, and the app's own
 * selector views. Either inflate overload builds the layout and hands its root to bind. bind
 * searches for each id in turn and builds an instance through the private constructor only when
 * all sixteen are found. A missing id ends the search at once and is reported by name in a
 * NullPointerException, so callers can use every field without null checks.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.field_and_chips.SchoolPositionSelectorView;
import com.gartalia.nit.app.ui.field_and_chips.SubjectSelectorView;

import soup.neumorphism.NeumorphCardView;

import vn.luongvo.widget.iosswitchview.SwitchView;

public final class FragmentEditSchoolInfoInProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endPersonalInfoGuideline;

  @NonNull
  public final SwitchView fdgSwitch;

  /**
   * Typed as plain View, so the lookup accepts any view class under fds_position and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View fdsPosition;

  @NonNull
  public final TextView fdsPositionHintText;

  @NonNull
  public final SwitchView fdsSwitch;

  @NonNull
  public final CardView personalDataCardView;

  @NonNull
  public final NeumorphCardView personalInfoImg;

  @NonNull
  public final SchoolPositionSelectorView positionSelectorView;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final SubjectSelectorView selectSubjectView;

  @NonNull
  public final Guideline startPersonalInfoGuideline;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView36;

  /**
   * A ConstraintLayout nested inside the root, not the root itself; the root is the private
   * rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout view2;

  /**
   * Takes the root followed by the sixteen children in the same order bind looks them up; being
   * private, it is reached only through bind.
   */
  private FragmentEditSchoolInfoInProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endPersonalInfoGuideline, @NonNull SwitchView fdgSwitch,
      @NonNull View fdsPosition, @NonNull TextView fdsPositionHintText,
      @NonNull SwitchView fdsSwitch, @NonNull CardView personalDataCardView,
      @NonNull NeumorphCardView personalInfoImg,
      @NonNull SchoolPositionSelectorView positionSelectorView, @NonNull TextView schoolName,
      @NonNull SubjectSelectorView selectSubjectView, @NonNull Guideline startPersonalInfoGuideline,
      @NonNull TextView textView104, @NonNull TextView textView105, @NonNull TextView textView106,
      @NonNull TextView textView36, @NonNull ConstraintLayout view2) {
    this.rootView = rootView;
    this.endPersonalInfoGuideline = endPersonalInfoGuideline;
    this.fdgSwitch = fdgSwitch;
    this.fdsPosition = fdsPosition;
    this.fdsPositionHintText = fdsPositionHintText;
    this.fdsSwitch = fdsSwitch;
    this.personalDataCardView = personalDataCardView;
    this.personalInfoImg = personalInfoImg;
    this.positionSelectorView = positionSelectorView;
    this.schoolName = schoolName;
    this.selectSubjectView = selectSubjectView;
    this.startPersonalInfoGuideline = startPersonalInfoGuideline;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView36 = textView36;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the root stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static FragmentEditSchoolInfoInProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSchoolInfoInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root and not the
    // parent; the flag is honoured by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_school_info_in_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSchoolInfoInProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The id variable is reassigned before every lookup, so after a break it names the first view
    // that was not found; with end_personal_info_guideline present and fdg_switch absent, id ends
    // as R.id.fdg_switch.
    missingId: {
      id = R.id.end_personal_info_guideline;
      Guideline endPersonalInfoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endPersonalInfoGuideline == null) {
        break missingId;
      }

      id = R.id.fdg_switch;
      // The generic lookup casts to the target type on assignment, so a view of a different class
      // under this id throws ClassCastException here rather than breaking out of the block.
      SwitchView fdgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fdgSwitch == null) {
        break missingId;
      }

      id = R.id.fds_position;
      View fdsPosition = ViewBindings.findChildViewById(rootView, id);
      if (fdsPosition == null) {
        break missingId;
      }

      id = R.id.fds_position_hint_text;
      TextView fdsPositionHintText = ViewBindings.findChildViewById(rootView, id);
      if (fdsPositionHintText == null) {
        break missingId;
      }

      id = R.id.fds_switch;
      SwitchView fdsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fdsSwitch == null) {
        break missingId;
      }

      id = R.id.personal_data_card_view;
      CardView personalDataCardView = ViewBindings.findChildViewById(rootView, id);
      if (personalDataCardView == null) {
        break missingId;
      }

      id = R.id.personal_info_img;
      NeumorphCardView personalInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoImg == null) {
        break missingId;
      }

      id = R.id.position_selector_view;
      // The view under position_selector_view must be the app's SchoolPositionSelectorView or a
      // subclass, or the assignment fails with ClassCastException.
      SchoolPositionSelectorView positionSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (positionSelectorView == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.select_subject_view;
      SubjectSelectorView selectSubjectView = ViewBindings.findChildViewById(rootView, id);
      if (selectSubjectView == null) {
        break missingId;
      }

      id = R.id.start_personal_info_guideline;
      Guideline startPersonalInfoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startPersonalInfoGuideline == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups returned a view; casting the root to ConstraintLayout
      // is the last check, so a missing child is reported before a wrong root type.
      return new FragmentEditSchoolInfoInProfileBinding((ConstraintLayout) rootView,
          endPersonalInfoGuideline, fdgSwitch, fdsPosition, fdsPositionHintText, fdsSwitch,
          personalDataCardView, personalInfoImg, positionSelectorView, schoolName, selectSubjectView,
          startPersonalInfoGuideline, textView104, textView105, textView106, textView36, view2);
    }
    // The message carries the resource name of the first missing id, in the form package:id/entry,
    // for example ending in id/textView104 if that view alone was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
