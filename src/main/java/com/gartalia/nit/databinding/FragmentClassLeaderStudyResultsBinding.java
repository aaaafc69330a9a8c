/*
 * Binds the fragment_class_leader_study_results layout to typed references for eleven required
 * child views. These are the same ids and types as in the educational activity binding, except
 * that study_results_recycler_view replaces that layout's recycler view. Either inflate method
 * inflates the layout and passes the root to bind. bind looks up each child by id and throws on
 * the first one absent; otherwise it passes all of them with the root to the private constructor.
 * The final fields are set once, so each binding refers to the one tree it was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.GradientCardView;
import com.gartalia.nit.app.ui.selectors.ExpandedSelectorWithTwoFields;
import com.gartalia.nit.app.ui.selectors.OneByOneListItemSelector;

public final class FragmentClassLeaderStudyResultsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandedSelectorWithTwoFields classAndStudentSelector;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final GradientCardView hintView;

  @NonNull
  public final TextView markExplanationBtn;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final OneByOneListItemSelector oneByOneListItemSelector;

  @NonNull
  public final ImageView questionMark;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RecyclerView studyResultsRecyclerView;

  @NonNull
  public final TextView textView12;

  /**
   * Declared as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View topMenu;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all
   * lookups succeed.
   */
  private FragmentClassLeaderStudyResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandedSelectorWithTwoFields classAndStudentSelector,
      @NonNull Guideline endGuideline, @NonNull GradientCardView hintView,
      @NonNull TextView markExplanationBtn, @NonNull TextView noDataText,
      @NonNull OneByOneListItemSelector oneByOneListItemSelector, @NonNull ImageView questionMark,
      @NonNull Guideline startGuideline, @NonNull RecyclerView studyResultsRecyclerView,
      @NonNull TextView textView12, @NonNull View topMenu) {
    this.rootView = rootView;
    this.classAndStudentSelector = classAndStudentSelector;
    this.endGuideline = endGuideline;
    this.hintView = hintView;
    this.markExplanationBtn = markExplanationBtn;
    this.noDataText = noDataText;
    this.oneByOneListItemSelector = oneByOneListItemSelector;
    this.questionMark = questionMark;
    this.startGuideline = startGuideline;
    this.studyResultsRecyclerView = studyResultsRecyclerView;
    this.textView12 = textView12;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassLeaderStudyResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassLeaderStudyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only shapes layout params. attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_class_leader_study_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassLeaderStudyResultsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order decides which id is reported: with the first eight views present but
    // study_results_recycler_view missing, id holds R.id.study_results_recycler_view at the break,
    // and textView12 and top_menu are never searched.
    missingId: {
      id = R.id.class_and_student_selector;
      ExpandedSelectorWithTwoFields classAndStudentSelector = ViewBindings.findChildViewById(rootView, id);
      if (classAndStudentSelector == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.hint_view;
      GradientCardView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.mark_explanation_btn;
      TextView markExplanationBtn = ViewBindings.findChildViewById(rootView, id);
      if (markExplanationBtn == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.one_by_one_list_item_selector;
      // The generic lookup result is cast to OneByOneListItemSelector on assignment, so a view of
      // an unrelated class here throws ClassCastException rather than reporting a missing id.
      OneByOneListItemSelector oneByOneListItemSelector = ViewBindings.findChildViewById(rootView, id);
      if (oneByOneListItemSelector == null) {
        break missingId;
      }

      id = R.id.question_mark;
      ImageView questionMark = ViewBindings.findChildViewById(rootView, id);
      if (questionMark == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.study_results_recycler_view;
      RecyclerView studyResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (studyResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.top_menu;
      View topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentClassLeaderStudyResultsBinding((ConstraintLayout) rootView,
          classAndStudentSelector, endGuideline, hintView, markExplanationBtn, noDataText,
          oneByOneListItemSelector, questionMark, startGuideline, studyResultsRecyclerView,
          textView12, topMenu);
    }
    // The id left by the break is resolved to its resource name, so the NullPointerException
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
