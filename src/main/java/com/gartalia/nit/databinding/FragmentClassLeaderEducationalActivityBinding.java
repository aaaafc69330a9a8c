/*
 * Binds the fragment_class_leader_educational_activity layout to typed references for eleven
 * required child views. Either inflate method inflates the layout and passes the root to bind.
 * bind looks up each child by id, throws naming the first one absent, and otherwise hands all of
 * them with the root to the private constructor. Three fields use the app's own view classes, so
 * the views at those ids must be compatible with ExpandedSelectorWithTwoFields, GradientCardView
 * and OneByOneListItemSelector. The fields are final and set once, so the binding stays tied to
 * the one inflated tree.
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

public final class FragmentClassLeaderEducationalActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view bind receives; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandedSelectorWithTwoFields classAndStudentSelector;

  @NonNull
  public final RecyclerView educationalActivityRecyclerView;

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
  public final TextView textView12;

  /**
   * Typed as plain View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final View topMenu;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * just stores the references.
   */
  private FragmentClassLeaderEducationalActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandedSelectorWithTwoFields classAndStudentSelector,
      @NonNull RecyclerView educationalActivityRecyclerView, @NonNull Guideline endGuideline,
      @NonNull GradientCardView hintView, @NonNull TextView markExplanationBtn,
      @NonNull TextView noDataText, @NonNull OneByOneListItemSelector oneByOneListItemSelector,
      @NonNull ImageView questionMark, @NonNull Guideline startGuideline,
      @NonNull TextView textView12, @NonNull View topMenu) {
    this.rootView = rootView;
    this.classAndStudentSelector = classAndStudentSelector;
    this.educationalActivityRecyclerView = educationalActivityRecyclerView;
    this.endGuideline = endGuideline;
    this.hintView = hintView;
    this.markExplanationBtn = markExplanationBtn;
    this.noDataText = noDataText;
    this.oneByOneListItemSelector = oneByOneListItemSelector;
    this.questionMark = questionMark;
    this.startGuideline = startGuideline;
    this.textView12 = textView12;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassLeaderEducationalActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassLeaderEducationalActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; passing parent only supplies layout params. The explicit addView
    // below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_class_leader_educational_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassLeaderEducationalActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order: if every view down to hint_view exists but
    // mark_explanation_btn is absent, id is R.id.mark_explanation_btn at the break, the exception
    // names it, and the last six views are never looked up.
    missingId: {
      id = R.id.class_and_student_selector;
      // findChildViewById returns a generic type, so this assignment casts to
      // ExpandedSelectorWithTwoFields; a view of an unrelated class at this id throws
      // ClassCastException instead of taking the missing-view path.
      ExpandedSelectorWithTwoFields classAndStudentSelector = ViewBindings.findChildViewById(rootView, id);
      if (classAndStudentSelector == null) {
        break missingId;
      }

      id = R.id.educational_activity_recycler_view;
      RecyclerView educationalActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (educationalActivityRecyclerView == null) {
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

      // Reached only when all eleven lookups returned a view; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentClassLeaderEducationalActivityBinding((ConstraintLayout) rootView,
          classAndStudentSelector, educationalActivityRecyclerView, endGuideline, hintView,
          markExplanationBtn, noDataText, oneByOneListItemSelector, questionMark, startGuideline,
          textView12, topMenu);
    }
    // Converts the id left by the break into its resource name, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
