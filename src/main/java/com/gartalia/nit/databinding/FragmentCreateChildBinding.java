/*
 * Binds the views of the fragment_create_child layout to thirty-four final fields. These are ten
 * CustomEditText inputs, a phone input, a date picker, a sex selector, three CardView and three
 * NeumorphCardView containers, six Guideline lines, and several buttons, texts and plain views.
 * Callers get an instance from either inflate method, both of which end in bind, or from bind on a
 * root they inflated themselves. bind looks up thirty-three children by id in alphabetical order
 * of field name and takes the ScrollView root itself for the thirty-fourth. It throws a
 * NullPointerException naming the first missing id; when all are found it passes them to the
 * private constructor.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class FragmentCreateChildBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ScrollView in bind; the public scrollView field holds this same
   * object, and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as plain View, so the lookups for this id and for view2, view4 and view6 cannot fail
   * on the view's class, only on its absence.
   */
  @NonNull
  public final View additionalInfoBackground;

  @NonNull
  public final CardView additionalInfoCardView;

  @NonNull
  public final NeumorphCardView additionalInfoImg;

  @NonNull
  public final CustomEditText childSpecialtiesInput;

  @NonNull
  public final CustomEditText cityInput;

  @NonNull
  public final Button createChildProfileButton;

  @NonNull
  public final TextView createChildText;

  @NonNull
  public final CustomDatePicker datePicker;

  @NonNull
  public final CustomEditText districtInput;

  @NonNull
  public final CustomEditText emailInput;

  /**
   * The six Guideline fields are ConstraintLayout guidelines looked up like any other child, so
   * removing one from the layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline endAdditionalInfoGuideline;

  @NonNull
  public final Guideline endPersonalInfoGuideline;

  @NonNull
  public final Guideline endRecidenceGuideline;

  @NonNull
  public final CustomEditText fatherNameInput;

  @NonNull
  public final CustomEditText hobbyInput;

  @NonNull
  public final CustomEditText houseNumberInput;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final CardView personalDataCardView;

  @NonNull
  public final NeumorphCardView personalInfoImg;

  /**
   * Typed as PhoneNumberEditText, so the layout must declare that class or a subclass under
   * phone_number_input, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhoneNumberEditText phoneNumberInput;

  @NonNull
  public final CardView recidenceCardView;

  @NonNull
  public final NeumorphCardView residenceImg;

  /**
   * Not looked up by id: bind fills it with the cast root, so it always equals rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SexSelection sexSelectionView;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final Guideline startAdditionalInfoGuideline;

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
  public final View view4;

  @NonNull
  public final View view6;

  /**
   * Takes thirty-five positional arguments, many sharing a type (ten CustomEditText, six
   * Guideline, four View, three CardView, three NeumorphCardView); swapping two of the same type
   * still compiles but binds the wrong views, so the argument list in bind must follow this
   * parameter order exactly.
   */
  private FragmentCreateChildBinding(@NonNull ScrollView rootView,
      @NonNull View additionalInfoBackground, @NonNull CardView additionalInfoCardView,
      @NonNull NeumorphCardView additionalInfoImg, @NonNull CustomEditText childSpecialtiesInput,
      @NonNull CustomEditText cityInput, @NonNull Button createChildProfileButton,
      @NonNull TextView createChildText, @NonNull CustomDatePicker datePicker,
      @NonNull CustomEditText districtInput, @NonNull CustomEditText emailInput,
      @NonNull Guideline endAdditionalInfoGuideline, @NonNull Guideline endPersonalInfoGuideline,
      @NonNull Guideline endRecidenceGuideline, @NonNull CustomEditText fatherNameInput,
      @NonNull CustomEditText hobbyInput, @NonNull CustomEditText houseNumberInput,
      @NonNull ImageView image, @NonNull CustomEditText nameInput,
      @NonNull CardView personalDataCardView, @NonNull NeumorphCardView personalInfoImg,
      @NonNull PhoneNumberEditText phoneNumberInput, @NonNull CardView recidenceCardView,
      @NonNull NeumorphCardView residenceImg, @NonNull ScrollView scrollView,
      @NonNull SexSelection sexSelectionView, @NonNull TextView sexTitle,
      @NonNull Guideline startAdditionalInfoGuideline,
      @NonNull Guideline startPersonalInfoGuideline,
      @NonNull Guideline startRecidenceGuideline, @NonNull CustomEditText streetInput,
      @NonNull CustomEditText surnameInput, @NonNull View view2, @NonNull View view4,
      @NonNull View view6) {
    this.rootView = rootView;
    this.additionalInfoBackground = additionalInfoBackground;
    this.additionalInfoCardView = additionalInfoCardView;
    this.additionalInfoImg = additionalInfoImg;
    this.childSpecialtiesInput = childSpecialtiesInput;
    this.cityInput = cityInput;
    this.createChildProfileButton = createChildProfileButton;
    this.createChildText = createChildText;
    this.datePicker = datePicker;
    this.districtInput = districtInput;
    this.emailInput = emailInput;
    this.endAdditionalInfoGuideline = endAdditionalInfoGuideline;
    this.endPersonalInfoGuideline = endPersonalInfoGuideline;
    this.endRecidenceGuideline = endRecidenceGuideline;
    this.fatherNameInput = fatherNameInput;
    this.hobbyInput = hobbyInput;
    this.houseNumberInput = houseNumberInput;
    this.image = image;
    this.nameInput = nameInput;
    this.personalDataCardView = personalDataCardView;
    this.personalInfoImg = personalInfoImg;
    this.phoneNumberInput = phoneNumberInput;
    this.recidenceCardView = recidenceCardView;
    this.residenceImg = residenceImg;
    this.scrollView = scrollView;
    this.sexSelectionView = sexSelectionView;
    this.sexTitle = sexTitle;
    this.startAdditionalInfoGuideline = startAdditionalInfoGuideline;
    this.startPersonalInfoGuideline = startPersonalInfoGuideline;
    this.startRecidenceGuideline = startRecidenceGuideline;
    this.streetInput = streetInput;
    this.surnameInput = surnameInput;
    this.view2 = view2;
    this.view4 = view4;
    this.view6 = view6;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from any container and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the call returns the inflated root instead of parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_create_child, parent, false);
    // Attaching is done by hand after inflation and requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root the caller inflated from this layout; it never inflates, only searches the
   * views beneath rootView and casts the root.
   */
  @NonNull
  public static FragmentCreateChildBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // For example, if both city_input and surname_input are absent, the city_input lookup breaks
      // out first and the message names city_input; surname_input is reported only once city_input
      // is present.
      id = R.id.additional_info_background;
      View additionalInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoBackground == null) {
        break missingId;
      }

      id = R.id.additional_info_card_view;
      CardView additionalInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoCardView == null) {
        break missingId;
      }

      id = R.id.additional_info_img;
      NeumorphCardView additionalInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoImg == null) {
        break missingId;
      }

      id = R.id.child_specialties_input;
      CustomEditText childSpecialtiesInput = ViewBindings.findChildViewById(rootView, id);
      if (childSpecialtiesInput == null) {
        break missingId;
      }

      id = R.id.city_input;
      CustomEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.create_child_profile_button;
      Button createChildProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (createChildProfileButton == null) {
        break missingId;
      }

      id = R.id.create_child_text;
      TextView createChildText = ViewBindings.findChildViewById(rootView, id);
      if (createChildText == null) {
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

      id = R.id.end_additional_info_guideline;
      Guideline endAdditionalInfoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endAdditionalInfoGuideline == null) {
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

      id = R.id.hobby_input;
      CustomEditText hobbyInput = ViewBindings.findChildViewById(rootView, id);
      if (hobbyInput == null) {
        break missingId;
      }

      id = R.id.house_number_input;
      CustomEditText houseNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberInput == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView fails here with ClassCastException on
      // assignment, which the missing-id path does not turn into its message.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // Placed between the residence_img and sex_selection_view lookups, matching the alphabetical
      // order of the fields; it throws ClassCastException for a non-ScrollView root only if every
      // earlier lookup found its view, so a missing additional_info_img still surfaces as the
      // NullPointerException.
      ScrollView scrollView = (ScrollView) rootView;

      // Lookups from here on run only once the root has passed the ScrollView cast.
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

      id = R.id.start_additional_info_guideline;
      Guideline startAdditionalInfoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startAdditionalInfoGuideline == null) {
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

      // view2, view4 and view6 are the last three lookups, so they are reported missing only when
      // every other view is present.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups found a view; rootView is cast again and passed
      // alongside scrollView, giving both fields the same object.
      return new FragmentCreateChildBinding((ScrollView) rootView, additionalInfoBackground,
          additionalInfoCardView, additionalInfoImg, childSpecialtiesInput, cityInput,
          createChildProfileButton, createChildText, datePicker, districtInput, emailInput,
          endAdditionalInfoGuideline, endPersonalInfoGuideline, endRecidenceGuideline,
          fatherNameInput, hobbyInput, houseNumberInput, image, nameInput, personalDataCardView,
          personalInfoImg, phoneNumberInput, recidenceCardView, residenceImg, scrollView,
          sexSelectionView, sexTitle, startAdditionalInfoGuideline, startPersonalInfoGuideline,
          startRecidenceGuideline, streetInput, surnameInput, view2, view4, view6);
    }
    // getResourceName gives a readable name of the form package:id/entry, for example ending in
    // id/date_picker, for the id left from the failed lookup, so the message names the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's NonNull result and points straight at
    // the layout's missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
