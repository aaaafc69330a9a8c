/*
 * Wraps the field-and-chips layout, whose ConstraintLayout root holds a chips RecyclerView, a hint
 * label, an error label and a background view. The inflate overloads build the layout as a
 * standalone tree, optionally add it to a parent, and pass its root to bind. bind finds each child
 * by id and returns the holder, or throws for the first one that is missing.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class LayoutForCustomFieldAndChipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chipsRecyclerView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final View fieldBackground;

  @NonNull
  public final TextView hintText;

  private LayoutForCustomFieldAndChipsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chipsRecyclerView, @NonNull TextView errorMessage,
      @NonNull View fieldBackground, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.chipsRecyclerView = chipsRecyclerView;
    this.errorMessage = errorMessage;
    this.fieldBackground = fieldBackground;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no parent to turn them into layout
   * parameters, and nothing is attached.
   */
  @NonNull
  public static LayoutForCustomFieldAndChipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForCustomFieldAndChipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root. The parent,
    // when given, only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_for_custom_field_and_chips_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForCustomFieldAndChipsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chips_recycler_view;
      RecyclerView chipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.field_background;
      View fieldBackground = ViewBindings.findChildViewById(rootView, id);
      if (fieldBackground == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other root type fails
      // here with a ClassCastException, and only after all four lookups have succeeded.
      return new LayoutForCustomFieldAndChipsViewBinding((ConstraintLayout) rootView,
          chipsRecyclerView, errorMessage, fieldBackground, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
