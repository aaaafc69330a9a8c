/*
 * Gives typed access to the five child views of the item_student_observation layout, whose root is
 * a CardView. inflate builds the layout without attaching it, optionally adds it to a parent, then
 * passes the root to bind. bind looks up each id in turn and returns an instance only when all
 * five are found. The only state is the final fields, set once by the private constructor.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemStudentObservationBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A nested list inside the card; this class only stores it and sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView characteristicRecyclerView;

  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final TextView number;

  @NonNull
  public final CardView numberContainer;

  @NonNull
  public final TextView title;

  private ItemStudentObservationBinding(@NonNull CardView rootView,
      @NonNull RecyclerView characteristicRecyclerView, @NonNull ImageView expandButton,
      @NonNull TextView number, @NonNull CardView numberContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.characteristicRecyclerView = characteristicRecyclerView;
    this.expandButton = expandButton;
    this.number = number;
    this.numberContainer = numberContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentObservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the card itself, which bind needs; the parent,
    // if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_student_observation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentObservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order below, so if both number and title were missing, the message
    // would name only number.
    missingId: {
      id = R.id.characteristic_recycler_view;
      RecyclerView characteristicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (characteristicRecyclerView == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_container;
      CardView numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CardView, or it throws ClassCastException.
      return new ItemStudentObservationBinding((CardView) rootView, characteristicRecyclerView,
          expandButton, number, numberContainer, title);
    }
    // Reached only through a break, so id is the first id whose lookup returned null, for example
    // R.id.expand_button when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
