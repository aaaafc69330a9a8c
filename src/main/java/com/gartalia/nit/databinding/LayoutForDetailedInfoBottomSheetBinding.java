/*
 * Binds the detailed-info bottom sheet layout, whose ScrollView root contains birthdate, email and
 * phone number values in card containers, along with labels, icons, a close button, guidelines and
 * a plain view. inflate creates the tree detached, optionally attaches it, and passes the root to
 * bind. bind resolves twenty ids in a fixed order and builds the holder only when all of them are
 * present; otherwise it throws, naming the first id that failed. The fields are final and set once
 * in the private constructor, so later changes to the hierarchy do not update them.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class LayoutForDetailedInfoBottomSheetBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind, which lets getRoot declare this narrower return
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView birthdateValue;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView dateOfBirthContainer;

  @NonNull
  public final CardView emailContainer;

  @NonNull
  public final TextView emailValue;

  /**
   * The five Guideline fields are required like the rest, so bind fails if any of them is absent,
   * even though a guideline only positions other views.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final CardView numberContainer;

  @NonNull
  public final TextView phoneNumberValue;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final View view32;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutForDetailedInfoBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull TextView birthdateValue, @NonNull ImageView closeButton,
      @NonNull CardView dateOfBirthContainer, @NonNull CardView emailContainer,
      @NonNull TextView emailValue, @NonNull Guideline endGuideline, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull ImageView imageView42,
      @NonNull ImageView imageView43, @NonNull ImageView imageView44,
      @NonNull CardView numberContainer, @NonNull TextView phoneNumberValue,
      @NonNull Guideline startGuideline, @NonNull TextView textView81, @NonNull TextView textView82,
      @NonNull TextView textView83, @NonNull TextView textView94, @NonNull View view32) {
    // Only stores references; no view state is read or changed during construction.
    this.rootView = rootView;
    this.birthdateValue = birthdateValue;
    this.closeButton = closeButton;
    this.dateOfBirthContainer = dateOfBirthContainer;
    this.emailContainer = emailContainer;
    this.emailValue = emailValue;
    this.endGuideline = endGuideline;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.numberContainer = numberContainer;
    this.phoneNumberValue = phoneNumberValue;
    this.startGuideline = startGuideline;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView94 = textView94;
    this.view32 = view32;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForDetailedInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForDetailedInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that root is the ScrollView from the layout. Attaching
    // here would make inflate return the parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.layout_for_detailed_info_bottom_sheet, parent, false);
    // Calling addView after inflation attaches the view just as inflation would, while root stays
    // the layout's own view; addView throws if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForDetailedInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id set to
    // that lookup's resource. The return inside the block is reached only when all twenty views
    // are found.
    missingId: {
      id = R.id.birthdate_value;
      TextView birthdateValue = ViewBindings.findChildViewById(rootView, id);
      if (birthdateValue == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = R.id.number_container;
      CardView numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.phone_number_value;
      TextView phoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberValue == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Generic ids such as textView81 are required just like the descriptive ones, so removing or
      // renaming any of them in the layout makes bind throw.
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

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing view is reported
      // before a wrong root type would be.
      return new LayoutForDetailedInfoBottomSheetBinding((ScrollView) rootView, birthdateValue,
          closeButton, dateOfBirthContainer, emailContainer, emailValue, endGuideline, guideline7,
          guideline8, guideline9, imageView42, imageView43, imageView44, numberContainer,
          phoneNumberValue, startGuideline, textView81, textView82, textView83, textView94, view32);
    }
    // For a missing view32, for example, id holds R.id.view32 here, and the message ends with that
    // resource's id/view32 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
