/*
 * Holds typed references to the three views of the custom day selector layout: a date label, a
 * day-name label and a card background. inflate adds the layout's content to a caller-supplied
 * parent and then passes that parent to bind. bind looks up each view by id and builds the holder,
 * or throws naming the first id it could not find.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class LayoutForCustomDaySelectorBinding implements ViewBinding {
  /**
   * This is not a view taken from the layout: when created through inflate, it is the parent that
   * received the layout's content.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CardView dayBackground;

  @NonNull
  public final TextView dayName;

  private LayoutForCustomDaySelectorBinding(@NonNull View rootView, @NonNull TextView dateText,
      @NonNull CardView dayBackground, @NonNull TextView dayName) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dayBackground = dayBackground;
    this.dayName = dayName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForCustomDaySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_for_custom_day_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForCustomDaySelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a failed lookup leaves id naming exactly the
    // missing view; with date_text and day_name both absent, date_text is reported because it is
    // checked first.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.day_background;
      CardView dayBackground = ViewBindings.findChildViewById(rootView, id);
      if (dayBackground == null) {
        break missingId;
      }

      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      return new LayoutForCustomDaySelectorBinding(rootView, dateText, dayBackground, dayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
