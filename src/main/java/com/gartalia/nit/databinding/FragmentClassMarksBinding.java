/*
 * Binds the nine children of the fragment_class_marks layout, whose root is a ConstraintLayout, to
 * typed final fields. Both inflate methods inflate the layout and pass its root to bind, which
 * callers may also call directly with a view inflated elsewhere. bind looks up each id in a fixed
 * order, stops at the first one not found and throws a NullPointerException naming it, so a
 * returned binding always has every field set.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.selectors.GetMarksParametersSelector;

public final class FragmentClassMarksBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; a layout with another root class fails in
   * bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type is also the type bind assigns the lookup result to, so a view with
   * the right id but another class makes bind throw a ClassCastException.
   */
  @NonNull
  public final TextInputLayout classInputLayout;

  @NonNull
  public final AutoCompleteTextView classSelector;

  @NonNull
  public final CardView emptyView;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final GetMarksParametersSelector getMarksParametersSelector;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RecyclerView subjectAndMarksRecyclerView;

  @NonNull
  public final RecyclerView subjectSelectorRecyclerView;

  /**
   * Private, so only bind creates instances, and only after every view was found.
   */
  private FragmentClassMarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout classInputLayout, @NonNull AutoCompleteTextView classSelector,
      @NonNull CardView emptyView, @NonNull TextView emptyViewText, @NonNull Guideline endGuideline,
      @NonNull GetMarksParametersSelector getMarksParametersSelector,
      @NonNull Guideline startGuideline, @NonNull RecyclerView subjectAndMarksRecyclerView,
      @NonNull RecyclerView subjectSelectorRecyclerView) {
    this.rootView = rootView;
    this.classInputLayout = classInputLayout;
    this.classSelector = classSelector;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
    this.endGuideline = endGuideline;
    this.getMarksParametersSelector = getMarksParametersSelector;
    this.startGuideline = startGuideline;
    this.subjectAndMarksRecyclerView = subjectAndMarksRecyclerView;
    this.subjectSelectorRecyclerView = subjectSelectorRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentClassMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_class_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up from classInputLayout to subject_selector_recycler_view and the search
   * stops at the first miss; with both empty_view and subject_selector_recycler_view absent, the
   * exception names only empty_view.
   */
  @NonNull
  public static FragmentClassMarksBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still in "id".
    int id;
    // Falling out of this block rather than returning from it always means a lookup failed.
    missingId: {
      id = R.id.classInputLayout;
      TextInputLayout classInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (classInputLayout == null) {
        break missingId;
      }

      id = R.id.class_selector;
      AutoCompleteTextView classSelector = ViewBindings.findChildViewById(rootView, id);
      if (classSelector == null) {
        break missingId;
      }

      id = R.id.empty_view;
      CardView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_text;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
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

      // The root cast runs only after all nine lookups succeed.
      return new FragmentClassMarksBinding((ConstraintLayout) rootView, classInputLayout,
          classSelector, emptyView, emptyViewText, endGuideline, getMarksParametersSelector,
          startGuideline, subjectAndMarksRecyclerView, subjectSelectorRecyclerView);
    }
    // Gives the id as a name in the form package:id/entry, so the message shows which layout view
    // is missing instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
