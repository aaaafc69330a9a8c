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

public final class CompetenceListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView fullNameText;

  @NonNull
  public final TextView itemNumber;

  /**
   * A CardView nested inside the root CardView; it is found by its own id, so it is a different
   * object from getRoot().
   */
  @NonNull
  public final CardView itemNumberCardView;

  @NonNull
  public final TextView nameText;

  private CompetenceListItemBinding(@NonNull CardView rootView, @NonNull TextView fullNameText,
      @NonNull TextView itemNumber, @NonNull CardView itemNumberCardView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.fullNameText = fullNameText;
    this.itemNumber = itemNumber;
    this.itemNumberCardView = itemNumberCardView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetenceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetenceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get LayoutParams and then added manually, so bind receives
    // the item root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.competence_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetenceListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.full_name_text;
      TextView fullNameText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameText == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_number_card_view;
      CardView itemNumberCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberCardView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout's top element to
      // be a CardView.
      return new CompetenceListItemBinding((CardView) rootView, fullNameText, itemNumber,
          itemNumberCardView, nameText);
    }
    // For example, if item_number is absent, full_name_text passes, id is left at item_number, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
