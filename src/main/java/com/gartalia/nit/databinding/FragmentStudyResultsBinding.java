/*
 * Holds the root and twenty-one child views of the fragment_study_results layout in one immutable
 * object. This gives callers typed, non-null references to containers, texts, images, selectors
 * and the results list. Either inflate overload builds the layout and passes its root to bind, and
 * bind also accepts a root inflated elsewhere. bind looks up each id in alphabetical order of the
 * id names and constructs the object only when all twenty-one are found. Otherwise it throws,
 * naming the first missing id. No field is reassigned after construction.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.gartalia.nit.app.ui.card_view.BorderCardView;
import com.gartalia.nit.app.ui.card_view.GradientCardView;
import com.gartalia.nit.app.ui.expanded_views.BottomToTopExpandedView;
import com.gartalia.nit.app.ui.selectors.ExpandedSelectorWithTwoFields;

public final class FragmentStudyResultsBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and achievementCertificateIsNotCheckedContainer are both required, so the layout
   * must contain the two containers at once; bind rejects a layout that holds only one of them.
   */
  @NonNull
  public final BorderCardView achievementCertificateIsCheckedContainer;

  @NonNull
  public final BorderCardView achievementCertificateIsNotCheckedContainer;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final BottomToTopExpandedView bottomToTopExpandedView;

  @NonNull
  public final CardView cardView14;

  @NonNull
  public final ExpandedSelectorWithTwoFields domainAndSubjectSelector;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final GradientCardView hintView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ScrollView mainContainer;

  @NonNull
  public final TextView markExplanationBtn;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final CardView selectSubjectView;

  @NonNull
  public final TextView selectedSubject;

  @NonNull
  public final CardView setStatusToReadBtn;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RecyclerView studyResultsRecyclerView;

  @NonNull
  public final TextView textView12;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as a reference to the existing view, not copied.
   */
  private FragmentStudyResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderCardView achievementCertificateIsCheckedContainer,
      @NonNull BorderCardView achievementCertificateIsNotCheckedContainer,
      @NonNull TextView alertDescription, @NonNull TextView alertTitle,
      @NonNull BottomToTopExpandedView bottomToTopExpandedView, @NonNull CardView cardView14,
      @NonNull ExpandedSelectorWithTwoFields domainAndSubjectSelector,
      @NonNull LinearLayout emptyView, @NonNull Guideline endGuideline,
      @NonNull GradientCardView hintView, @NonNull ImageView imageView12,
      @NonNull ImageView imageView22, @NonNull ScrollView mainContainer,
      @NonNull TextView markExplanationBtn, @NonNull TextView noDataText,
      @NonNull CardView selectSubjectView, @NonNull TextView selectedSubject,
      @NonNull CardView setStatusToReadBtn, @NonNull Guideline startGuideline,
      @NonNull RecyclerView studyResultsRecyclerView, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.achievementCertificateIsCheckedContainer = achievementCertificateIsCheckedContainer;
    this.achievementCertificateIsNotCheckedContainer = achievementCertificateIsNotCheckedContainer;
    this.alertDescription = alertDescription;
    this.alertTitle = alertTitle;
    this.bottomToTopExpandedView = bottomToTopExpandedView;
    this.cardView14 = cardView14;
    this.domainAndSubjectSelector = domainAndSubjectSelector;
    this.emptyView = emptyView;
    this.endGuideline = endGuideline;
    this.hintView = hintView;
    this.imageView12 = imageView12;
    this.imageView22 = imageView22;
    this.mainContainer = mainContainer;
    this.markExplanationBtn = markExplanationBtn;
    this.noDataText = noDataText;
    this.selectSubjectView = selectSubjectView;
    this.selectedSubject = selectedSubject;
    this.setStatusToReadBtn = setStatusToReadBtn;
    this.startGuideline = startGuideline;
    this.studyResultsRecyclerView = studyResultsRecyclerView;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root.
    // attachToRoot stays false because an attached inflate returns the parent, not the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.fragment_study_results, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, and it needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyResultsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so on failure it holds exactly the id whose view was not
    // found.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the throw. Because
    // lookups go alphabetically, a layout missing both hint_view and textView12 reports hint_view.
    missingId: {
      id = R.id.achievement_certificate_is_checked_container;
      // findChildViewById searches the root's descendants rather than the root itself. It returns
      // null when no descendant has the id or when the root is not a ViewGroup.
      BorderCardView achievementCertificateIsCheckedContainer = ViewBindings.findChildViewById(rootView, id);
      if (achievementCertificateIsCheckedContainer == null) {
        break missingId;
      }

      id = R.id.achievement_certificate_is_not_checked_container;
      BorderCardView achievementCertificateIsNotCheckedContainer = ViewBindings.findChildViewById(rootView, id);
      if (achievementCertificateIsNotCheckedContainer == null) {
        break missingId;
      }

      id = R.id.alert_description;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.bottom_to_top_expanded_view;
      BottomToTopExpandedView bottomToTopExpandedView = ViewBindings.findChildViewById(rootView, id);
      if (bottomToTopExpandedView == null) {
        break missingId;
      }

      id = R.id.cardView14;
      CardView cardView14 = ViewBindings.findChildViewById(rootView, id);
      if (cardView14 == null) {
        break missingId;
      }

      id = R.id.domain_and_subject_selector;
      // The result is cast to the declared type on assignment, so a view with this id but an
      // unrelated class throws ClassCastException instead of reaching the break.
      ExpandedSelectorWithTwoFields domainAndSubjectSelector = ViewBindings.findChildViewById(rootView, id);
      if (domainAndSubjectSelector == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.main_container;
      ScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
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

      id = R.id.select_subject_view;
      CardView selectSubjectView = ViewBindings.findChildViewById(rootView, id);
      if (selectSubjectView == null) {
        break missingId;
      }

      id = R.id.selected_subject;
      TextView selectedSubject = ViewBindings.findChildViewById(rootView, id);
      if (selectedSubject == null) {
        break missingId;
      }

      id = R.id.set_status_to_read_btn;
      CardView setStatusToReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (setStatusToReadBtn == null) {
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

      // Reached only when all twenty-one lookups have succeeded; the cast still needs the layout
      // root to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentStudyResultsBinding((ConstraintLayout) rootView,
          achievementCertificateIsCheckedContainer, achievementCertificateIsNotCheckedContainer,
          alertDescription, alertTitle, bottomToTopExpandedView, cardView14,
          domainAndSubjectSelector, emptyView, endGuideline, hintView, imageView12, imageView22,
          mainContainer, markExplanationBtn, noDataText, selectSubjectView, selectedSubject,
          setStatusToReadBtn, startGuideline, studyResultsRecyclerView, textView12);
    }
    // getResourceName maps the failing id to a package:type/entry name, so a missing empty_view
    // gives a message ending in id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers cannot catch it by a distinct
    // binding-specific type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
