/*
 * Gives typed access to the bottom_sheet_student_selector layout: a LinearLayout root with a
 * RecyclerView, a title TextView and a plain View. Inflating funnels into bind. bind looks up all
 * three children by id and builds the binding only when each is found. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class BottomSheetStudentSelectorBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView classesRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Declared as View, so any view class with the view8 id passes the lookup.
   */
  @NonNull
  public final View view8;

  private BottomSheetStudentSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView classesRecyclerView, @NonNull TextView title, @NonNull View view8) {
    this.rootView = rootView;
    this.classesRecyclerView = classesRecyclerView;
    this.title = title;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStudentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStudentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root that bind expects. When
    // attachToParent is true, the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_student_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStudentSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // Lookups run classes_recycler_view, title, view8; the first one missing is the one reported.
    missingId: {
      id = R.id.classes_recycler_view;
      RecyclerView classesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classesRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root changes type.
      return new BottomSheetStudentSelectorBinding((LinearLayout) rootView, classesRecyclerView,
          title, view8);
    }
    // Example: if only view8 is missing, the first two lookups pass and the message names view8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
