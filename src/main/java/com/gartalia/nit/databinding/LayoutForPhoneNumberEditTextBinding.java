/*
 * Binds the phone number input layout, with its container, country code text, error text, phone
 * icon and edit field, to typed fields. inflate attaches the layout's children to the given parent
 * and calls bind with that parent. bind checks five ids in order, beneath the root, and either
 * builds the binding or throws naming the first missing id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class LayoutForPhoneNumberEditTextBinding implements ViewBinding {
  /**
   * Root given to bind; after inflate it is the caller's parent, returned as is by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * The only editable view here; it must be an EditText or subclass, or the typed lookup in bind
   * fails with a cast error.
   */
  @NonNull
  public final EditText phoneNumberEditText;

  /**
   * Private, so instances exist only after bind found all five views.
   */
  private LayoutForPhoneNumberEditTextBinding(@NonNull View rootView,
      @NonNull ConstraintLayout container, @NonNull TextView countryCode,
      @NonNull TextView errorMessage, @NonNull ImageView phoneIcon,
      @NonNull EditText phoneNumberEditText) {
    this.rootView = rootView;
    this.container = container;
    this.countryCode = countryCode;
    this.errorMessage = errorMessage;
    this.phoneIcon = phoneIcon;
    this.phoneNumberEditText = phoneNumberEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForPhoneNumberEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime; this check names the null argument explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which bind then searches as its root.
    inflater.inflate(R.layout.layout_for_phone_number_edit_text, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForPhoneNumberEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id before its search means a break leaves id on the first missing view; e.g. if
    // container is found but country_code is not, the message names country_code.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_number_edit_text;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      return new LayoutForPhoneNumberEditTextBinding(rootView, container, countryCode, errorMessage,
          phoneIcon, phoneNumberEditText);
    }
    // Only reached through a break; converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
