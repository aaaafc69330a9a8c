/*
 * Binds a merged checkbox and its text under the parent they were inflated into. inflate attaches
 * the children to parent and then calls bind on parent. bind looks up the two ids in order and
 * either builds the holder or throws, naming the missing id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

/**
 * Typed references to the views of the layout_for_terms_and_conditions_view layout:
 * AcceptTermsAndConditionView: the accept checkbox and the sentence with its two links. The layout
 * is a <merge> inflated into that ConstraintLayout. Every field is non-null because bind either
 * finds all of them or throws.
 */
public final class LayoutForTermsAndConditionsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final TextView acceptTermsAndConditionsText;

  private LayoutForTermsAndConditionsViewBinding(@NonNull View rootView,
      @NonNull CheckBox acceptCheckBox, @NonNull TextView acceptTermsAndConditionsText) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.acceptTermsAndConditionsText = acceptTermsAndConditionsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForTermsAndConditionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not enforce itself at run time. A <merge> layout cannot be
    // inflated without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_for_terms_and_conditions_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForTermsAndConditionsViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor. id then still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.accept_check_box;
      CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.accept_terms_and_conditions_text;
      TextView acceptTermsAndConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsAndConditionsText == null) {
        break missingId;
      }

      return new LayoutForTermsAndConditionsViewBinding(rootView, acceptCheckBox,
          acceptTermsAndConditionsText);
    }
    // For example, if accept_check_box is absent, the text view is never looked up, and the
    // message names accept_check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
