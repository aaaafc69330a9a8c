/*
 * Holds typed references to the views of the drop-down date selector layout, so callers avoid
 * manual findViewById lookups. inflate adds the layout's views straight into a caller-supplied
 * parent and then passes that parent to bind. bind looks up each of the five required child ids in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 * Once built, an instance never changes, since every field is final.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class LayoutForDropDownDateSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView dateSelectorCardView;

  @NonNull
  public final TextView dateSelectorHintTextView;

  @NonNull
  public final TextView dateSelectorTextView;

  @NonNull
  public final ImageView icCalendar;

  /**
   * Private, so every instance comes from bind, which has already checked that all five references
   * are non-null.
   */
  private LayoutForDropDownDateSelectorBinding(@NonNull View rootView,
      @NonNull CardView cardView6, @NonNull CardView dateSelectorCardView,
      @NonNull TextView dateSelectorHintTextView, @NonNull TextView dateSelectorTextView,
      @NonNull ImageView icCalendar) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.dateSelectorCardView = dateSelectorCardView;
    this.dateSelectorHintTextView = dateSelectorHintTextView;
    this.dateSelectorTextView = dateSelectorTextView;
    this.icCalendar = icCalendar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForDropDownDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check makes a null parent fail with
    // the argument's name rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root without an attach flag attaches the inflated views to parent, so
    // parent itself is the root handed to bind.
    inflater.inflate(R.layout.layout_for_drop_down_date_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForDropDownDateSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding exactly the first
    // missing view; e.g. if cardView6 is found but date_selector_card_view is not, the exception
    // names date_selector_card_view and later ids are never checked.
    missingId: {
      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.date_selector_card_view;
      CardView dateSelectorCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorCardView == null) {
        break missingId;
      }

      id = R.id.date_selector_hint_text_view;
      TextView dateSelectorHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorHintTextView == null) {
        break missingId;
      }

      id = R.id.date_selector_text_view;
      TextView dateSelectorTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorTextView == null) {
        break missingId;
      }

      id = R.id.ic_calendar;
      ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      return new LayoutForDropDownDateSelectorBinding(rootView, cardView6, dateSelectorCardView,
          dateSelectorHintTextView, dateSelectorTextView, icCalendar);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
