/*
 * Binds the views of the fragment_edit_kid_profile layout to typed final fields, so callers reach
 * each child without their own findViewById calls. Either inflate method builds the view tree and
 * hands its root to bind. bind looks up 32 required children by id, casts the root to ScrollView
 * and passes everything to the private constructor in one fixed order. The first absent id stops
 * bind with a NullPointerException naming that id, so a binding object exists only when every
 * field is set. Every id used by the personal-details and place-of-living bindings is also looked
 * up here.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.gartalia.nit.app.ui.image.NITImageView;
import com.gartalia.nit.app.ui.phone_edit_text.PhoneNumberEditText;
import com.gartalia.nit.app.ui.selectors.SexSelection;

import soup.neumorphism.NeumorphCardView;

public final class FragmentEditKidProfileBinding implements ViewBinding {
  /**
   * The inflated root, the same object that bind also stores in scrollView; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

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
  public final CustomDatePicker datePicker;

  @NonNull
  public final CustomEditText districtInput;

  @NonNull
  public final CustomEditText emailInput;

  /**
   * Guideline instances from ConstraintLayout take part in layout but draw nothing, yet they are
   * still required here, so deleting one from the layout makes bind throw.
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

  /**
   * Typed only as View, so any view class may carry this id without a cast failure in bind.
   */
  @NonNull
  public final View imageAction;

  @NonNull
  public final ImageView imageIndication;

  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final CardView personalDataCardView;

  @NonNull
  public final NeumorphCardView personalInfoImg;

  @NonNull
  public final PhoneNumberEditText phoneNumberInput;

  @NonNull
  public final NITImageView profileImage;

  @NonNull
  public final CardView recidenceCardView;

  @NonNull
  public final NeumorphCardView residenceImg;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object as rootView.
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

  /**
   * Like imageAction, these plain View fields accept any view class under their ids.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view6;

  /**
   * Arguments are positional and ten of them are CustomEditText, so swapping two same-typed
   * arguments in the call from bind still compiles but binds fields to the wrong views; keep this
   * list and that call in the same order.
   */
  private FragmentEditKidProfileBinding(@NonNull ScrollView rootView,
      @NonNull View additionalInfoBackground, @NonNull CardView additionalInfoCardView,
      @NonNull NeumorphCardView additionalInfoImg, @NonNull CustomEditText childSpecialtiesInput,
      @NonNull CustomEditText cityInput, @NonNull CustomDatePicker datePicker,
      @NonNull CustomEditText districtInput, @NonNull CustomEditText emailInput,
      @NonNull Guideline endAdditionalInfoGuideline, @NonNull Guideline endPersonalInfoGuideline,
      @NonNull Guideline endRecidenceGuideline, @NonNull CustomEditText fatherNameInput,
      @NonNull CustomEditText hobbyInput, @NonNull CustomEditText houseNumberInput,
      @NonNull View imageAction, @NonNull ImageView imageIndication,
      @NonNull CustomEditText nameInput, @NonNull CardView personalDataCardView,
      @NonNull NeumorphCardView personalInfoImg, @NonNull PhoneNumberEditText phoneNumberInput,
      @NonNull NITImageView profileImage, @NonNull CardView recidenceCardView,
      @NonNull NeumorphCardView residenceImg, @NonNull ScrollView scrollView,
      @NonNull SexSelection sexSelectionView, @NonNull TextView sexTitle,
      @NonNull Guideline startAdditionalInfoGuideline, @NonNull Guideline startPersonalInfoGuideline,
      @NonNull Guideline startRecidenceGuideline, @NonNull CustomEditText streetInput,
      @NonNull CustomEditText surnameInput, @NonNull View view2, @NonNull View view6) {
    this.rootView = rootView;
    this.additionalInfoBackground = additionalInfoBackground;
    this.additionalInfoCardView = additionalInfoCardView;
    this.additionalInfoImg = additionalInfoImg;
    this.childSpecialtiesInput = childSpecialtiesInput;
    this.cityInput = cityInput;
    this.datePicker = datePicker;
    this.districtInput = districtInput;
    this.emailInput = emailInput;
    this.endAdditionalInfoGuideline = endAdditionalInfoGuideline;
    this.endPersonalInfoGuideline = endPersonalInfoGuideline;
    this.endRecidenceGuideline = endRecidenceGuideline;
    this.fatherNameInput = fatherNameInput;
    this.hobbyInput = hobbyInput;
    this.houseNumberInput = houseNumberInput;
    this.imageAction = imageAction;
    this.imageIndication = imageIndication;
    this.nameInput = nameInput;
    this.personalDataCardView = personalDataCardView;
    this.personalInfoImg = personalInfoImg;
    this.phoneNumberInput = phoneNumberInput;
    this.profileImage = profileImage;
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
    this.view6 = view6;
  }

  /**
   * Narrows ViewBinding.getRoot to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root element's
   * layout_ attributes are not applied at inflation.
   */
  @NonNull
  public static FragmentEditKidProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditKidProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent create the root's layout params without
    // attaching it; attaching, if requested, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_kid_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, as the inflate methods do; it must be a ScrollView holding
   * every required id among its descendants.
   */
  @NonNull
  public static FragmentEditKidProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup with its id.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // below, with id still holding the id that was being sought.
    missingId: {
      id = R.id.additional_info_background;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the local's type, so a view of another class under this id throws ClassCastException
      // instead of the missing-view message.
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

      id = R.id.image_action;
      View imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.imageIndication;
      ImageView imageIndication = ViewBindings.findChildViewById(rootView, id);
      if (imageIndication == null) {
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

      id = R.id.profile_image;
      NITImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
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

      // This cast runs after 23 lookups have succeeded and before the remaining nine, so a root
      // that is not a ScrollView but holds those first children throws ClassCastException here.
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

      // view2 and view6 are required like every other child, so a layout without either id fails
      // bind even though they are plain Views.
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

      // Reached only when all 32 lookups returned views; the root is cast again for the rootView
      // parameter and is also passed as scrollView.
      return new FragmentEditKidProfileBinding((ScrollView) rootView, additionalInfoBackground,
          additionalInfoCardView, additionalInfoImg, childSpecialtiesInput, cityInput, datePicker,
          districtInput, emailInput, endAdditionalInfoGuideline, endPersonalInfoGuideline,
          endRecidenceGuideline, fatherNameInput, hobbyInput, houseNumberInput, imageAction,
          imageIndication, nameInput, personalDataCardView, personalInfoImg, phoneNumberInput,
          profileImage, recidenceCardView, residenceImg, scrollView, sexSelectionView, sexTitle,
          startAdditionalInfoGuideline, startPersonalInfoGuideline, startRecidenceGuideline,
          streetInput, surnameInput, view2, view6);
    }
    // getResourceName gives the fully qualified form. A missing city input is reported as "Missing
    // required view with ID: com.gartalia.nit:id/city_input".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised even though no argument was null, so callers that handle a
    // missing layout view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
