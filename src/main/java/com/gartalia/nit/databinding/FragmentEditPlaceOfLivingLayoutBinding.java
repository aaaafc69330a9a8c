/*
 * Binds the nine child views of the fragment_edit_place_of_living_layout ConstraintLayout to final
 * fields: four CustomEditText inputs, two Guidelines, a CardView, a NeumorphCardView and a plain
 * View. The inflate overloads create the tree and forward its root to bind. bind finds each child
 * by id, stops at the first that is absent and otherwise passes all nine to the private
 * constructor. Its ids are a subset of those the kid-profile binding requires.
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

import soup.neumorphism.NeumorphCardView;

public final class FragmentEditPlaceOfLivingLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it, and no lookup covers
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText cityInput;

  @NonNull
  public final CustomEditText districtInput;

  @NonNull
  public final Guideline endRecidenceGuideline;

  @NonNull
  public final CustomEditText houseNumberInput;

  @NonNull
  public final CardView recidenceCardView;

  @NonNull
  public final NeumorphCardView residenceImg;

  @NonNull
  public final Guideline startRecidenceGuideline;

  @NonNull
  public final CustomEditText streetInput;

  @NonNull
  public final View view6;

  /**
   * Four arguments are CustomEditText and two are Guideline, so reordering them here or in the
   * call in bind still compiles but wires fields to the wrong views.
   */
  private FragmentEditPlaceOfLivingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText cityInput, @NonNull CustomEditText districtInput,
      @NonNull Guideline endRecidenceGuideline, @NonNull CustomEditText houseNumberInput,
      @NonNull CardView recidenceCardView, @NonNull NeumorphCardView residenceImg,
      @NonNull Guideline startRecidenceGuideline, @NonNull CustomEditText streetInput,
      @NonNull View view6) {
    this.rootView = rootView;
    this.cityInput = cityInput;
    this.districtInput = districtInput;
    this.endRecidenceGuideline = endRecidenceGuideline;
    this.houseNumberInput = houseNumberInput;
    this.recidenceCardView = recidenceCardView;
    this.residenceImg = residenceImg;
    this.startRecidenceGuideline = startRecidenceGuideline;
    this.streetInput = streetInput;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent at inflation.
   */
  @NonNull
  public static FragmentEditPlaceOfLivingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPlaceOfLivingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, if given, only supplies layout params,
    // and the addView below attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_place_of_living_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the root stays added even if bind throws.
    return bind(root);
  }

  /**
   * A missing id throws a NullPointerException whose message ends in the qualified name, for
   * example "com.gartalia.nit:id/street_input". A root that is not a ConstraintLayout fails only
   * at the final cast, after every lookup has succeeded.
   */
  @NonNull
  public static FragmentEditPlaceOfLivingLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.city_input;
      // findChildViewById looks only below rootView, so the root itself cannot satisfy one of
      // these ids; a match of the wrong class throws ClassCastException here.
      CustomEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.district_input;
      CustomEditText districtInput = ViewBindings.findChildViewById(rootView, id);
      if (districtInput == null) {
        break missingId;
      }

      id = R.id.end_recidence_guideline;
      Guideline endRecidenceGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endRecidenceGuideline == null) {
        break missingId;
      }

      id = R.id.house_number_input;
      CustomEditText houseNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (houseNumberInput == null) {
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

      id = R.id.street_input;
      CustomEditText streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups found their views.
      return new FragmentEditPlaceOfLivingLayoutBinding((ConstraintLayout) rootView, cityInput,
          districtInput, endRecidenceGuideline, houseNumberInput, recidenceCardView, residenceImg,
          startRecidenceGuideline, streetInput, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
