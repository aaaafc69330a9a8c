/*
 * Maps the nine views of the fragment_edit_workplace_layout layout onto typed fields, three of
 * them the app's CustomEditText and one a PhoneNumberEditText. Both inflate overloads end in bind,
 * which checks each id in a fixed order and calls the private constructor only when all nine views
 * exist. The first missing id is reported by name in a NullPointerException, and a view of the
 * wrong class fails with ClassCastException during its own lookup.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;
import com.gartalia.nit.app.ui.phone_edit_text.PhoneNumberEditText;

import soup.neumorphism.NeumorphCardView;

public final class FragmentEditWorkplaceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText addressInput;

  @NonNull
  public final Guideline endRecidenceGuideline;

  @NonNull
  public final CustomEditText institutionInput;

  /**
   * Must be a PhoneNumberEditText or a subclass under phone_number_input, since the lookup result
   * is cast to that type on assignment.
   */
  @NonNull
  public final PhoneNumberEditText phoneNumberInput;

  @NonNull
  public final CardView recidenceCardView;

  @NonNull
  public final NeumorphCardView residenceImg;

  @NonNull
  public final Guideline startRecidenceGuideline;

  /**
   * Plain View type, so any view class under view6 is accepted.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final CustomEditText workRoleInput;

  /**
   * Private, so only bind creates instances; it stores the root and nine checked children without
   * further checks.
   */
  private FragmentEditWorkplaceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText addressInput, @NonNull Guideline endRecidenceGuideline,
      @NonNull CustomEditText institutionInput, @NonNull PhoneNumberEditText phoneNumberInput,
      @NonNull CardView recidenceCardView, @NonNull NeumorphCardView residenceImg,
      @NonNull Guideline startRecidenceGuideline, @NonNull View view6,
      @NonNull CustomEditText workRoleInput) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.endRecidenceGuideline = endRecidenceGuideline;
    this.institutionInput = institutionInput;
    this.phoneNumberInput = phoneNumberInput;
    this.recidenceCardView = recidenceCardView;
    this.residenceImg = residenceImg;
    this.startRecidenceGuideline = startRecidenceGuideline;
    this.view6 = view6;
    this.workRoleInput = workRoleInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditWorkplaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWorkplaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root, which bind
    // casts; the parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_edit_workplace_layout, parent, false);
    // Attaching is done separately; a true flag requires a non-null parent because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWorkplaceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id names the first missing view; with
    // address_input found but end_recidence_guideline missing, the message names
    // end_recidence_guideline.
    missingId: {
      id = R.id.address_input;
      CustomEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.end_recidence_guideline;
      Guideline endRecidenceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endRecidenceGuideline == null) {
        break missingId;
      }

      id = R.id.institution_input;
      CustomEditText institutionInput = ViewBindings.findChildViewById(rootView, id);
      if (institutionInput == null) {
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

      id = R.id.start_recidence_guideline;
      Guideline startRecidenceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startRecidenceGuideline == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.work_role_input;
      CustomEditText workRoleInput = ViewBindings.findChildViewById(rootView, id);
      if (workRoleInput == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentEditWorkplaceLayoutBinding((ConstraintLayout) rootView, addressInput,
          endRecidenceGuideline, institutionInput, phoneNumberInput, recidenceCardView, residenceImg,
          startRecidenceGuideline, view6, workRoleInput);
    }
    // Builds the message from the id's package:id/entry name, for example one ending in
    // id/work_role_input when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
