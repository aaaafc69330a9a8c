/*
 * Binds the views of layout_diary_day_selector, a date range selector plus seven DayItem views, to
 * public fields. inflate adds the layout's children straight into the caller's parent and then
 * binds the parent itself, so getRoot returns that parent rather than a new view. bind checks each
 * required id in turn and throws on the first one missing, so a returned binding always has all
 * eight fields set.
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
import com.gartalia.nit.app.ui.widgets.DateRangeSelector;

public final class LayoutDiaryDaySelectorBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container bind received, which after inflate
   * is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DateRangeSelector dateRangeSelector;

  @NonNull
  public final DayItem fri;

  @NonNull
  public final DayItem mon;

  @NonNull
  public final DayItem sat;

  @NonNull
  public final DayItem sun;

  @NonNull
  public final DayItem thu;

  @NonNull
  public final DayItem tue;

  @NonNull
  public final DayItem wed;

  private LayoutDiaryDaySelectorBinding(@NonNull View rootView,
      @NonNull DateRangeSelector dateRangeSelector, @NonNull DayItem fri, @NonNull DayItem mon,
      @NonNull DayItem sat, @NonNull DayItem sun, @NonNull DayItem thu, @NonNull DayItem tue,
      @NonNull DayItem wed) {
    this.rootView = rootView;
    this.dateRangeSelector = dateRangeSelector;
    this.fri = fri;
    this.mon = mon;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this overload exists here; the parent is required because both the inflation and the
   * binding use it.
   */
  @NonNull
  public static LayoutDiaryDaySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, so a null parent fails with the message "parent" before inflation starts,
    // despite the @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, which
    // is why bind is then given parent and not the returned view.
    inflater.inflate(R.layout.layout_diary_day_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDiaryDaySelectorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Later lookups are skipped once one fails, so only a single missing view is ever reported.
    missingId: {
      id = R.id.date_range_selector;
      DateRangeSelector dateRangeSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeSelector == null) {
        break missingId;
      }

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

      id = R.id.sat;
      DayItem sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.sun;
      DayItem sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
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

      // rootView is stored uncast, so bind accepts any view whose descendants carry all eight ids.
      return new LayoutDiaryDaySelectorBinding(rootView, dateRangeSelector, fri, mon, sat, sun, thu,
          tue, wed);
    }
    // Turns the failing id into its resource name; for example, a missing wed view gives a message
    // ending in id/wed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
