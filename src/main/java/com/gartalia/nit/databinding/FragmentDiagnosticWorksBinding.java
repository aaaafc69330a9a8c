/*
 * Keeps direct references to the views of the fragment_diagnostic_works layout so the fragment
 * code can use them without repeated lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required child by ID and builds an
 * instance through the private constructor only when every lookup succeeds. The layout root must
 * be a ScrollView, and getRoot returns that same object for the caller to put on screen. All
 * fields are final and set once, so an instance stays tied to the one tree it was bound to.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.selectors.ExpandedSelectorWithTwoFields;

public final class FragmentDiagnosticWorksBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, which returns it
   * typed as a ScrollView rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView diagnosticWorkResultsRecyclerView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView markExplanationBtn;

  @NonNull
  public final CardView messageContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView questionMark;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final RecyclerView selectorRecyclerView;

  @NonNull
  public final ExpandedSelectorWithTwoFields semesterAndDomainSelector;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so the only way to get an instance is through bind after all lookups have passed;
   * each argument goes unchanged into the field of the same name.
   */
  private FragmentDiagnosticWorksBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView diagnosticWorkResultsRecyclerView, @NonNull Guideline endGuideline,
      @NonNull TextView markExplanationBtn, @NonNull CardView messageContainer,
      @NonNull TextView messageText, @NonNull ImageView questionMark,
      @NonNull TextView resultTitle, @NonNull RecyclerView selectorRecyclerView,
      @NonNull ExpandedSelectorWithTwoFields semesterAndDomainSelector,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.diagnosticWorkResultsRecyclerView = diagnosticWorkResultsRecyclerView;
    this.endGuideline = endGuideline;
    this.markExplanationBtn = markExplanationBtn;
    this.messageContainer = messageContainer;
    this.messageText = messageText;
    this.questionMark = questionMark;
    this.resultTitle = resultTitle;
    this.selectorRecyclerView = selectorRecyclerView;
    this.semesterAndDomainSelector = semesterAndDomainSelector;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosticWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosticWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, so bind receives
    // the ScrollView; a non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_diagnostic_works, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosticWorksBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried, so
    // control skips the return and reaches the throw. For example, if only message_text is absent,
    // the four earlier checks pass and the error names message_text.
    missingId: {
      id = R.id.diagnostic_work_results_recycler_view;
      // findChildViewById returns null when no view under rootView has this ID.
      RecyclerView diagnosticWorkResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticWorkResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.mark_explanation_btn;
      TextView markExplanationBtn = ViewBindings.findChildViewById(rootView, id);
      if (markExplanationBtn == null) {
        break missingId;
      }

      id = R.id.message_container;
      CardView messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.question_mark;
      ImageView questionMark = ViewBindings.findChildViewById(rootView, id);
      if (questionMark == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.selector_recycler_view;
      RecyclerView selectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.semester_and_domain_selector;
      ExpandedSelectorWithTwoFields semesterAndDomainSelector = ViewBindings.findChildViewById(rootView, id);
      if (semesterAndDomainSelector == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a ScrollView.
      return new FragmentDiagnosticWorksBinding((ScrollView) rootView,
          diagnosticWorkResultsRecyclerView, endGuideline, markExplanationBtn, messageContainer,
          messageText, questionMark, resultTitle, selectorRecyclerView, semesterAndDomainSelector,
          startGuideline);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
