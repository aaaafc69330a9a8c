/*
 * Binds the views of the fragment_discourse_journal_details layout to typed final fields so
 * callers reach each widget without their own id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds every required child by id, throws on the first one
 * missing, and otherwise passes all of them to the private constructor. An instance only holds
 * these references and keeps no other state; getRoot returns the same view bind received.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrencoskun.tableview.TableView;
import com.gartalia.nit.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field is non-null
 * once an object exists.
 */
public final class FragmentDiscourseJournalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout createRecordBtn;

  @NonNull
  public final LinearLayoutCompat dateLayout;

  @NonNull
  public final TextView displayMarksTxt;

  @NonNull
  public final TextView displayStudyPlanTxt;

  @NonNull
  public final Guideline endBorder;

  @NonNull
  public final ImageView icNextTimespan;

  @NonNull
  public final ImageView icPreviousTimespan;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TableView journal;

  @NonNull
  public final LinearLayout journalContainer;

  /**
   * Holds the same ConstraintLayout object as rootView. bind fills it by casting the root view
   * rather than by searching its children, so this field can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout screenStateIndication;

  @NonNull
  public final Guideline startBorder;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final LinearLayout studyPlanContainer;

  @NonNull
  public final RecyclerView studyPlanList;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView timeSpanValue;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; the
   * arguments are stored as given, with no further checks.
   */
  private FragmentDiscourseJournalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createRecordBtn, @NonNull LinearLayoutCompat dateLayout,
      @NonNull TextView displayMarksTxt, @NonNull TextView displayStudyPlanTxt,
      @NonNull Guideline endBorder, @NonNull ImageView icNextTimespan,
      @NonNull ImageView icPreviousTimespan, @NonNull ImageView imageView21,
      @NonNull TableView journal, @NonNull LinearLayout journalContainer,
      @NonNull ConstraintLayout root, @NonNull LinearLayout screenStateIndication,
      @NonNull Guideline startBorder, @NonNull TextView stateText,
      @NonNull LinearLayout studyPlanContainer, @NonNull RecyclerView studyPlanList,
      @NonNull TextView textView43, @NonNull TextView timeSpanValue) {
    this.rootView = rootView;
    this.createRecordBtn = createRecordBtn;
    this.dateLayout = dateLayout;
    this.displayMarksTxt = displayMarksTxt;
    this.displayStudyPlanTxt = displayStudyPlanTxt;
    this.endBorder = endBorder;
    this.icNextTimespan = icNextTimespan;
    this.icPreviousTimespan = icPreviousTimespan;
    this.imageView21 = imageView21;
    this.journal = journal;
    this.journalContainer = journalContainer;
    this.root = root;
    this.screenStateIndication = screenStateIndication;
    this.startBorder = startBorder;
    this.stateText = stateText;
    this.studyPlanContainer = studyPlanContainer;
    this.studyPlanList = studyPlanList;
    this.textView43 = textView43;
    this.timeSpanValue = timeSpanValue;
  }

  /**
   * Returns the exact view passed to bind, which is either the one inflate produced or the one the
   * caller supplied, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and the caller must
   * add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentDiscourseJournalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscourseJournalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent, when given, only supplies layout params. With
    // true, inflate would return the parent instead of the layout root, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_discourse_journal_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first missing view ends the search. For example, if
   * date_layout is absent, create_record_btn is still found, id then holds R.id.date_layout, and
   * the thrown message names that resource.
   */
  @NonNull
  public static FragmentDiscourseJournalDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.create_record_btn;
      LinearLayout createRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (createRecordBtn == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayoutCompat dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.display_marks_txt;
      TextView displayMarksTxt = ViewBindings.findChildViewById(rootView, id);
      if (displayMarksTxt == null) {
        break missingId;
      }

      id = R.id.display_study_plan_txt;
      TextView displayStudyPlanTxt = ViewBindings.findChildViewById(rootView, id);
      if (displayStudyPlanTxt == null) {
        break missingId;
      }

      id = R.id.end_border;
      Guideline endBorder = ViewBindings.findChildViewById(rootView, id);
      if (endBorder == null) {
        break missingId;
      }

      id = R.id.ic_next_timespan;
      ImageView icNextTimespan = ViewBindings.findChildViewById(rootView, id);
      if (icNextTimespan == null) {
        break missingId;
      }

      id = R.id.ic_previous_timespan;
      ImageView icPreviousTimespan = ViewBindings.findChildViewById(rootView, id);
      if (icPreviousTimespan == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.journal;
      TableView journal = ViewBindings.findChildViewById(rootView, id);
      if (journal == null) {
        break missingId;
      }

      id = R.id.journal_container;
      LinearLayout journalContainer = ViewBindings.findChildViewById(rootView, id);
      if (journalContainer == null) {
        break missingId;
      }

      // The cast sits between the journal_container and screen_state_indication lookups. A root
      // that is not a ConstraintLayout therefore throws ClassCastException only after the first
      // ten views were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.screen_state_indication;
      LinearLayout screenStateIndication = ViewBindings.findChildViewById(rootView, id);
      if (screenStateIndication == null) {
        break missingId;
      }

      id = R.id.start_border;
      Guideline startBorder = ViewBindings.findChildViewById(rootView, id);
      if (startBorder == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.study_plan_container;
      LinearLayout studyPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanContainer == null) {
        break missingId;
      }

      id = R.id.study_plan_list;
      RecyclerView studyPlanList = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanList == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.time_span_value;
      TextView timeSpanValue = ViewBindings.findChildViewById(rootView, id);
      if (timeSpanValue == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The same root view is passed
      // twice, as rootView and as root.
      return new FragmentDiscourseJournalDetailsBinding((ConstraintLayout) rootView,
          createRecordBtn, dateLayout, displayMarksTxt, displayStudyPlanTxt, endBorder,
          icNextTimespan, icPreviousTimespan, imageView21, journal, journalContainer,
          root, screenStateIndication, startBorder, stateText, studyPlanContainer,
          studyPlanList, textView43, timeSpanValue);
    }
    // id still holds the value that failed, and getResourceName turns it into a package:type/name
    // string. The error therefore names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
