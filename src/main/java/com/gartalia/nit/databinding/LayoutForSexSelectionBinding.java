/*
 * Binds a merged radio group and its two option buttons under the parent they were inflated into.
 * inflate attaches, then binds from parent. bind collects all three views or throws, naming the
 * first id it fails to find.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

/**
 * Typed references to the views of the layout_for_sex_selection layout: SexSelection: a RadioGroup
 * holding option1 (male) and option2 (female). The layout is a <merge> inflated into that
 * FrameLayout. Every field is non-null because bind either finds all of them or throws.
 */
public final class LayoutForSexSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioGroup radioGroup;

  private LayoutForSexSelectionBinding(@NonNull View rootView, @NonNull RadioButton option1,
      @NonNull RadioButton option2, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.option1 = option1;
    this.option2 = option2;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForSexSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_for_sex_selection, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForSexSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the whole tree under rootView, so finding the buttons before the RadioGroup
      // that contains them still works.
      id = R.id.option1;
      RadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      RadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new LayoutForSexSelectionBinding(rootView, option1, option2, radioGroup);
    }
    // For example, if only radio_group is missing, both options have been found, id equals
    // R.id.radio_group, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
