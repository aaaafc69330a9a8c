/*
 * Binds the fragment_create_worker_as_admin layout to typed references for its form inputs,
 * switches, selectors, guidelines and labels. inflate creates the tree from the layout resource,
 * optionally attaches it to a parent, and then calls bind. bind looks up twenty-three descendants
 * by ID in a fixed order and uses the ScrollView root itself as the scrollView reference. It then
 * hands all of them to the private constructor, which only stores them. A missing ID stops bind
 * with an exception naming that ID, so a returned binding has every field non-null. Both getRoot
 * and scrollView give access to the same root object.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomDatePicker;
import com.gartalia.nit.app.ui.CustomEditText;
import com.gartalia.nit.app.ui.field_and_chips.SchoolPositionSelectorView;
import com.gartalia.nit.app.ui.field_and_chips.SubjectSelectorView;
import com.gartalia.nit.app.ui.phone_edit_text.PhoneNumberEditText;
import com.gartalia.nit.app.ui.selectors.SexSelection;

import soup.neumorphism.NeumorphCardView;

import vn.luongvo.widget.iosswitchview.SwitchView;

public final class FragmentCreateWorkerAsAdminBinding implements ViewBinding {
  /**
   * Holds the same object as the public scrollView field; bind gets both by casting the view it
   * was given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomDatePicker datePicker;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final Guideline endPersonalInfoGuideline;

  @NonNull
  public final CustomEditText fatherNameInput;

  @NonNull
  public final SwitchView fdgSwitch;

  @NonNull
  public final View fdsPosition;

  @NonNull
  public final TextView fdsPositionHintText;

  @NonNull
  public final SwitchView fdsSwitch;

  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final CardView personalDataCardView;

  @NonNull
  public final NeumorphCardView personalInfoImg;

  @NonNull
  public final PhoneNumberEditText phoneNumberInput;

  @NonNull
  public final SchoolPositionSelectorView positionSelectorView;

  /**
   * Not found by lookup: bind assigns the root itself here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SubjectSelectorView selectSubjectView;

  @NonNull
  public final SexSelection sexSelectionView;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final Guideline startPersonalInfoGuideline;

  @NonNull
  public final CustomEditText surnameInput;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final View view;

  /**
   * Private, so only bind creates instances, and only after each of the twenty-three lookups has
   * returned non-null.
   */
  private FragmentCreateWorkerAsAdminBinding(@NonNull ScrollView rootView,
      @NonNull CustomDatePicker datePicker, @NonNull CustomEditText emailInput,
      @NonNull Guideline endPersonalInfoGuideline, @NonNull CustomEditText fatherNameInput,
      @NonNull SwitchView fdgSwitch, @NonNull View fdsPosition,
      @NonNull TextView fdsPositionHintText, @NonNull SwitchView fdsSwitch,
      @NonNull CustomEditText nameInput, @NonNull CardView personalDataCardView,
      @NonNull NeumorphCardView personalInfoImg, @NonNull PhoneNumberEditText phoneNumberInput,
      @NonNull SchoolPositionSelectorView positionSelectorView, @NonNull ScrollView scrollView,
      @NonNull SubjectSelectorView selectSubjectView, @NonNull SexSelection sexSelectionView,
      @NonNull TextView sexTitle, @NonNull Guideline startPersonalInfoGuideline,
      @NonNull CustomEditText surnameInput, @NonNull TextView textView104,
      @NonNull TextView textView105, @NonNull TextView textView106, @NonNull TextView textView36,
      @NonNull View view) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.emailInput = emailInput;
    this.endPersonalInfoGuideline = endPersonalInfoGuideline;
    this.fatherNameInput = fatherNameInput;
    this.fdgSwitch = fdgSwitch;
    this.fdsPosition = fdsPosition;
    this.fdsPositionHintText = fdsPositionHintText;
    this.fdsSwitch = fdsSwitch;
    this.nameInput = nameInput;
    this.personalDataCardView = personalDataCardView;
    this.personalInfoImg = personalInfoImg;
    this.phoneNumberInput = phoneNumberInput;
    this.positionSelectorView = positionSelectorView;
    this.scrollView = scrollView;
    this.selectSubjectView = selectSubjectView;
    this.sexSelectionView = sexSelectionView;
    this.sexTitle = sexTitle;
    this.startPersonalInfoGuideline = startPersonalInfoGuideline;
    this.surnameInput = surnameInput;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView36 = textView36;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateWorkerAsAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching; the caller must add getRoot
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateWorkerAsAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent to compute layout params for
    // the root; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_create_worker_as_admin, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateWorkerAsAdminBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being searched, so after a break it names the first
    // view not found.
    int id;
    missingId: {
      // findChildViewById returns a generic type, so each assignment carries an implicit cast; a
      // view that has the right ID but a different class throws ClassCastException here rather
      // than breaking out.
      id = R.id.date_picker;
      CustomDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.email_input;
      CustomEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.end_personal_info_guideline;
      Guideline endPersonalInfoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endPersonalInfoGuideline == null) {
        break missingId;
      }

      id = R.id.father_name_input;
      CustomEditText fatherNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameInput == null) {
        break missingId;
      }

      id = R.id.fdg_switch;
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

      id = R.id.name_input;
      CustomEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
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

      id = R.id.phone_number_input;
      PhoneNumberEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.position_selector_view;
      SchoolPositionSelectorView positionSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (positionSelectorView == null) {
        break missingId;
      }

      // The cast runs in the middle of the lookups. If rootView is not a ScrollView,
      // ClassCastException is thrown here, before select_subject_view and the later IDs are
      // checked, even if one of them is missing. The root is taken directly because
      // findChildViewById searches only beneath the view it is given.
      ScrollView scrollView = (ScrollView) rootView;

      // The order of these checks decides which ID is reported. If sex_title and textView36 were
      // both absent, the message would name sex_title, since it is checked first.
      id = R.id.select_subject_view;
      SubjectSelectorView selectSubjectView = ViewBindings.findChildViewById(rootView, id);
      if (selectSubjectView == null) {
        break missingId;
      }

      id = R.id.sex_selection_view;
      SexSelection sexSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (sexSelectionView == null) {
        break missingId;
      }

      id = R.id.sex_title;
      TextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
        break missingId;
      }

      id = R.id.start_personal_info_guideline;
      Guideline startPersonalInfoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startPersonalInfoGuideline == null) {
        break missingId;
      }

      id = R.id.surname_input;
      CustomEditText surnameInput = ViewBindings.findChildViewById(rootView, id);
      if (surnameInput == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the root argument; at this point the cast already succeeded
      // above, so both arguments refer to the same ScrollView.
      return new FragmentCreateWorkerAsAdminBinding((ScrollView) rootView, datePicker, emailInput,
          endPersonalInfoGuideline, fatherNameInput, fdgSwitch, fdsPosition, fdsPositionHintText,
          fdsSwitch, nameInput, personalDataCardView, personalInfoImg, phoneNumberInput,
          positionSelectorView, scrollView, selectSubjectView, sexSelectionView, sexTitle,
          startPersonalInfoGuideline, surnameInput, textView104, textView105, textView106,
          textView36, view);
    }
    // getResourceName returns the package:type/entry form, so the message carries the readable ID
    // name, for example one ending in id/date_picker.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a partial binding, so callers never see a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
