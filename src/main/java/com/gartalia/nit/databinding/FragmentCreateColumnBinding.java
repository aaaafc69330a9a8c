/*
 * Gives typed access to five child views of the fragment_create_column layout and to its
 * ConstraintLayout root. The views are two TextView labels, two CustomEditText inputs and one
 * plain View. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * each ID in turn and builds the binding only when every view is present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;

public final class FragmentCreateColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView columnDate;

  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final CustomEditText shortNameInput;

  @NonNull
  public final TextView textView19;

  /**
   * Typed only as View, so callers get no widget-specific methods and must cast if they need them.
   */
  @NonNull
  public final View view8;

  private FragmentCreateColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView columnDate, @NonNull CustomEditText nameInput,
      @NonNull CustomEditText shortNameInput, @NonNull TextView textView19, @NonNull View view8) {
    this.rootView = rootView;
    this.columnDate = columnDate;
    this.nameInput = nameInput;
    this.shortNameInput = shortNameInput;
    this.textView19 = textView19;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root rather than the
    // parent it was added to.
    View root = inflater.inflate(R.layout.fragment_create_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateColumnBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run column_date, name_input, short_name_input, textView19, view8 in that order; if
    // several are absent, only the first in this order is named in the exception.
    missingId: {
      id = R.id.column_date;
      TextView columnDate = ViewBindings.findChildViewById(rootView, id);
      if (columnDate == null) {
        break missingId;
      }

      id = R.id.name_input;
      CustomEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.short_name_input;
      CustomEditText shortNameInput = ViewBindings.findChildViewById(rootView, id);
      if (shortNameInput == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ConstraintLayout.
      return new FragmentCreateColumnBinding((ConstraintLayout) rootView, columnDate, nameInput,
          shortNameInput, textView19, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
