/*
 * Wraps the item_plus_group layout so callers reach its root card and plus icon as typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind, which looks up the child, checks that it exists and only then calls the private
 * constructor, so every returned instance holds non-null views.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemPlusGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView plusIcon;

  private ItemPlusGroupBinding(@NonNull CardView rootView, @NonNull ImageView plusIcon) {
    this.rootView = rootView;
    this.plusIcon = plusIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlusGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlusGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from that
    // parent while leaving attachment to the check below; attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_plus_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlusGroupBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.plus_icon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      return new ItemPlusGroupBinding((CardView) rootView, plusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
