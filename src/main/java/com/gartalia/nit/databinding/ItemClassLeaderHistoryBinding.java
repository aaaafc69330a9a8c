/*
 * Binds the item_class_leader_history layout, whose RoundedCornerCardView root also serves as the
 * cardView field. bind casts the root first, then finds delete_button and name in that order, and
 * throws a NullPointerException naming the first id it cannot find. inflate creates the tree and
 * forwards it to bind.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.RoundedCornerCardView;

public final class ItemClassLeaderHistoryBinding implements ViewBinding {
  @NonNull
  private final RoundedCornerCardView rootView;

  /**
   * The same object as the root returned by getRoot, exposed under its own name.
   */
  @NonNull
  public final RoundedCornerCardView cardView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView name;

  private ItemClassLeaderHistoryBinding(@NonNull RoundedCornerCardView rootView,
      @NonNull RoundedCornerCardView cardView, @NonNull ImageView deleteButton,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteButton = deleteButton;
    this.name = name;
  }

  @Override
  @NonNull
  public RoundedCornerCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassLeaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassLeaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the card itself as the returned view; setting attachToParent to true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_class_leader_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassLeaderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // here and never reaches the missing-id path. Every break comes after id is assigned, so the
      // error path always has a real id to name.
      RoundedCornerCardView cardView = (RoundedCornerCardView) rootView;

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemClassLeaderHistoryBinding((RoundedCornerCardView) rootView, cardView,
          deleteButton, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
