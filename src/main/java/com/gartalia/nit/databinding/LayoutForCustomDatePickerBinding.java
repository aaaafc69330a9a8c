/*
 * Binds the background view, date text, error message, hint text and calendar icon of
 * layout_for_custom_date_picker. inflate attaches the layout's content to a required parent and
 * binds that parent, so getRoot returns it. bind can also be called directly on a view that
 * already contains these ids. A binding is built only after all five lookups succeed; otherwise
 * bind throws, naming the first missing id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class LayoutForCustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Plain View since only its id is required, not a particular widget class.
   */
  @NonNull
  public final View datePickerBackground;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView icCalendar;

  private LayoutForCustomDatePickerBinding(@NonNull View rootView,
      @NonNull View datePickerBackground, @NonNull TextView dateText,
      @NonNull TextView errorMessage, @NonNull TextView hintText, @NonNull ImageView icCalendar) {
    this.rootView = rootView;
    this.datePickerBackground = datePickerBackground;
    this.dateText = dateText;
    this.errorMessage = errorMessage;
    this.hintText = hintText;
    this.icCalendar = icCalendar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForCustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" for a null parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent here is why the returned view is discarded and parent itself is bound.
    inflater.inflate(R.layout.layout_for_custom_date_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForCustomDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup ends the block early, so the constructor runs only when all five views
    // exist.
    missingId: {
      id = R.id.date_picker_background;
      View datePickerBackground = ViewBindings.findChildViewById(rootView, id);
      if (datePickerBackground == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.ic_calendar;
      ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      return new LayoutForCustomDatePickerBinding(rootView, datePickerBackground, dateText,
          errorMessage, hintText, icCalendar);
    }
    // For example, a missing ic_calendar gives a message ending in id/ic_calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
