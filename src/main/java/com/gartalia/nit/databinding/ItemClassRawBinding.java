/*
 * Binds the item_class_raw layout, a ConstraintLayout root holding a class_number label, a nested
 * RecyclerView and a start guideline. inflate creates the tree and passes it to bind. bind finds
 * class_number, classes_recycler_view and start_guideline in that order. It throws a
 * NullPointerException named after the first absent id, or hands all three views and the root to
 * the private constructor.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemClassRawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classNumber;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView, and a
   * RecyclerView lays out no items without a layout manager.
   */
  @NonNull
  public final RecyclerView classesRecyclerView;

  @NonNull
  public final Guideline startGuideline;

  private ItemClassRawBinding(@NonNull ConstraintLayout rootView, @NonNull TextView classNumber,
      @NonNull RecyclerView classesRecyclerView, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.classNumber = classNumber;
    this.classesRecyclerView = classesRecyclerView;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root, which bind searches from; the attach step
    // below expects a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_class_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassRawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.class_number;
      TextView classNumber = ViewBindings.findChildViewById(rootView, id);
      if (classNumber == null) {
        break missingId;
      }

      id = R.id.classes_recycler_view;
      RecyclerView classesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classesRecyclerView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      // The guideline is looked up last, so a layout missing both it and the RecyclerView reports
      // classes_recycler_view, the earlier id.
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      return new ItemClassRawBinding((ConstraintLayout) rootView, classNumber, classesRecyclerView,
          startGuideline);
    }
    // For example, with class_number present but classes_recycler_view absent, id holds
    // R.id.classes_recycler_view here, and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
