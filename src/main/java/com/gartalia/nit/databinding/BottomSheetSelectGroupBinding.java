/*
 * Gives typed access to the views of the bottom_sheet_select_group layout: a ConstraintLayout root
 * with a CardView, a Button, a RecyclerView and three TextViews. Each inflate overload leads to
 * bind, which resolves all six children by id and builds the binding only when none is missing.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class BottomSheetSelectGroupBinding implements ViewBinding {
  /**
   * Holds the view given to bind after its cast to ConstraintLayout; getRoot returns this
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView groupAmount;

  @NonNull
  public final RecyclerView groupSelectorRecyclerView;

  @NonNull
  public final TextView groupsText;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking all six views for null, so the public fields are never
   * null.
   */
  private BottomSheetSelectGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView6, @NonNull Button confirmButton,
      @NonNull TextView groupAmount, @NonNull RecyclerView groupSelectorRecyclerView,
      @NonNull TextView groupsText, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.confirmButton = confirmButton;
    this.groupAmount = groupAmount;
    this.groupSelectorRecyclerView = groupSelectorRecyclerView;
    this.groupsText = groupsText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root carries no parent-specific layout params until someone adds
   * it to a container.
   */
  @NonNull
  public static BottomSheetSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root.
    // attachToParent then decides separately whether to add it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // Checks run from cardView6 to title. The first id that fails is the only one reported.
    missingId: {
      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.group_amount;
      TextView groupAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupAmount == null) {
        break missingId;
      }

      id = R.id.group_selector_recycler_view;
      RecyclerView groupSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.groups_text;
      TextView groupsText = ViewBindings.findChildViewById(rootView, id);
      if (groupsText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the root view is not a ConstraintLayout, this cast throws ClassCastException even
      // though every child was found.
      return new BottomSheetSelectGroupBinding((ConstraintLayout) rootView, cardView6, confirmButton,
          groupAmount, groupSelectorRecyclerView, groupsText, title);
    }
    // Example: a layout without group_selector_recycler_view stops at the fourth lookup, and the
    // message ends with that id's resource name in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
