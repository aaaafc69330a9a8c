/*
 * Binds the fragment_my_marks layout: it inflates it, or accepts an existing tree, and resolves
 * its root ConstraintLayout plus seven required children, two of them RecyclerViews and one a
 * GetMarksParametersSelector. Callers reach the binding only through inflate or bind, and each
 * inflate funnels into bind. Bind either returns a binding with every field filled or throws,
 * naming the first missing id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.selectors.GetMarksParametersSelector;

public final class FragmentMyMarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout the empty-state view is a CardView, so code that toggles it works with
   * CardView, not with a scrolling container.
   */
  @NonNull
  public final CardView emptyView;

  @NonNull
  public final Guideline endGuideline;

  /**
   * The lookup below is generic, so this custom view is returned already typed. A view with this
   * id but of another class would fail with ClassCastException when bind assigns it, not with the
   * missing-id error.
   */
  @NonNull
  public final GetMarksParametersSelector getMarksParametersSelector;

  @NonNull
  public final LinearLayout noClassView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RecyclerView subjectAndMarksRecyclerView;

  @NonNull
  public final RecyclerView subjectSelectorRecyclerView;

  private FragmentMyMarksBinding(@NonNull ConstraintLayout rootView, @NonNull CardView emptyView,
      @NonNull Guideline endGuideline,
      @NonNull GetMarksParametersSelector getMarksParametersSelector,
      @NonNull LinearLayout noClassView, @NonNull Guideline startGuideline,
      @NonNull RecyclerView subjectAndMarksRecyclerView,
      @NonNull RecyclerView subjectSelectorRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.endGuideline = endGuideline;
    this.getMarksParametersSelector = getMarksParametersSelector;
    this.noClassView = noClassView;
    this.startGuideline = startGuideline;
    this.subjectAndMarksRecyclerView = subjectAndMarksRecyclerView;
    this.subjectSelectorRecyclerView = subjectSelectorRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMarksBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-derived layout parameters, and the caller is
    // responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, and attachment is handled separately below. That way the method
    // returns the layout's own root, not the parent, whichever way attachToParent is set. A true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMarksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored in id before its lookup, so a break leaves id pointing at the view that
    // was not found. The order is alphabetical by id name: empty_view is checked first and
    // subject_selector_recycler_view last.
    missingId: {
      id = R.id.empty_view;
      CardView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.get_marks_parameters_selector;
      GetMarksParametersSelector getMarksParametersSelector = ViewBindings.findChildViewById(rootView, id);
      if (getMarksParametersSelector == null) {
        break missingId;
      }

      id = R.id.no_class_view;
      LinearLayout noClassView = ViewBindings.findChildViewById(rootView, id);
      if (noClassView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subject_and_marks_recycler_view;
      RecyclerView subjectAndMarksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectAndMarksRecyclerView == null) {
        break missingId;
      }

      id = R.id.subject_selector_recycler_view;
      RecyclerView subjectSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectorRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentMyMarksBinding((ConstraintLayout) rootView, emptyView, endGuideline,
          getMarksParametersSelector, noClassView, startGuideline, subjectAndMarksRecyclerView,
          subjectSelectorRecyclerView);
    }
    // If, say, no_class_view is absent, the first three lookups pass and the exception names
    // no_class_view's full resource name in package:id/no_class_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
