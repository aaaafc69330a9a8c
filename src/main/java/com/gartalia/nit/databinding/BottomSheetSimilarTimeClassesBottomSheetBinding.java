/*
 * Gives typed access to the views of the bottom_sheet_similar_time_classes_bottom_sheet layout: a
 * ConstraintLayout root with a day TextView, a close ImageView, a RecyclerView and a separator
 * View. The inflate overloads inflate the layout and pass its root to bind. bind finds the four
 * children by id in order and builds the binding only if all are present. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class BottomSheetSimilarTimeClassesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RecyclerView items;

  /**
   * Typed as plain View, so whatever view class the layout places under the separator id is
   * accepted.
   */
  @NonNull
  public final View separator;

  /**
   * Private; reached only from bind once dayName, icClose, items and separator are all non-null.
   */
  private BottomSheetSimilarTimeClassesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayName, @NonNull ImageView icClose, @NonNull RecyclerView items,
      @NonNull View separator) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.icClose = icClose;
    this.items = items;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSimilarTimeClassesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSimilarTimeClassesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root itself is returned, not a parent, because attach is false here.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_similar_time_classes_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSimilarTimeClassesBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // Four lookups in a fixed order: day_name, ic_close, items, separator. A gap in any one skips
    // the rest.
    missingId: {
      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is some other
      // type.
      return new BottomSheetSimilarTimeClassesBottomSheetBinding((ConstraintLayout) rootView, dayName,
          icClose, items, separator);
    }
    // Example: if ic_close is absent, id was last set to R.id.ic_close, so the message names
    // ic_close and not day_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
