/*
 * Holds typed references to the views of the personal-info widget layout, so callers can reach
 * each input without doing their own lookups. inflate adds the layout's views straight into a
 * caller-supplied parent and then binds against that parent, so the parent becomes the root. bind
 * can also be called on a hierarchy that is already inflated. It resolves fifteen required
 * children by id in a fixed order and builds the instance only when all of them are found;
 * otherwise it throws with the resource name of the first id that is missing.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomDatePicker;
import com.gartalia.nit.app.ui.CustomEditText;
import com.gartalia.nit.app.ui.phone_edit_text.PhoneNumberEditText;
import com.gartalia.nit.app.ui.selectors.SexSelection;

import soup.neumorphism.NeumorphCardView;

public final class WidgetPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AutoCompleteTextView classSelector;

  @NonNull
  public final TextInputLayout classSelectorLayout;

  @NonNull
  public final ConstraintLayout container;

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
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this stores them.
   */
  private WidgetPersonalInfoBinding(@NonNull View rootView,
      @NonNull AutoCompleteTextView classSelector, @NonNull TextInputLayout classSelectorLayout,
      @NonNull ConstraintLayout container, @NonNull CustomDatePicker datePicker,
      @NonNull CustomEditText emailInput, @NonNull Guideline endPersonalInfoGuideline,
      @NonNull CustomEditText fatherNameInput, @NonNull CustomEditText nameInput,
      @NonNull NeumorphCardView personalInfoImg, @NonNull PhoneNumberEditText phoneNumberInput,
      @NonNull SexSelection sexSelectionView, @NonNull TextView sexTitle,
      @NonNull Guideline startPersonalInfoGuideline, @NonNull CustomEditText surnameInput,
      @NonNull View view) {
    this.rootView = rootView;
    this.classSelector = classSelector;
    this.classSelectorLayout = classSelectorLayout;
    this.container = container;
    this.datePicker = datePicker;
    this.emailInput = emailInput;
    this.endPersonalInfoGuideline = endPersonalInfoGuideline;
    this.fatherNameInput = fatherNameInput;
    this.nameInput = nameInput;
    this.personalInfoImg = personalInfoImg;
    this.phoneNumberInput = phoneNumberInput;
    this.sexSelectionView = sexSelectionView;
    this.sexTitle = sexTitle;
    this.startPersonalInfoGuideline = startPersonalInfoGuideline;
    this.surnameInput = surnameInput;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind was called with, which for inflate is the parent that received the
    // layout's views.
    return rootView;
  }

  @NonNull
  public static WidgetPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the layout's views are added directly
    // into the parent and looked up there, so there would be no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null;
    // its return value is ignored and the binding is built from parent instead.
    inflater.inflate(R.layout.widget_personal_info, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding exactly the id
    // that was not found. The labelled block is left at the first null, and views later in the
    // order are never searched.
    missingId: {
      id = R.id.classSelector;
      // findChildViewById searches the descendants of rootView. Its result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // rather than reaching the null check.
      AutoCompleteTextView classSelector = ViewBindings.findChildViewById(rootView, id);
      if (classSelector == null) {
        break missingId;
      }

      id = R.id.classSelectorLayout;
      TextInputLayout classSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (classSelectorLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      id = R.id.name_input;
      CustomEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every public field of the new binding
      // is non-null.
      return new WidgetPersonalInfoBinding(rootView, classSelector, classSelectorLayout, container,
          datePicker, emailInput, endPersonalInfoGuideline, fatherNameInput, nameInput,
          personalInfoImg, phoneNumberInput, sexSelectionView, sexTitle, startPersonalInfoGuideline,
          surnameInput, view);
    }
    // Converts the numeric id into its resource name, for example a name of the form
    // package:id/email_input when the email lookup was the first to fail, so the message names the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
