/*
 * Gives typed access to the item_profile_chip layout: a card root holding the chipText and fds
 * text views. The inflate overloads create the views and delegate to bind, which looks up both
 * children in turn. It builds the binding only when both are found, and otherwise throws with the
 * name of the first absent id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemProfileChipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView chipText;

  @NonNull
  public final TextView fds;

  private ItemProfileChipBinding(@NonNull CardView rootView, @NonNull TextView chipText,
      @NonNull TextView fds) {
    this.rootView = rootView;
    this.chipText = chipText;
    this.fds = fds;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileChipBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.chip_text;
      TextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      // Checked only after chip_text is found, so when both views are absent the error names
      // chip_text; with chip_text present and fds absent, id still holds R.id.fds when the block
      // is left, and the message names fds.
      id = R.id.fds;
      TextView fds = ViewBindings.findChildViewById(rootView, id);
      if (fds == null) {
        break missingId;
      }

      return new ItemProfileChipBinding((CardView) rootView, chipText, fds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
