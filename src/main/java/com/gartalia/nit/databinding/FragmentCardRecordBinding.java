/*
 * Wraps the view tree of the fragment_card_record layout in one object whose 39 public final
 * fields point to its child views. These include six FrameLayout and TextView pairs with mark in
 * their names, four RecyclerViews, several card and layout containers, a BaseSelector, an
 * NITImageButton and two Guidelines. The inflate overloads inflate the layout and pass the root to
 * bind, which can also be given a root inflated elsewhere. bind looks up every child by resource
 * id in the order shown and throws a NullPointerException for the first one absent, so a returned
 * binding never holds a null field. The binding stores only references and keeps no other state.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.gartalia.nit.app.ui.buttons.NITImageButton;
import com.gartalia.nit.app.ui.card_view.RoundedCornerCardView;
import com.gartalia.nit.app.ui.selectors.BaseSelector;

public final class FragmentCardRecordBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed ConstraintLayout because bind casts the
   * root to that class, so a layout whose root is another class fails with ClassCastException
   * instead of binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout acquaintanceViewsContainer;

  @NonNull
  public final RoundedCornerCardView acquaintedView;

  /**
   * This is a second ConstraintLayout, distinct from rootView: it is found by id below the root,
   * and the lookup never matches the root view itself.
   */
  @NonNull
  public final ConstraintLayout cardRecordContainer;

  @NonNull
  public final CardView dayOffInfoContainer;

  /**
   * The four RecyclerViews are bound as bare views; nothing here sets an adapter or layout
   * manager, so callers must attach those before any rows can appear.
   */
  @NonNull
  public final RecyclerView dayOffInfoRecyclerView;

  @NonNull
  public final RecyclerView dayOffRecyclerView;

  /**
   * Both Guidelines are required like any other child: removing one from the layout makes bind
   * throw, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * Each mark FrameLayout and its TextView are looked up separately by their own ids. bind never
   * checks that the text sits inside the frame, so either view can move in the layout as long as
   * both ids remain.
   */
  @NonNull
  public final FrameLayout examMark;

  @NonNull
  public final TextView examMarkText;

  @NonNull
  public final FrameLayout finalResultMark;

  @NonNull
  public final TextView finalResultMarkText;

  @NonNull
  public final FrameLayout firstSeptemberMark;

  @NonNull
  public final TextView firstSeptemberMarkText;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView importantToSetAcquaintedText;

  @NonNull
  public final CardView lessonsContainer;

  @NonNull
  public final RecyclerView lessonsRecyclerView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView marksRecyclerView;

  @NonNull
  public final TextView noAccessText;

  @NonNull
  public final LinearLayout noAccessViewContainer;

  @NonNull
  public final CardView pedagogicalCouncilDecisionContainer;

  @NonNull
  public final TextView pedagogicalCouncilDecisionText;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final FrameLayout secondSeptemberMark;

  @NonNull
  public final TextView secondSeptemberMarkText;

  @NonNull
  public final BaseSelector selectStudentView;

  @NonNull
  public final NITImageButton setAcquaintedButton;

  @NonNull
  public final RoundedCornerCardView setAcquaintedCardView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CardView stateView;

  @NonNull
  public final TextView stateViewText;

  @NonNull
  public final FrameLayout studyPrMark;

  @NonNull
  public final TextView studyPrMarkText;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final FrameLayout yearMark;

  @NonNull
  public final TextView yearMarkText;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so the non-null
   * annotations hold for each argument. The argument order must match the call in bind exactly:
   * neighbours such as examMarkText and finalResultMarkText share a type, so a swap would still
   * compile but would bind the wrong view.
   */
  private FragmentCardRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout acquaintanceViewsContainer,
      @NonNull RoundedCornerCardView acquaintedView,
      @NonNull ConstraintLayout cardRecordContainer, @NonNull CardView dayOffInfoContainer,
      @NonNull RecyclerView dayOffInfoRecyclerView, @NonNull RecyclerView dayOffRecyclerView,
      @NonNull Guideline endGuideline, @NonNull FrameLayout examMark,
      @NonNull TextView examMarkText, @NonNull FrameLayout finalResultMark,
      @NonNull TextView finalResultMarkText, @NonNull FrameLayout firstSeptemberMark,
      @NonNull TextView firstSeptemberMarkText, @NonNull ImageView imageView25,
      @NonNull ImageView imageView26, @NonNull TextView importantToSetAcquaintedText,
      @NonNull CardView lessonsContainer, @NonNull RecyclerView lessonsRecyclerView,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView marksRecyclerView,
      @NonNull TextView noAccessText, @NonNull LinearLayout noAccessViewContainer,
      @NonNull CardView pedagogicalCouncilDecisionContainer,
      @NonNull TextView pedagogicalCouncilDecisionText, @NonNull ScrollView scrollView3,
      @NonNull FrameLayout secondSeptemberMark, @NonNull TextView secondSeptemberMarkText,
      @NonNull BaseSelector selectStudentView, @NonNull NITImageButton setAcquaintedButton,
      @NonNull RoundedCornerCardView setAcquaintedCardView, @NonNull Guideline startGuideline,
      @NonNull CardView stateView, @NonNull TextView stateViewText,
      @NonNull FrameLayout studyPrMark, @NonNull TextView studyPrMarkText,
      @NonNull TextView textView18, @NonNull TextView textView60, @NonNull FrameLayout yearMark,
      @NonNull TextView yearMarkText) {
    // Each field is final and assigned once, so the binding keeps the same view references for its
    // whole life. Holding the binding therefore keeps the whole inflated tree reachable.
    this.rootView = rootView;
    this.acquaintanceViewsContainer = acquaintanceViewsContainer;
    this.acquaintedView = acquaintedView;
    this.cardRecordContainer = cardRecordContainer;
    this.dayOffInfoContainer = dayOffInfoContainer;
    this.dayOffInfoRecyclerView = dayOffInfoRecyclerView;
    this.dayOffRecyclerView = dayOffRecyclerView;
    this.endGuideline = endGuideline;
    this.examMark = examMark;
    this.examMarkText = examMarkText;
    this.finalResultMark = finalResultMark;
    this.finalResultMarkText = finalResultMarkText;
    this.firstSeptemberMark = firstSeptemberMark;
    this.firstSeptemberMarkText = firstSeptemberMarkText;
    this.imageView25 = imageView25;
    this.imageView26 = imageView26;
    this.importantToSetAcquaintedText = importantToSetAcquaintedText;
    this.lessonsContainer = lessonsContainer;
    this.lessonsRecyclerView = lessonsRecyclerView;
    this.linearLayout4 = linearLayout4;
    this.marksRecyclerView = marksRecyclerView;
    this.noAccessText = noAccessText;
    this.noAccessViewContainer = noAccessViewContainer;
    this.pedagogicalCouncilDecisionContainer = pedagogicalCouncilDecisionContainer;
    this.pedagogicalCouncilDecisionText = pedagogicalCouncilDecisionText;
    this.scrollView3 = scrollView3;
    this.secondSeptemberMark = secondSeptemberMark;
    this.secondSeptemberMarkText = secondSeptemberMarkText;
    this.selectStudentView = selectStudentView;
    this.setAcquaintedButton = setAcquaintedButton;
    this.setAcquaintedCardView = setAcquaintedCardView;
    this.startGuideline = startGuideline;
    this.stateView = stateView;
    this.stateViewText = stateViewText;
    this.studyPrMark = studyPrMark;
    this.studyPrMarkText = studyPrMarkText;
    this.textView18 = textView18;
    this.textView60 = textView60;
    this.yearMark = yearMark;
    this.yearMarkText = yearMarkText;
  }

  /**
   * Returns the object that was passed to bind, not a copy or a new inflation, so repeated calls
   * give the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; a parent it is
   * added to later applies its own default params.
   */
  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. With true, inflate would return
    // parent instead, and bind would search the wrong tree. parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_card_record, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout and returns a new binding on each call. A
   * failed call throws and never returns null.
   */
  @NonNull
  public static FragmentCardRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the lookup that failed, and all
    // 39 checks share the single exit after the block. Only the first missing view is reported: if
    // both year_mark and year_mark_text were absent, year_mark is checked earlier and is the name
    // in the message.
    missingId: {
      // Lookups run in ascending order of resource entry names, which is also the order of the
      // fields and the constructor parameters.
      id = R.id.acquaintance_views_container;
      LinearLayout acquaintanceViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (acquaintanceViewsContainer == null) {
        break missingId;
      }

      id = R.id.acquainted_view;
      RoundedCornerCardView acquaintedView = ViewBindings.findChildViewById(rootView, id);
      if (acquaintedView == null) {
        break missingId;
      }

      id = R.id.card_record_container;
      ConstraintLayout cardRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardRecordContainer == null) {
        break missingId;
      }

      id = R.id.day_off_info_container;
      CardView dayOffInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayOffInfoContainer == null) {
        break missingId;
      }

      id = R.id.day_off_info_recycler_view;
      RecyclerView dayOffInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayOffInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.day_off_recycler_view;
      RecyclerView dayOffRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayOffRecyclerView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.exam_mark;
      FrameLayout examMark = ViewBindings.findChildViewById(rootView, id);
      if (examMark == null) {
        break missingId;
      }

      id = R.id.exam_mark_text;
      TextView examMarkText = ViewBindings.findChildViewById(rootView, id);
      if (examMarkText == null) {
        break missingId;
      }

      id = R.id.final_result_mark;
      FrameLayout finalResultMark = ViewBindings.findChildViewById(rootView, id);
      if (finalResultMark == null) {
        break missingId;
      }

      id = R.id.final_result_mark_text;
      TextView finalResultMarkText = ViewBindings.findChildViewById(rootView, id);
      if (finalResultMarkText == null) {
        break missingId;
      }

      id = R.id.first_september_mark;
      FrameLayout firstSeptemberMark = ViewBindings.findChildViewById(rootView, id);
      if (firstSeptemberMark == null) {
        break missingId;
      }

      id = R.id.first_september_mark_text;
      TextView firstSeptemberMarkText = ViewBindings.findChildViewById(rootView, id);
      if (firstSeptemberMarkText == null) {
        break missingId;
      }

      // Field names match the layout ids, numeric suffixes included. Changing an id in the layout
      // means changing both the R.id reference here and the field name that callers use.
      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.important_to_set_acquainted_text;
      TextView importantToSetAcquaintedText = ViewBindings.findChildViewById(rootView, id);
      if (importantToSetAcquaintedText == null) {
        break missingId;
      }

      id = R.id.lessons_container;
      CardView lessonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lessonsContainer == null) {
        break missingId;
      }

      id = R.id.lessons_recycler_view;
      RecyclerView lessonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lessonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.marks_recycler_view;
      RecyclerView marksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marksRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_access_text;
      TextView noAccessText = ViewBindings.findChildViewById(rootView, id);
      if (noAccessText == null) {
        break missingId;
      }

      id = R.id.no_access_view_container;
      LinearLayout noAccessViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (noAccessViewContainer == null) {
        break missingId;
      }

      id = R.id.pedagogical_council_decision_container;
      CardView pedagogicalCouncilDecisionContainer = ViewBindings.findChildViewById(rootView, id);
      if (pedagogicalCouncilDecisionContainer == null) {
        break missingId;
      }

      id = R.id.pedagogical_council_decision_text;
      TextView pedagogicalCouncilDecisionText = ViewBindings.findChildViewById(rootView, id);
      if (pedagogicalCouncilDecisionText == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.second_september_mark;
      FrameLayout secondSeptemberMark = ViewBindings.findChildViewById(rootView, id);
      if (secondSeptemberMark == null) {
        break missingId;
      }

      id = R.id.second_september_mark_text;
      TextView secondSeptemberMarkText = ViewBindings.findChildViewById(rootView, id);
      if (secondSeptemberMarkText == null) {
        break missingId;
      }

      id = R.id.select_student_view;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of another class throws ClassCastException here,
      // before the null check runs.
      BaseSelector selectStudentView = ViewBindings.findChildViewById(rootView, id);
      if (selectStudentView == null) {
        break missingId;
      }

      id = R.id.set_acquainted_button;
      NITImageButton setAcquaintedButton = ViewBindings.findChildViewById(rootView, id);
      if (setAcquaintedButton == null) {
        break missingId;
      }

      id = R.id.set_acquainted_card_view;
      RoundedCornerCardView setAcquaintedCardView = ViewBindings.findChildViewById(rootView, id);
      if (setAcquaintedCardView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.state_view;
      CardView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.state_view_text;
      TextView stateViewText = ViewBindings.findChildViewById(rootView, id);
      if (stateViewText == null) {
        break missingId;
      }

      id = R.id.study_pr_mark;
      FrameLayout studyPrMark = ViewBindings.findChildViewById(rootView, id);
      if (studyPrMark == null) {
        break missingId;
      }

      id = R.id.study_pr_mark_text;
      TextView studyPrMarkText = ViewBindings.findChildViewById(rootView, id);
      if (studyPrMarkText == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.year_mark;
      FrameLayout yearMark = ViewBindings.findChildViewById(rootView, id);
      if (yearMark == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds does control reach the constructor call
      // below.
      id = R.id.year_mark_text;
      TextView yearMarkText = ViewBindings.findChildViewById(rootView, id);
      if (yearMarkText == null) {
        break missingId;
      }

      // rootView is cast only at this point, after all children have been found. A root of another
      // type whose children are all present therefore fails with ClassCastException rather than
      // the missing-view message.
      return new FragmentCardRecordBinding((ConstraintLayout) rootView, acquaintanceViewsContainer,
          acquaintedView, cardRecordContainer, dayOffInfoContainer, dayOffInfoRecyclerView,
          dayOffRecyclerView, endGuideline, examMark, examMarkText, finalResultMark,
          finalResultMarkText, firstSeptemberMark, firstSeptemberMarkText, imageView25, imageView26,
          importantToSetAcquaintedText, lessonsContainer, lessonsRecyclerView, linearLayout4,
          marksRecyclerView, noAccessText, noAccessViewContainer, pedagogicalCouncilDecisionContainer,
          pedagogicalCouncilDecisionText, scrollView3, secondSeptemberMark,
          secondSeptemberMarkText, selectStudentView, setAcquaintedButton, setAcquaintedCardView,
          startGuideline, stateView, stateViewText, studyPrMark, studyPrMarkText, textView18,
          textView60, yearMark, yearMarkText);
    }
    // Reached only after a break, with id naming the absent view. The resource name has the form
    // package:type/entry, for example com.gartalia.nit:id/year_mark_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before any binding object exists, so a caller gets either a complete
    // binding or none. The exception type is NullPointerException rather than a resource
    // exception, so a handler has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
