/*
 * Binds the fragment_class_journal layout to typed fields. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and hands it to bind. bind finds each required child by
 * id and passes them all to the private constructor. Every field is final and set once, so a
 * binding holds the views of one inflated tree. bind either returns a binding with no null field
 * or throws NullPointerException naming the first id, in lookup order, that it could not find. The
 * root NestedScrollView is kept twice: as the private rootView returned by getRoot, and as the
 * public root field.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrencoskun.tableview.TableView;
import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;
import com.gartalia.nit.app.ui.card_view.GradientCardView;

/**
 * Instances come only from inflate or bind, since the constructor is private and does no lookups
 * of its own.
 */
public final class FragmentClassJournalBinding implements ViewBinding {
  /**
   * The tree's outermost view, returned by getRoot; bind casts the view it was given to
   * NestedScrollView, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NITImageButton addRecordBtn;

  @NonNull
  public final TextInputLayout classInputLayout;

  @NonNull
  public final AutoCompleteTextView classSelector;

  @NonNull
  public final RecyclerView competencesList;

  @NonNull
  public final LinearLayout competencesListContainer;

  @NonNull
  public final TextView displayMarksTxt;

  @NonNull
  public final TextView displayStudyPlanTxt;

  /**
   * divider, endBorder and startBorder are Guideline views, found and held like the others even
   * though a Guideline only positions other views in a ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline divider;

  @NonNull
  public final Guideline endBorder;

  @NonNull
  public final RecyclerView griupsList;

  @NonNull
  public final TextView groupSelectTxt;

  @NonNull
  public final GradientCardView header;

  @NonNull
  public final ImageView icNextTimespan;

  @NonNull
  public final ImageView icPreviousTimespan;

  @NonNull
  public final TableView journal;

  @NonNull
  public final LinearLayout journalContainer;

  /**
   * The same object as rootView, exposed publicly; bind obtains it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final LinearLayout screenStateIndication;

  @NonNull
  public final TextInputLayout semesterInputLayout;

  @NonNull
  public final AutoCompleteTextView semesterSelector;

  @NonNull
  public final Guideline startBorder;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final LinearLayout studyPlanContainer;

  @NonNull
  public final RecyclerView studyPlanList;

  @NonNull
  public final TextInputLayout subjectInputLayout;

  @NonNull
  public final AutoCompleteTextView subjectSelector;

  @NonNull
  public final TextView teacherCounter;

  @NonNull
  public final TextView teacherNameTxt;

  @NonNull
  public final TextView teacherTxt;

  @NonNull
  public final TextView timeSpanValue;

  /**
   * Arguments are positional and many share a type, so a reordered call still compiles but puts
   * one TextView or RecyclerView into another's field; keep this list, the fields and the call in
   * bind in the same order.
   */
  private FragmentClassJournalBinding(@NonNull NestedScrollView rootView,
      @NonNull NITImageButton addRecordBtn, @NonNull TextInputLayout classInputLayout,
      @NonNull AutoCompleteTextView classSelector, @NonNull RecyclerView competencesList,
      @NonNull LinearLayout competencesListContainer, @NonNull TextView displayMarksTxt,
      @NonNull TextView displayStudyPlanTxt, @NonNull Guideline divider, @NonNull Guideline endBorder,
      @NonNull RecyclerView griupsList, @NonNull TextView groupSelectTxt,
      @NonNull GradientCardView header, @NonNull ImageView icNextTimespan,
      @NonNull ImageView icPreviousTimespan, @NonNull TableView journal,
      @NonNull LinearLayout journalContainer, @NonNull NestedScrollView root,
      @NonNull LinearLayout screenStateIndication, @NonNull TextInputLayout semesterInputLayout,
      @NonNull AutoCompleteTextView semesterSelector, @NonNull Guideline startBorder,
      @NonNull TextView stateText, @NonNull LinearLayout studyPlanContainer,
      @NonNull RecyclerView studyPlanList, @NonNull TextInputLayout subjectInputLayout,
      @NonNull AutoCompleteTextView subjectSelector, @NonNull TextView teacherCounter,
      @NonNull TextView teacherNameTxt, @NonNull TextView teacherTxt,
      @NonNull TextView timeSpanValue) {
    this.rootView = rootView;
    this.addRecordBtn = addRecordBtn;
    this.classInputLayout = classInputLayout;
    this.classSelector = classSelector;
    this.competencesList = competencesList;
    this.competencesListContainer = competencesListContainer;
    this.displayMarksTxt = displayMarksTxt;
    this.displayStudyPlanTxt = displayStudyPlanTxt;
    this.divider = divider;
    this.endBorder = endBorder;
    this.griupsList = griupsList;
    this.groupSelectTxt = groupSelectTxt;
    this.header = header;
    this.icNextTimespan = icNextTimespan;
    this.icPreviousTimespan = icPreviousTimespan;
    this.journal = journal;
    this.journalContainer = journalContainer;
    this.root = root;
    this.screenStateIndication = screenStateIndication;
    this.semesterInputLayout = semesterInputLayout;
    this.semesterSelector = semesterSelector;
    this.startBorder = startBorder;
    this.stateText = stateText;
    this.studyPlanContainer = studyPlanContainer;
    this.studyPlanList = studyPlanList;
    this.subjectInputLayout = subjectInputLayout;
    this.subjectSelector = subjectSelector;
    this.teacherCounter = teacherCounter;
    this.teacherNameTxt = teacherNameTxt;
    this.teacherTxt = teacherTxt;
    this.timeSpanValue = timeSpanValue;
  }

