/*
 * Binds the marks-parameters selector layout to typed fields, including two instances of the app's
 * own date selector view and its own image view type. inflate attaches the layout's children to a
 * given parent and calls bind with that parent as root. bind looks up ten ids in a fixed order,
 * beneath the root, and stops at the first one that is absent. The missing id's resource name then
 * goes into a NullPointerException, so a returned binding always holds all ten views.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;
import com.gartalia.nit.app.ui.selectors.DropDownDateSelector;

public final class LayoutForGetMarksParametersSelectorBinding implements ViewBinding {
  /**
   * Root passed to bind; for inflate this is the caller's parent, and getRoot hands it back as is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Custom app view; the binding only stores the reference and does not configure it. The from and
   * to selectors are two separate instances found under different ids.
   */
  @NonNull
  public final DropDownDateSelector fromDateSelector;

  @NonNull
  public final ImageView icSettings;

  @NonNull
  public final CardView selectStudentBtn;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView showAndHideButton;

  /**
   * Declared with the app's own image view type, so the view under student_img must be that class
   * or a subclass.
   */
  @NonNull
  public final NITImageView studentImg;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final DropDownDateSelector toDateSelector;

  /**
   * Private, so instances come only from bind after every lookup succeeded. Both date selectors
   * share a type, so swapping them in the call would compile but reverse from and to.
   */
  private LayoutForGetMarksParametersSelectorBinding(@NonNull View rootView,
      @NonNull ImageView arrowImg, @NonNull ConstraintLayout container,
      @NonNull DropDownDateSelector fromDateSelector, @NonNull ImageView icSettings,
      @NonNull CardView selectStudentBtn, @NonNull TextView settingsText,
      @NonNull TextView showAndHideButton, @NonNull NITImageView studentImg,
      @NonNull TextView studentName, @NonNull DropDownDateSelector toDateSelector) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.container = container;
    this.fromDateSelector = fromDateSelector;
    this.icSettings = icSettings;
    this.selectStudentBtn = selectStudentBtn;
    this.settingsText = settingsText;
    this.showAndHideButton = showAndHideButton;
    this.studentImg = studentImg;
    this.studentName = studentName;
    this.toDateSelector = toDateSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForGetMarksParametersSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime; this makes a null parent fail with a
    // clear name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which then serves as the root bind searches.
    inflater.inflate(R.layout.layout_for_get_marks_parameters_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForGetMarksParametersSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the first missing view.
    // For example, with arrow_img and container present but from_date_selector absent, the message
    // names from_date_selector.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The generic lookup casts to the assigned type, so a view with this id of another class
      // throws ClassCastException here, not the missing-view exception.
      id = R.id.from_date_selector;
      DropDownDateSelector fromDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (fromDateSelector == null) {
        break missingId;
      }

      id = R.id.ic_settings;
      ImageView icSettings = ViewBindings.findChildViewById(rootView, id);
      if (icSettings == null) {
        break missingId;
      }

      id = R.id.select_student_btn;
      CardView selectStudentBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectStudentBtn == null) {
        break missingId;
      }

      id = R.id.settings_text;
      TextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      id = R.id.show_and_hide_button;
      TextView showAndHideButton = ViewBindings.findChildViewById(rootView, id);
      if (showAndHideButton == null) {
        break missingId;
      }

      id = R.id.student_img;
      NITImageView studentImg = ViewBindings.findChildViewById(rootView, id);
      if (studentImg == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // Last required view; only if this too is found does bind construct the binding.
      id = R.id.to_date_selector;
      DropDownDateSelector toDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (toDateSelector == null) {
        break missingId;
      }

      return new LayoutForGetMarksParametersSelectorBinding(rootView, arrowImg, container,
          fromDateSelector, icSettings, selectStudentBtn, settingsText, showAndHideButton,
          studentImg, studentName, toDateSelector);
    }
    // Reached only via a break; the numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
