/*
 * Binds the fragment_journal_of_changes layout to typed view references. Both inflate overloads
 * build the view tree and pass it to bind, which requires all 10 listed child views and hands them
 * to the private constructor; getRoot returns the root ConstraintLayout. A binding is created only
 * after every lookup succeeds, and its fields are set once.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;

public final class FragmentJournalOfChangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once from bind and never null in a constructed binding, because bind throws rather than
   * pass a missing view.
   */
  @NonNull
  public final RecyclerView changesRecyclerView;

  @NonNull
  public final TextInputLayout classInputLayout;

  /**
   * Typed as AutoCompleteTextView, so bind fails with ClassCastException if this ID resolves to
   * another class.
   */
  @NonNull
  public final AutoCompleteTextView classSelector;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline65;

  @NonNull
  public final LinearLayout screenStateIndication;

  @NonNull
  public final TextInputLayout semesterInputLayout;

  @NonNull
  public final AutoCompleteTextView semesterSelector;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView stateText;

  private FragmentJournalOfChangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView changesRecyclerView, @NonNull TextInputLayout classInputLayout,
      @NonNull AutoCompleteTextView classSelector, @NonNull Guideline endGuideline,
      @NonNull Guideline guideline65, @NonNull LinearLayout screenStateIndication,
      @NonNull TextInputLayout semesterInputLayout,
      @NonNull AutoCompleteTextView semesterSelector, @NonNull Guideline startGuideline,
      @NonNull TextView stateText) {
    this.rootView = rootView;
    this.changesRecyclerView = changesRecyclerView;
    this.classInputLayout = classInputLayout;
    this.classSelector = classSelector;
    this.endGuideline = endGuideline;
    this.guideline65 = guideline65;
    this.screenStateIndication = screenStateIndication;
    this.semesterInputLayout = semesterInputLayout;
    this.semesterSelector = semesterSelector;
    this.startGuideline = startGuideline;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalOfChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalOfChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached; it is added to the parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_journal_of_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalOfChangesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Each miss breaks out to the throw after the block; the return inside runs only when all 10
    // lookups succeed.
    missingId: {
      id = R.id.changes_recycler_view;
      RecyclerView changesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (changesRecyclerView == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first miss, so only the first absent ID is
      // reported.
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

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_65;
      Guideline guideline65 = ViewBindings.findChildViewById(rootView, id);
      if (guideline65 == null) {
        break missingId;
      }

      id = R.id.screen_state_indication;
      LinearLayout screenStateIndication = ViewBindings.findChildViewById(rootView, id);
      if (screenStateIndication == null) {
        break missingId;
      }

      id = R.id.semesterInputLayout;
      TextInputLayout semesterInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (semesterInputLayout == null) {
        break missingId;
      }

      id = R.id.semester_selector;
      AutoCompleteTextView semesterSelector = ViewBindings.findChildViewById(rootView, id);
      if (semesterSelector == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Arguments must match the
      // constructor's parameter order; the same-typed pairs of selectors, input layouts and
      // guidelines could be swapped without a compile error.
      return new FragmentJournalOfChangesBinding((ConstraintLayout) rootView, changesRecyclerView,
          classInputLayout, classSelector, endGuideline, guideline65, screenStateIndication,
          semesterInputLayout, semesterSelector, startGuideline, stateText);
    }
    // Converts the numeric ID to its package:type/entry name, such as one ending in id/state_text,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
