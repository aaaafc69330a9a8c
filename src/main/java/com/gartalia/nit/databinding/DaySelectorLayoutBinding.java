/*
 * Gives typed access to the seven DayItem views of the day selector layout, which are inflated
 * directly into a caller-supplied parent. inflate attaches the views to the parent and passes that
 * parent to bind, which finds each DayItem by id and throws on the first one absent. getRoot
 * therefore returns the parent rather than a view made by the layout.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.class_and_day_picker.DayItem;

public final class DaySelectorLayoutBinding implements ViewBinding {
  /**
   * The parent passed to inflate or bind; the layout adds its DayItem views under it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DayItem fri;

  @NonNull
  public final DayItem mon;

  @NonNull
  public final DayItem san;

  @NonNull
  public final DayItem sat;

  @NonNull
  public final DayItem thu;

  @NonNull
  public final DayItem tue;

  @NonNull
  public final DayItem wed;

  private DaySelectorLayoutBinding(@NonNull View rootView, @NonNull DayItem fri, @NonNull DayItem mon,
      @NonNull DayItem san, @NonNull DayItem sat, @NonNull DayItem thu, @NonNull DayItem tue,
      @NonNull DayItem wed) {
    this.rootView = rootView;
    this.fri = fri;
    this.mon = mon;
    this.san = san;
    this.sat = sat;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DaySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation leaves the DayItem views under parent, so the same parent is what
    // bind searches.
    inflater.inflate(R.layout.day_selector_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DaySelectorLayoutBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that a break leaves it naming the missing DayItem.
    int id;
    missingId: {
      id = R.id.fri;
      DayItem fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.mon;
      DayItem mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.san;
      DayItem san = ViewBindings.findChildViewById(rootView, id);
      if (san == null) {
        break missingId;
      }

      id = R.id.sat;
      DayItem sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.thu;
      DayItem thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      DayItem tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.wed;
      DayItem wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // Reached only when every one of the seven lookups found a DayItem.
      return new DaySelectorLayoutBinding(rootView, fri, mon, san, sat, thu, tue, wed);
    }
    // getResourceName turns the recorded id into its full name, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
