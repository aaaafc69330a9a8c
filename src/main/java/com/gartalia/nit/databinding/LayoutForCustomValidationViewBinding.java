/*
 * Exposes the single validation text label of its layout. inflate adds the layout's content to the
 * given parent and binds against that parent. bind throws, naming validation_text, when that label
 * cannot be found under the root.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class LayoutForCustomValidationViewBinding implements ViewBinding {
  /**
   * Set to the parent handed to inflate, so getRoot returns a view the caller already holds.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView validationText;

  private LayoutForCustomValidationViewBinding(@NonNull View rootView,
      @NonNull TextView validationText) {
    this.rootView = rootView;
    this.validationText = validationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForCustomValidationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not needed: with a non-null parent, the content is attached there, and
    // the parent is the view to search.
    inflater.inflate(R.layout.layout_for_custom_validation_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForCustomValidationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.validation_text;
      TextView validationText = ViewBindings.findChildViewById(rootView, id);
      if (validationText == null) {
        break missingId;
      }

      return new LayoutForCustomValidationViewBinding(rootView, validationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
