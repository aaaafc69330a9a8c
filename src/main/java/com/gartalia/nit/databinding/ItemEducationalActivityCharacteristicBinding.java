/*
 * Gives typed access to seven descendant views of a CardView item: an edit CardView, two
 * BorderCardView containers, a LinearLayout, a number TextView, a numberContainer CardView and a
 * title TextView. inflate builds item_educational_activity_characteristic and hands the root to
 * bind. bind looks the views up by ID and throws a NullPointerException naming the first one
 * missing; otherwise it builds the holder through the private constructor.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.BorderCardView;

public final class ItemEducationalActivityCharacteristicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView editButton;

  @NonNull
  public final BorderCardView formedMarkContainer;

  @NonNull
  public final LinearLayout markContainer;

  @NonNull
  public final BorderCardView notFormedMarkContainer;

  @NonNull
  public final TextView number;

  @NonNull
  public final CardView numberContainer;

  @NonNull
  public final TextView title;

  private ItemEducationalActivityCharacteristicBinding(@NonNull CardView rootView,
      @NonNull CardView editButton, @NonNull BorderCardView formedMarkContainer,
      @NonNull LinearLayout markContainer, @NonNull BorderCardView notFormedMarkContainer,
      @NonNull TextView number, @NonNull CardView numberContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.formedMarkContainer = formedMarkContainer;
    this.markContainer = markContainer;
    this.notFormedMarkContainer = notFormedMarkContainer;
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
  public static ItemEducationalActivityCharacteristicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationalActivityCharacteristicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root itself; attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_educational_activity_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationalActivityCharacteristicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; a null result breaks out with id still naming that view, so the
    // error path reports only the first missing one.
    missingId: {
      id = R.id.edit_button;
      CardView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.formed_mark_container;
      // The generic lookup returns whatever view has this ID; if that view is not a
      // BorderCardView, the implicit cast on assignment throws ClassCastException rather than the
      // missing-view error.
      BorderCardView formedMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (formedMarkContainer == null) {
        break missingId;
      }

      id = R.id.mark_container;
      LinearLayout markContainer = ViewBindings.findChildViewById(rootView, id);
      if (markContainer == null) {
        break missingId;
      }

      id = R.id.not_formed_mark_container;
      BorderCardView notFormedMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (notFormedMarkContainer == null) {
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

      // Reached only when all seven lookups are non-null; casting the root requires the layout's
      // top view to be a CardView.
      return new ItemEducationalActivityCharacteristicBinding((CardView) rootView, editButton,
          formedMarkContainer, markContainer, notFormedMarkContainer, number, numberContainer,
          title);
    }
    // For example, a missing number_container yields the message "Missing required view with ID:
    // com.gartalia.nit:id/number_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