  /**
   * Satisfies ViewBinding with the narrower NestedScrollView return type, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is attached nowhere, and its own layout attributes have no container
    // to build LayoutParams from; the caller must add the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent, while adding it is left to the check below.
    View root = inflater.inflate(R.layout.fragment_class_journal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception comes after the tree has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, such as one a fragment inflated itself;
   * rootView must be a NestedScrollView and must contain every id looked up below.
   */
  @NonNull
  public static FragmentClassJournalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.add_record_btn;
      // findChildViewById looks only among rootView's descendants and returns null when rootView
      // is not a ViewGroup, so a lookup fails when the id is absent or sits outside rootView.
      NITImageButton addRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (addRecordBtn == null) {
        break missingId;
      }

      id = R.id.classInputLayout;
      TextInputLayout classInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (classInputLayout == null) {
        break missingId;
      }

      id = R.id.class_selector;
      AutoCompleteTextView classSelector = ViewBindings.findChildViewById(rootView, id);
      if (classSelector == null) {
        // For example, a tree without class_selector passes the first two lookups, then breaks
        // here with id equal to R.id.class_selector, so the message ends in id/class_selector and
        // no later lookup is tried.
        break missingId;
      }

      id = R.id.competences_list;
      RecyclerView competencesList = ViewBindings.findChildViewById(rootView, id);
      if (competencesList == null) {
        break missingId;
      }

      id = R.id.competences_list_container;
      LinearLayout competencesListContainer = ViewBindings.findChildViewById(rootView, id);
      if (competencesListContainer == null) {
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

      id = R.id.divider;
      Guideline divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_border;
      Guideline endBorder = ViewBindings.findChildViewById(rootView, id);
      if (endBorder == null) {
        break missingId;
      }

      id = R.id.griups_list;
      RecyclerView griupsList = ViewBindings.findChildViewById(rootView, id);
      if (griupsList == null) {
        break missingId;
      }

      id = R.id.group_select_txt;
      TextView groupSelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectTxt == null) {
        break missingId;
      }

      id = R.id.header;
      GradientCardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      // The root is taken by cast rather than by id, since the lookups search only descendants;
      // the cast runs after the sixteen lookups above, so a wrong root type surfaces only once
      // those views were all found.
      NestedScrollView root = (NestedScrollView) rootView;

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

      id = R.id.subjectInputLayout;
      TextInputLayout subjectInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectInputLayout == null) {
        break missingId;
      }

      id = R.id.subject_selector;
      AutoCompleteTextView subjectSelector = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelector == null) {
        break missingId;
      }

      id = R.id.teacherCounter;
      TextView teacherCounter = ViewBindings.findChildViewById(rootView, id);
      if (teacherCounter == null) {
        break missingId;
      }

      id = R.id.teacher_name_txt;
      TextView teacherNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTxt == null) {
        break missingId;
      }

      id = R.id.teacher_txt;
      TextView teacherTxt = ViewBindings.findChildViewById(rootView, id);
      if (teacherTxt == null) {
        break missingId;
      }

      id = R.id.time_span_value;
      TextView timeSpanValue = ViewBindings.findChildViewById(rootView, id);
      if (timeSpanValue == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the new binding holds no null field;
      // rootView and root receive the same object.
      return new FragmentClassJournalBinding((NestedScrollView) rootView, addRecordBtn,
          classInputLayout, classSelector, competencesList, competencesListContainer,
          displayMarksTxt, displayStudyPlanTxt, divider, endBorder, griupsList, groupSelectTxt,
          header, icNextTimespan, icPreviousTimespan, journal, journalContainer, root,
          screenStateIndication, semesterInputLayout, semesterSelector, startBorder, stateText,
          studyPlanContainer, studyPlanList, subjectInputLayout, subjectSelector, teacherCounter,
          teacherNameTxt, teacherTxt, timeSpanValue);
    }
    // Reached only through a break, so id still holds the absent view's id. getResourceName
    // returns the package:type/entry form, for example com.gartalia.nit:id/journal.
    String missingId = rootView.getResources().getResourceName(id);
    // bind and both inflate methods therefore give either a complete binding or this exception,
    // never a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
