/*
 * Binds the views of the fragment_edit_personal_details layout, which has a ConstraintLayout root,
 * to 13 typed fields. inflate builds the tree and passes the root to bind, which looks up each
 * child by id in a fixed order and hands them all to the private constructor. The first missing id
 * aborts with a NullPointerException naming it. The root cast happens only at the final
 * constructor call. Every id here is also looked up by the kid-profile binding.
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
import com.gartalia.nit.app.ui.CustomDatePicker;
import com.gartalia.nit.app.ui.CustomEditText;
import com.gartalia.nit.app.ui.phone_edit_text.PhoneNumberEditText;
import com.gartalia.nit.app.ui.selectors.SexSelection;

import soup.neumorphism.NeumorphCardView;

public final class FragmentEditPersonalDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is not among the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomDatePicker datePicker;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final Guideline endPersonalInfoGuideline;

  @NonNull
  public final CustomEditText fatherNameInput;

  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final CardView personalDataCardView;

  @NonNull
  public final NeumorphCardView personalInfoImg;

  @NonNull
  public final PhoneNumberEditText phoneNumberInput;

  @NonNull
  public final SexSelection sexSelectionView;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final Guideline startPersonalInfoGuideline;

  @NonNull
  public final CustomEditText surnameInput;

  @NonNull
  public final View view2;

  /**
   * Arguments are positional, with four of them CustomEditText and two Guideline, so this order
   * must match the constructor call in bind field for field.
   */
  private FragmentEditPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDatePicker datePicker, @NonNull CustomEditText emailInput,
      @NonNull Guideline endPersonalInfoGuideline, @NonNull CustomEditText fatherNameInput,
      @NonNull CustomEditText nameInput, @NonNull CardView personalDataCardView,
      @NonNull NeumorphCardView personalInfoImg, @NonNull PhoneNumberEditText phoneNumberInput,
      @NonNull SexSelection sexSelectionView, @NonNull TextView sexTitle,
      @NonNull Guideline startPersonalInfoGuideline, @NonNull CustomEditText surnameInput,
      @NonNull View view2) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.emailInput = emailInput;
    this.endPersonalInfoGuideline = endPersonalInfoGuideline;
    this.fatherNameInput = fatherNameInput;
    this.nameInput = nameInput;
    this.personalDataCardView = personalDataCardView;
    this.personalInfoImg = personalInfoImg;
    this.phoneNumberInput = phoneNumberInput;
    this.sexSelectionView = sexSelectionView;
    this.sexTitle = sexTitle;
    this.startPersonalInfoGuideline = startPersonalInfoGuideline;
    this.surnameInput = surnameInput;
    this.view2 = view2;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends its layout params to the root during inflation; the root is attached only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentEditPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only in the return statement, so a root of another type
   * fails with ClassCastException after all 13 lookups succeed, not before.
   */
  @NonNull
  public static FragmentEditPersonalDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.date_picker;
      // A view found under this id but of another class fails at this assignment with
      // ClassCastException rather than the missing-view message.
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

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the labeled block.
      return new FragmentEditPersonalDetailsBinding((ConstraintLayout) rootView, datePicker,
          emailInput, endPersonalInfoGuideline, fatherNameInput, nameInput, personalDataCardView,
          personalInfoImg, phoneNumberInput, sexSelectionView, sexTitle, startPersonalInfoGuideline,
          surnameInput, view2);
    }
    // For example, a missing email field gives "Missing required view with ID:
    // com.gartalia.nit:id/email_input".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id is reported through a NullPointerException rather than a dedicated exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
