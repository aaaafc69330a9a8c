/*
 * Binds the views of the existing_user_widget layout to typed fields so callers need no repeated
 * id lookups. inflate adds the layout's views directly into the given parent, then hands that
 * parent to bind, so the parent itself becomes the binding's root. bind looks up each required
 * child by id in a fixed order. It either builds the binding from all of them or throws, naming
 * the first id it could not find. The private constructor is reached only through bind, so every
 * public field is non-null once an instance exists.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;

public final class ExistingUserWidgetBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate, this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AutoCompleteTextView classSelector;

  @NonNull
  public final TextInputLayout classSelectorLayout;

  @NonNull
  public final CustomEditText codeInput;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endPersonalInfoGuideline;

  @NonNull
  public final Guideline startPersonalInfoGuideline;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ExistingUserWidgetBinding(@NonNull View rootView,
      @NonNull AutoCompleteTextView classSelector, @NonNull TextInputLayout classSelectorLayout,
      @NonNull CustomEditText codeInput, @NonNull ConstraintLayout container,
      @NonNull Guideline endPersonalInfoGuideline,
      @NonNull Guideline startPersonalInfoGuideline) {
    this.rootView = rootView;
    this.classSelector = classSelector;
    this.classSelectorLayout = classSelectorLayout;
    this.codeInput = codeInput;
    this.container = container;
    this.endPersonalInfoGuideline = endPersonalInfoGuideline;
    this.startPersonalInfoGuideline = startPersonalInfoGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExistingUserWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are attached straight into it, and it then
    // serves as the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, so
    // its return value is not needed.
    inflater.inflate(R.layout.existing_user_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static ExistingUserWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.classSelector;
      AutoCompleteTextView classSelector = ViewBindings.findChildViewById(rootView, id);
      if (classSelector == null) {
        break missingId;
      }

      id = R.id.classSelectorLayout;
      TextInputLayout classSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (classSelectorLayout == null) {
        break missingId;
      }

      id = R.id.code_input;
      CustomEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.end_personal_info_guideline;
      Guideline endPersonalInfoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endPersonalInfoGuideline == null) {
        break missingId;
      }

      id = R.id.start_personal_info_guideline;
      Guideline startPersonalInfoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startPersonalInfoGuideline == null) {
        break missingId;
      }

      return new ExistingUserWidgetBinding(rootView, classSelector, classSelectorLayout, codeInput,
          container, endPersonalInfoGuideline, startPersonalInfoGuideline);
    }
    // Reached only by a break, so id still holds the last id tried. For example, if classSelector
    // is found but classSelectorLayout is not, the message names classSelectorLayout and
    // code_input is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
