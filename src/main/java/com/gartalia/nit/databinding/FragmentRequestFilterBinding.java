/*
 * Binds the request filter layout's views to typed fields: an apply button, two selectors, two
 * date pickers, two radio options and several plain views. inflate inflates
 * R.layout.fragment_request_filter, optionally adds it to a parent, and then calls bind. bind
 * resolves thirteen ids in order and constructs the binding only if each one is found. A failed
 * lookup throws with the resource name of the first missing id, and apart from the final view
 * references the class keeps no state.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomDatePicker;
import com.gartalia.nit.app.ui.buttons.NITImageButton;
import com.gartalia.nit.app.ui.selectors.BaseSelector;

public final class FragmentRequestFilterBinding implements ViewBinding {
  /**
   * The layout's top view. It is a different object from the constraintLayout field, which is a
   * nested ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton applyButton;

  @NonNull
  public final BaseSelector categorySelector;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CustomDatePicker fromDatePicker;

  @NonNull
  public final MaterialRadioButton incomingOption;

  @NonNull
  public final MaterialRadioButton outgoingOption;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final BaseSelector statusSelector;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomDatePicker toDatePicker;

  @NonNull
  public final View view15;

  /**
   * Stores the references bind has already checked for null; it performs no lookups of its own.
   */
  private FragmentRequestFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton applyButton, @NonNull BaseSelector categorySelector,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline endGuideline,
      @NonNull CustomDatePicker fromDatePicker, @NonNull MaterialRadioButton incomingOption,
      @NonNull MaterialRadioButton outgoingOption, @NonNull Guideline startGuideline,
      @NonNull BaseSelector statusSelector, @NonNull TextView textView57, @NonNull TextView title,
      @NonNull CustomDatePicker toDatePicker, @NonNull View view15) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.categorySelector = categorySelector;
    this.constraintLayout = constraintLayout;
    this.endGuideline = endGuideline;
    this.fromDatePicker = fromDatePicker;
    this.incomingOption = incomingOption;
    this.outgoingOption = outgoingOption;
    this.startGuideline = startGuideline;
    this.statusSelector = statusSelector;
    this.textView57 = textView57;
    this.title = title;
    this.toDatePicker = toDatePicker;
    this.view15 = view15;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the inflated root itself is returned;
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_request_filter, parent, false);
    // A null parent combined with attachToParent true fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestFilterBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, which the error message below reads.
    int id;
    // Any null lookup jumps out of this block, skips the constructor and reaches the throw.
    missingId: {
      id = R.id.apply_button;
      NITImageButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.category_selector;
      BaseSelector categorySelector = ViewBindings.findChildViewById(rootView, id);
      if (categorySelector == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // findChildViewById searches rootView's descendants, so this nested ConstraintLayout is
      // found by its own id, separately from the root.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.from_date_picker;
      CustomDatePicker fromDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (fromDatePicker == null) {
        break missingId;
      }

      id = R.id.incoming_option;
      MaterialRadioButton incomingOption = ViewBindings.findChildViewById(rootView, id);
      if (incomingOption == null) {
        break missingId;
      }

      id = R.id.outgoing_option;
      MaterialRadioButton outgoingOption = ViewBindings.findChildViewById(rootView, id);
      if (outgoingOption == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.status_selector;
      BaseSelector statusSelector = ViewBindings.findChildViewById(rootView, id);
      if (statusSelector == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_date_picker;
      CustomDatePicker toDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (toDatePicker == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentRequestFilterBinding((ConstraintLayout) rootView, applyButton,
          categorySelector, constraintLayout, endGuideline, fromDatePicker, incomingOption,
          outgoingOption, startGuideline, statusSelector, textView57, title, toDatePicker, view15);
    }
    // Example: if every view up to status_selector is found but textView57 is not, id is
    // R.id.textView57 here, and the message ends with a name of the form package:id/textView57.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a binding is never built with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
