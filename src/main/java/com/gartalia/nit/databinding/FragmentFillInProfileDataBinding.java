/*
 * Binds the views of the fragment_fill_in_profile_data layout, whose root is a ScrollView, to
 * typed fields: text inputs, a date picker, a phone-number input, a sex selector, card views,
 * guidelines and a save button. The inflate overloads build the tree from that layout and pass its
 * root to bind. bind looks up 23 child IDs in a fixed order and throws a NullPointerException
 * naming the first missing one. The root appears twice: getRoot returns it, and the scrollView
 * field holds the same object, taken by a cast rather than a lookup.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.gartalia.nit.app.ui.phone_edit_text.PhoneNumberEditText;
import com.gartalia.nit.app.ui.selectors.SexSelection;

import soup.neumorphism.NeumorphCardView;

public final class FragmentFillInProfileDataBinding implements ViewBinding {
  /**
   * Declared as ScrollView, so bind needs a ScrollView root. getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomEditText cityInput;

  @NonNull
  public final CustomDatePicker datePicker;

  @NonNull
  public final CustomEditText districtInput;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final Guideline endPersonalInfoGuideline;

  @NonNull
  public final Guideline endRecidenceGuideline;

  @NonNull
  public final CustomEditText fatherNameInput;

  @NonNull
  public final CustomEditText houseNumberInput;

  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final CardView personalDataCardView;

  @NonNull
  public final NeumorphCardView personalInfoImg;

  @NonNull
  public final PhoneNumberEditText phoneNumberInput;

  @NonNull
  public final CardView recidenceCardView;

  @NonNull
  public final NeumorphCardView residenceImg;

  @NonNull
  public final Button saveButton;

  /**
   * Same object as rootView. bind sets it from a cast of the root, not from an ID lookup, so it
   * has no missing-view check of its own.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SexSelection sexSelectionView;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final Guideline startPersonalInfoGuideline;

  @NonNull
  public final Guideline startRecidenceGuideline;

  @NonNull
  public final CustomEditText streetInput;

  @NonNull
  public final CustomEditText surnameInput;

  @NonNull
  public final View view2;

  @NonNull
  public final View view6;

  /**
   * Takes the root and scrollView as separate arguments, although bind passes the same view for
   * both. Everything is stored without checks.
   */
  private FragmentFillInProfileDataBinding(@NonNull ScrollView rootView,
      @NonNull CustomEditText cityInput, @NonNull CustomDatePicker datePicker,
      @NonNull CustomEditText districtInput, @NonNull CustomEditText emailInput,
      @NonNull Guideline endPersonalInfoGuideline, @NonNull Guideline endRecidenceGuideline,
      @NonNull CustomEditText fatherNameInput, @NonNull CustomEditText houseNumberInput,
      @NonNull CustomEditText nameInput, @NonNull CardView personalDataCardView,
      @NonNull NeumorphCardView personalInfoImg, @NonNull PhoneNumberEditText phoneNumberInput,
      @NonNull CardView recidenceCardView, @NonNull NeumorphCardView residenceImg,
      @NonNull Button saveButton, @NonNull ScrollView scrollView,
      @NonNull SexSelection sexSelectionView, @NonNull TextView sexTitle,
      @NonNull Guideline startPersonalInfoGuideline, @NonNull Guideline startRecidenceGuideline,
      @NonNull CustomEditText streetInput, @NonNull CustomEditText surnameInput,
      @NonNull View view2, @NonNull View view6) {
    this.rootView = rootView;
    this.cityInput = cityInput;
    this.datePicker = datePicker;
    this.districtInput = districtInput;
    this.emailInput = emailInput;
    this.endPersonalInfoGuideline = endPersonalInfoGuideline;
    this.endRecidenceGuideline = endRecidenceGuideline;
    this.fatherNameInput = fatherNameInput;
    this.houseNumberInput = houseNumberInput;
    this.nameInput = nameInput;
    this.personalDataCardView = personalDataCardView;
    this.personalInfoImg = personalInfoImg;
    this.phoneNumberInput = phoneNumberInput;
    this.recidenceCardView = recidenceCardView;
    this.residenceImg = residenceImg;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.sexSelectionView = sexSelectionView;
    this.sexTitle = sexTitle;
    this.startPersonalInfoGuideline = startPersonalInfoGuideline;
    this.startRecidenceGuideline = startRecidenceGuideline;
    this.streetInput = streetInput;
    this.surnameInput = surnameInput;
    this.view2 = view2;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillInProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentFillInProfileDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while the false argument keeps inflate returning the
    // ScrollView itself. bind must receive that view for its casts to succeed.
    View root = inflater.inflate(R.layout.fragment_fill_in_profile_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillInProfileDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // Each lookup first stores its ID in id, so on a break id names the view that was not found
    // and the code after the block can report it.
    missingId: {
      // The order of checks decides which ID the error names when several are absent. For example,
      // with both city_input and view6 missing, it reports city_input.
      id = R.id.city_input;
      CustomEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.date_picker;
      CustomDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.district_input;
      CustomEditText districtInput = ViewBindings.findChildViewById(rootView, id);
      if (districtInput == null) {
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

      id = R.id.end_recidence_guideline;
      Guideline endRecidenceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endRecidenceGuideline == null) {
        break missingId;
      }

      id = R.id.father_name_input;
      CustomEditText fatherNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameInput == null) {
        break missingId;
      }

      id = R.id.house_number_input;
      CustomEditText houseNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberInput == null) {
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
      // The local's declared type fixes the class expected under this ID. A view of another class
      // there throws ClassCastException at this assignment instead of breaking out.
      PhoneNumberEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.recidence_card_view;
      CardView recidenceCardView = ViewBindings.findChildViewById(rootView, id);
      if (recidenceCardView == null) {
        break missingId;
      }

      id = R.id.residence_img;
      NeumorphCardView residenceImg = ViewBindings.findChildViewById(rootView, id);
      if (residenceImg == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root that is not a ScrollView throws
      // ClassCastException here, partway through the lookups and before sex_selection_view and the
      // later IDs are checked.
      ScrollView scrollView = (ScrollView) rootView;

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

      id = R.id.start_recidence_guideline;
      Guideline startRecidenceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startRecidenceGuideline == null) {
        break missingId;
      }

      id = R.id.street_input;
      CustomEditText streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      id = R.id.surname_input;
      CustomEditText surnameInput = ViewBindings.findChildViewById(rootView, id);
      if (surnameInput == null) {
        break missingId;
      }

      // view2 and view6 are plain View references but are required like the rest: if either is
      // absent, binding stops.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The root is cast again for the rootView
      // argument and also passed as scrollView, so both fields point to one view.
      return new FragmentFillInProfileDataBinding((ScrollView) rootView, cityInput, datePicker,
          districtInput, emailInput, endPersonalInfoGuideline, endRecidenceGuideline,
          fatherNameInput, houseNumberInput, nameInput, personalDataCardView, personalInfoImg,
          phoneNumberInput, recidenceCardView, residenceImg, saveButton, scrollView,
          sexSelectionView, sexTitle, startPersonalInfoGuideline, startRecidenceGuideline,
          streetInput, surnameInput, view2, view6);
    }
    // getResourceName gives the full package:type/entry name for the ID left in id. For a missing
    // save_button, the message ends with :id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
