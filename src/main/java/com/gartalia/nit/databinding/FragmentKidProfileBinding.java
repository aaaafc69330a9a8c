/*
 * Gives the kid profile screen typed, non-null references to the 36 child views of its layout, so
 * callers read fields instead of searching by id. Either inflate method inflates the layout
 * detached and hands the tree to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks the views up one after another and calls the private constructor only when every
 * lookup succeeded; otherwise it throws naming the first absent id. All fields are final and set
 * once, so an instance keeps pointing at the same views for as long as it is held. getRoot returns
 * the ScrollView at the top of that tree.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;
import com.gartalia.nit.app.ui.widgets.AdditionalInfoWidget;
import com.gartalia.nit.app.ui.widgets.AddressWidget;
import com.gartalia.nit.app.ui.widgets.ChildSchoolWidget;
import com.gartalia.nit.app.ui.widgets.ParentsWidget;

public final class FragmentKidProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree, private and reachable only through getRoot. It is a ScrollView
   * because bind casts whatever root it receives to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This field and the address, parents and school info widgets are typed as the app's own
   * classes. The view under each id must be that class or a subclass; otherwise the assignment in
   * bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final AdditionalInfoWidget additionalInfoView;

  @NonNull
  public final AddressWidget addressView;

  @NonNull
  public final TextView birthdateValue;

  /**
   * cardRecordButton is a CardView while connectToSchoolButton is a Button. Each field's type is
   * what bind casts to, so swapping the view classes in the layout breaks binding.
   */
  @NonNull
  public final CardView cardRecordButton;

  @NonNull
  public final TextView cardRecordText;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final Button connectToSchoolButton;

  @NonNull
  public final CardView copyIdBtn;

  @NonNull
  public final CardView dateOfBirthContainer;

  @NonNull
  public final CardView emailContainer;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final CardView graduatedView;

  /**
   * The three guidelines are ConstraintLayout positioning helpers, yet they are required like any
   * other field: removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  /**
   * Declared as plain View, so any view class under image_action is accepted, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View imageAction;

  @NonNull
  public final ImageView imageIndication;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final CardView notConfirmedUserView;

  @NonNull
  public final CardView numberContainer;

  @NonNull
  public final ParentsWidget parentsView;

  @NonNull
  public final CardView personalInfoContainer;

  @NonNull
  public final TextView phoneNumberValue;

  /**
   * Bound as NITImageView, so the same class rule as the widget fields applies: a plain ImageView
   * under profile_image would fail in bind.
   */
  @NonNull
  public final NITImageView profileImage;

  @NonNull
  public final ChildSchoolWidget schoolInfoView;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView userIdTxt;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CardView view30;

  /**
   * Private, so an instance can only come out of bind, which passes each argument after checking
   * it is not null. The values are stored unchanged and never reassigned.
   */
  private FragmentKidProfileBinding(@NonNull ScrollView rootView,
      @NonNull AdditionalInfoWidget additionalInfoView, @NonNull AddressWidget addressView,
      @NonNull TextView birthdateValue, @NonNull CardView cardRecordButton,
      @NonNull TextView cardRecordText, @NonNull CardView cardView6, @NonNull CardView cardView7,
      @NonNull Button connectToSchoolButton, @NonNull CardView copyIdBtn,
      @NonNull CardView dateOfBirthContainer, @NonNull CardView emailContainer,
      @NonNull TextView emailValue, @NonNull CardView graduatedView, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull View imageAction,
      @NonNull ImageView imageIndication, @NonNull ImageView imageView42,
      @NonNull ImageView imageView43, @NonNull ImageView imageView44, @NonNull ImageView imageView46,
      @NonNull LinearLayout labelContainer, @NonNull CardView notConfirmedUserView,
      @NonNull CardView numberContainer, @NonNull ParentsWidget parentsView,
      @NonNull CardView personalInfoContainer, @NonNull TextView phoneNumberValue,
      @NonNull NITImageView profileImage, @NonNull ChildSchoolWidget schoolInfoView,
      @NonNull TextView textView81, @NonNull TextView textView82, @NonNull TextView textView83,
      @NonNull TextView userIdTxt, @NonNull TextView userName, @NonNull CardView view30) {
    this.rootView = rootView;
    this.additionalInfoView = additionalInfoView;
    this.addressView = addressView;
    this.birthdateValue = birthdateValue;
    this.cardRecordButton = cardRecordButton;
    this.cardRecordText = cardRecordText;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.connectToSchoolButton = connectToSchoolButton;
    this.copyIdBtn = copyIdBtn;
    this.dateOfBirthContainer = dateOfBirthContainer;
    this.emailContainer = emailContainer;
    this.emailValue = emailValue;
    this.graduatedView = graduatedView;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageAction = imageAction;
    this.imageIndication = imageIndication;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.imageView46 = imageView46;
    this.labelContainer = labelContainer;
    this.notConfirmedUserView = notConfirmedUserView;
    this.numberContainer = numberContainer;
    this.parentsView = parentsView;
    this.personalInfoContainer = personalInfoContainer;
    this.phoneNumberValue = phoneNumberValue;
    this.profileImage = profileImage;
    this.schoolInfoView = schoolInfoView;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.userIdTxt = userIdTxt;
    this.userName = userName;
    this.view30 = view30;
  }

  /**
   * Implements ViewBinding by returning the root given to bind, the view whose subtree holds every
   * bound field. It is the same object on each call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentKidProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to the inflater only so the root's layout params are
   * generated for it. attachToRoot stays false, and attaching is done by hand afterwards.
   */
  @NonNull
  public static FragmentKidProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kid_profile, parent, false);
    // Adding the view here, rather than letting the inflater attach it, keeps root pointing at the
    // layout's own top view. With attachToRoot true the inflater would return the parent, and bind
    // would then cast and search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and builds the binding only when all are found. A
   * labelled block gives every failed lookup one shared exit, where id still holds the id just
   * looked up. Example: a tree with everything except user_name passes 34 checks, breaks at
   * user_name with id equal to R.id.user_name, and throws with that id's resource name; the later
   * view30 check never runs.
   */
  @NonNull
  public static FragmentKidProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, never after, so it names the view that failed when the
      // break runs. When several views are absent, only the earliest in this order is reported.
      id = R.id.additional_info_view;
      AdditionalInfoWidget additionalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoView == null) {
        break missingId;
      }

      id = R.id.address_view;
      AddressWidget addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.birthdate_value;
      TextView birthdateValue = ViewBindings.findChildViewById(rootView, id);
      if (birthdateValue == null) {
        break missingId;
      }

      id = R.id.card_record_button;
      CardView cardRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (cardRecordButton == null) {
        break missingId;
      }

      id = R.id.card_record_text;
      TextView cardRecordText = ViewBindings.findChildViewById(rootView, id);
      if (cardRecordText == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.connect_to_school_button;
      Button connectToSchoolButton = ViewBindings.findChildViewById(rootView, id);
      if (connectToSchoolButton == null) {
        break missingId;
      }

      id = R.id.copy_id_btn;
      CardView copyIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyIdBtn == null) {
        break missingId;
      }

      id = R.id.date_of_birth_container;
      CardView dateOfBirthContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthContainer == null) {
        break missingId;
      }

      id = R.id.email_container;
      CardView emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_value;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.graduated_view;
      CardView graduatedView = ViewBindings.findChildViewById(rootView, id);
      if (graduatedView == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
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

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.label_container;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.not_confirmed_user_view;
      CardView notConfirmedUserView = ViewBindings.findChildViewById(rootView, id);
      if (notConfirmedUserView == null) {
        break missingId;
      }

      id = R.id.number_container;
      CardView numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.parents_view;
      ParentsWidget parentsView = ViewBindings.findChildViewById(rootView, id);
      if (parentsView == null) {
        break missingId;
      }

      id = R.id.personal_info_container;
      CardView personalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoContainer == null) {
        break missingId;
      }

      id = R.id.phone_number_value;
      TextView phoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberValue == null) {
        break missingId;
      }

      id = R.id.profile_image;
      NITImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.school_info_view;
      ChildSchoolWidget schoolInfoView = ViewBindings.findChildViewById(rootView, id);
      if (schoolInfoView == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.user_id_txt;
      TextView userIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (userIdTxt == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view30;
      CardView view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      // Reached only after all 36 lookups returned non-null views. The cast assumes the root is a
      // ScrollView; any other root type throws ClassCastException here instead of the missing-view
      // error.
      return new FragmentKidProfileBinding((ScrollView) rootView, additionalInfoView, addressView,
          birthdateValue, cardRecordButton, cardRecordText, cardView6, cardView7,
          connectToSchoolButton, copyIdBtn, dateOfBirthContainer, emailContainer, emailValue,
          graduatedView, guideline7, guideline8, guideline9, imageAction, imageIndication,
          imageView42, imageView43, imageView44, imageView46, labelContainer, notConfirmedUserView,
          numberContainer, parentsView, personalInfoContainer, phoneNumberValue, profileImage,
          schoolInfoView, textView81, textView82, textView83, userIdTxt, userName, view30);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // error points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, during bind, keeps the non-null promise of every field: no binding is returned
    // with any field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
