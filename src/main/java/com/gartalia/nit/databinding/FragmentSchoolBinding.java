/*
 * Binds the fragment_school layout, whose root is a ScrollView rather than a ConstraintLayout, to
 * eighteen typed child references: five CardViews, three RecyclerViews, the profile views, three
 * school-name TextViews and helper views. Either inflate overload builds the tree and calls bind.
 * bind looks up each child in a fixed order inside a labeled block, and the private constructor
 * receives them only if all eighteen were found. Every field is final and non-null afterward, and
 * getRoot returns the ScrollView itself, so callers add or display that scrolling container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.GradientCardView;
import com.gartalia.nit.app.ui.image.NITImageView;

public final class FragmentSchoolBinding implements ViewBinding {
  /**
   * The root is kept as a ScrollView, and getRoot returns it with that type, so callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout additionalMenuContainer;

  @NonNull
  public final CardView addressInformationMenu;

  /**
   * One of three RecyclerViews, with administrationList and contactsList. This class only locates
   * them; nothing here sets an adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final RecyclerView administrationList;

  @NonNull
  public final CardView administrationMenu;

  @NonNull
  public final CardView callSchedule;

  /**
   * A Guideline is a ConstraintLayout helper that positions other children, yet bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline centerGuideline2;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final CardView contactsMenu;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imageAction;

  @NonNull
  public final ImageView imageIndication;

  @NonNull
  public final ImageView imageView3;

  /**
   * bind's implicit casts throw ClassCastException if the layout puts a class other than
   * GradientCardView or NITImageView under profile_card or profile_image.
   */
  @NonNull
  public final GradientCardView profileCard;

  @NonNull
  public final NITImageView profileImage;

  @NonNull
  public final CardView schoolCalendar;

  @NonNull
  public final TextView schoolFullName;

  @NonNull
  public final TextView schoolShortName;

  @NonNull
  public final TextView schoolSpecification;

  /**
   * Private: the only caller is bind, which passes eighteen checked children plus the root.
   */
  private FragmentSchoolBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout additionalMenuContainer,
      @NonNull CardView addressInformationMenu, @NonNull RecyclerView addressList,
      @NonNull RecyclerView administrationList, @NonNull CardView administrationMenu,
      @NonNull CardView callSchedule, @NonNull Guideline centerGuideline2,
      @NonNull RecyclerView contactsList, @NonNull CardView contactsMenu,
      @NonNull View imageAction, @NonNull ImageView imageIndication, @NonNull ImageView imageView3,
      @NonNull GradientCardView profileCard, @NonNull NITImageView profileImage,
      @NonNull CardView schoolCalendar, @NonNull TextView schoolFullName,
      @NonNull TextView schoolShortName, @NonNull TextView schoolSpecification) {
    this.rootView = rootView;
    this.additionalMenuContainer = additionalMenuContainer;
    this.addressInformationMenu = addressInformationMenu;
    this.addressList = addressList;
    this.administrationList = administrationList;
    this.administrationMenu = administrationMenu;
    this.callSchedule = callSchedule;
    this.centerGuideline2 = centerGuideline2;
    this.contactsList = contactsList;
    this.contactsMenu = contactsMenu;
    this.imageAction = imageAction;
    this.imageIndication = imageIndication;
    this.imageView3 = imageView3;
    this.profileCard = profileCard;
    this.profileImage = profileImage;
    this.schoolCalendar = schoolCalendar;
    this.schoolFullName = schoolFullName;
    this.schoolShortName = schoolShortName;
    this.schoolSpecification = schoolSpecification;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView itself; displaying it shows the whole scrolling tree.
    return rootView;
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView root instead of the parent;
    // the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_school, parent, false);
    if (attachToParent) {
      // Adds the root by hand when asked; parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The eighteen lookups share id. If profile_card is missing, twelve lookups succeed, the
    // thirteenth breaks out, and id names profile_card for the message below.
    missingId: {
      id = R.id.additional_menu_container;
      ConstraintLayout additionalMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalMenuContainer == null) {
        break missingId;
      }

      id = R.id.address_information_menu;
      CardView addressInformationMenu = ViewBindings.findChildViewById(rootView, id);
      if (addressInformationMenu == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.administration_list;
      RecyclerView administrationList = ViewBindings.findChildViewById(rootView, id);
      if (administrationList == null) {
        break missingId;
      }

      id = R.id.administration_menu;
      CardView administrationMenu = ViewBindings.findChildViewById(rootView, id);
      if (administrationMenu == null) {
        break missingId;
      }

      id = R.id.call_schedule;
      CardView callSchedule = ViewBindings.findChildViewById(rootView, id);
      if (callSchedule == null) {
        break missingId;
      }

      id = R.id.center_guideline_2;
      Guideline centerGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline2 == null) {
        break missingId;
      }

      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.contacts_menu;
      CardView contactsMenu = ViewBindings.findChildViewById(rootView, id);
      if (contactsMenu == null) {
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

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.profile_card;
      GradientCardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profile_image;
      NITImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.school_calendar;
      CardView schoolCalendar = ViewBindings.findChildViewById(rootView, id);
      if (schoolCalendar == null) {
        break missingId;
      }

      id = R.id.school_full_name;
      TextView schoolFullName = ViewBindings.findChildViewById(rootView, id);
      if (schoolFullName == null) {
        break missingId;
      }

      id = R.id.school_short_name;
      TextView schoolShortName = ViewBindings.findChildViewById(rootView, id);
      if (schoolShortName == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every field is filled and the constructor call
      // below runs.
      id = R.id.school_specification;
      TextView schoolSpecification = ViewBindings.findChildViewById(rootView, id);
      if (schoolSpecification == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if bind is given any other root type.
      return new FragmentSchoolBinding((ScrollView) rootView, additionalMenuContainer,
          addressInformationMenu, addressList, administrationList, administrationMenu, callSchedule,
          centerGuideline2, contactsList, contactsMenu, imageAction, imageIndication, imageView3,
          profileCard, profileImage, schoolCalendar, schoolFullName, schoolShortName,
          schoolSpecification);
    }
    // Reached only by a break; getResourceName turns the stored id into its package:id/entry name
    // for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
