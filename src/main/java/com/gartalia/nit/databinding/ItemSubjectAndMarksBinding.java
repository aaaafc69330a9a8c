/*
 * Binds the item_subject_and_marks layout, a ConstraintLayout holding a subject name and two
 * RecyclerViews, to typed fields. inflate builds the layout detached, attaches it to the parent
 * only on request, then calls bind. bind finds helper_recycler_view, mark_recycler_view and
 * subject_name in that order. All three must exist, or bind throws NullPointerException naming the
 * first one missing.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemSubjectAndMarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both lists are stored as found; this class sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView helperRecyclerView;

  @NonNull
  public final RecyclerView markRecyclerView;

  @NonNull
  public final TextView subjectName;

  /**
   * Private, and reached only from bind after all three lookups succeed.
   */
  private ItemSubjectAndMarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView helperRecyclerView, @NonNull RecyclerView markRecyclerView,
      @NonNull TextView subjectName) {
    this.rootView = rootView;
    this.helperRecyclerView = helperRecyclerView;
    this.markRecyclerView = markRecyclerView;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectAndMarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectAndMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here; only the attach step below needs one.
    View root = inflater.inflate(R.layout.item_subject_and_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectAndMarksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If mark_recycler_view and subject_name are both missing, the break happens at
    // mark_recycler_view, the second check.
    missingId: {
      id = R.id.helper_recycler_view;
      RecyclerView helperRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (helperRecyclerView == null) {
        break missingId;
      }

      id = R.id.mark_recycler_view;
      RecyclerView markRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (markRecyclerView == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
      return new ItemSubjectAndMarksBinding((ConstraintLayout) rootView, helperRecyclerView,
          markRecyclerView, subjectName);
    }
    // id still holds the value set just before the failing break, so getResourceName names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
