/*
 * Gives typed access to the eight required child views of the item_holiday layout, plus its
 * ConstraintLayout root. Both inflate methods hand the new tree to bind. bind checks each id in
 * turn, throws on the first one missing, and otherwise passes every view to the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemHolidayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CardView labelColor;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView name;

  /**
   * Typed as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView type;

  private ItemHolidayBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView8,
      @NonNull LinearLayout dateContainer, @NonNull TextView dateText,
      @NonNull CardView labelColor, @NonNull TextView month, @NonNull TextView name,
      @NonNull View separator, @NonNull TextView type) {
    this.rootView = rootView;
    this.cardView8 = cardView8;
    this.dateContainer = dateContainer;
    this.dateText = dateText;
    this.labelColor = labelColor;
    this.month = month;
    this.name = name;
    this.separator = separator;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is added at most once, by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolidayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break from this block names exactly the lookup that
    // failed.
    missingId: {
      id = R.id.cardView8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.label_color;
      CardView labelColor = ViewBindings.findChildViewById(rootView, id);
      if (labelColor == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Runs only if all eight searches returned a view; a root that is not a ConstraintLayout
      // makes the cast throw.
      return new ItemHolidayBinding((ConstraintLayout) rootView, cardView8, dateContainer, dateText,
          labelColor, month, name, separator, type);
    }
    // If, say, month is missing, id equals R.id.month at the break, and getResourceName turns it
    // into the readable name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
