/*
 * Maps the address card layout's views to typed fields, including an NITImageButton, several
 * CardView containers, the value TextViews and the guidelines. inflate creates the layout and
 * forwards the result to bind. bind can also wrap a view that already exists. bind checks each
 * required child in a fixed order and throws on the first one it cannot find, so a returned object
 * never holds a null view. The root is cast to CardView and stored twice, as the private rootView
 * and the public root.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class AddressWidgetLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to the public root field; both come from the one cast in
   * bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NITImageButton addAddressBtn;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final Guideline center;

  @NonNull
  public final CardView cityContainer;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final CardView districtContainer;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final LinearLayout noAddressView;

  /**
   * Not found by ID: this is the passed root view itself, cast to CardView in bind.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView stateValue;

  @NonNull
  public final CardView streetContainer;

  @NonNull
  public final TextView streetValue;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView widgetTitle;

  /**
   * Only bind calls this, once all lookups have succeeded; it just copies each reference into its
   * field.
   */
  private AddressWidgetLayoutBinding(@NonNull CardView rootView,
      @NonNull NITImageButton addAddressBtn, @NonNull ConstraintLayout addressContainer,
      @NonNull Guideline center, @NonNull CardView cityContainer, @NonNull TextView cityValue,
      @NonNull CardView districtContainer, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull LinearLayout noAddressView, @NonNull CardView root, @NonNull TextView stateValue,
      @NonNull CardView streetContainer, @NonNull TextView streetValue, @NonNull TextView textView5,
      @NonNull TextView textView81, @NonNull TextView textView82, @NonNull TextView textView83,
      @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressContainer = addressContainer;
    this.center = center;
    this.cityContainer = cityContainer;
    this.cityValue = cityValue;
    this.districtContainer = districtContainer;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.noAddressView = noAddressView;
    this.root = root;
    this.stateValue = stateValue;
    this.streetContainer = streetContainer;
    this.streetValue = streetValue;
    this.textView5 = textView5;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.widgetTitle = widgetTitle;
  }

  /**
   * Gives the CardView passed to bind, for callers that need the whole card rather than one child.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the view gets no parent-derived layout params,
    // and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; the view is added below by hand, and
    // only if attachToParent is set. A true flag with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.address_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the constructor call to the throw below, and id keeps the ID that
    // failed. For example, if add_address_btn is missing, that name is reported and no other ID is
    // checked.
    missingId: {
      id = R.id.add_address_btn;
      // findChildViewById looks among rootView's descendants and yields null when no view with
      // this ID exists there.
      NITImageButton addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.address_container;
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.city_container;
      CardView cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.district_container;
      CardView districtContainer = ViewBindings.findChildViewById(rootView, id);
      if (districtContainer == null) {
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

      id = R.id.no_address_view;
      LinearLayout noAddressView = ViewBindings.findChildViewById(rootView, id);
      if (noAddressView == null) {
        break missingId;
      }

      // Unlike the children, the root is obtained by casting; a root of another type throws
      // ClassCastException here before the remaining IDs are checked.
      CardView root = (CardView) rootView;

      id = R.id.state_value;
      TextView stateValue = ViewBindings.findChildViewById(rootView, id);
      if (stateValue == null) {
        break missingId;
      }

      id = R.id.street_container;
      CardView streetContainer = ViewBindings.findChildViewById(rootView, id);
      if (streetContainer == null) {
        break missingId;
      }

      id = R.id.street_value;
      TextView streetValue = ViewBindings.findChildViewById(rootView, id);
      if (streetValue == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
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

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // Only reached when all nineteen child lookups found a view; the root appears twice, as
      // rootView and as root.
      return new AddressWidgetLayoutBinding((CardView) rootView, addAddressBtn, addressContainer,
          center, cityContainer, cityValue, districtContainer, guideline7, guideline8, guideline9,
          noAddressView, root, stateValue, streetContainer, streetValue, textView5, textView81,
          textView82, textView83, widgetTitle);
    }
    // Turns the failing numeric id into its resource name so the exception message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
