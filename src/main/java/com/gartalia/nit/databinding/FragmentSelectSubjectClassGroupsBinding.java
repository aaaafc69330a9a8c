/*
 * Turns the fragment_select_subject_class_groups layout into one object with a typed, final
 * reference for each required child view. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds every child by id and casts it to its declared
 * class, and only then builds the instance through the private constructor. The instance keeps
 * only these references, and getRoot hands the top ConstraintLayout to the host.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.GradientCardView;
import com.gartalia.nit.app.ui.selectors.SelectSemesterWithDropDown;

public final class FragmentSelectSubjectClassGroupsBinding implements ViewBinding {
  /**
   * Top view of the tree, reached by callers through getRoot; bind gets it by casting the view it
   * was given, so it is that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientCardView emptyView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView groupSubjectRecyclerView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView notInvolvedText;

  @NonNull
  public final SelectSemesterWithDropDown semesterSelector;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final CardView titleView;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling it.
   */
  private FragmentSelectSubjectClassGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientCardView emptyView, @NonNull Guideline endGuideline,
      @NonNull RecyclerView groupSubjectRecyclerView, @NonNull TextView noDataText,
      @NonNull TextView notInvolvedText, @NonNull SelectSemesterWithDropDown semesterSelector,
      @NonNull Guideline startGuideline, @NonNull TextView textView34,
      @NonNull CardView titleView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.endGuideline = endGuideline;
    this.groupSubjectRecyclerView = groupSubjectRecyclerView;
    this.noDataText = noDataText;
    this.notInvolvedText = notInvolvedText;
    this.semesterSelector = semesterSelector;
    this.startGuideline = startGuideline;
    this.textView34 = textView34;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSubjectClassGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is built without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSubjectClassGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_select_subject_class_groups, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSubjectClassGroupsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so leaving the block with break keeps the id that was
    // not found; the return inside the block runs only when all nine lookups succeed.
    missingId: {
      id = R.id.empty_view;
      // The cast relies on the layout putting this id on a GradientCardView; a view of another
      // class with this id throws ClassCastException instead of breaking out.
      GradientCardView emptyView = (GradientCardView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.group_subject_recycler_view;
      RecyclerView groupSubjectRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (groupSubjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.not_involved_text;
      TextView notInvolvedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notInvolvedText == null) {
        break missingId;
      }

      id = R.id.semester_selector;
      SelectSemesterWithDropDown semesterSelector = (SelectSemesterWithDropDown) ViewBindings.findChildViewById(rootView, id);
      if (semesterSelector == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.title_view;
      CardView titleView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast only after every child is found, so a missing child is reported before a
      // root that is not a ConstraintLayout fails the cast.
      return new FragmentSelectSubjectClassGroupsBinding((ConstraintLayout) rootView, emptyView,
          endGuideline, groupSubjectRecyclerView, noDataText, notInvolvedText, semesterSelector,
          startGuideline, textView34, titleView);
    }
    // Example: if empty_view through no_data_text are found but not_involved_text is not, id still
    // holds R.id.not_involved_text, and getResourceName turns it into the
    // package:id/not_involved_text form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
