/*
 * Binds the twelve child views of the item_card_record_raw layout. They come in six pairs of a
 * FrameLayout and a TextView sharing a name stem, such as exam_mark and exam_mark_text. Inflating
 * routes through bind, which looks up every view in a fixed order, stops at the first absent one
 * and reports it by resource name. On success the private constructor stores them all, so a
 * returned binding has no null field.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

/**
 * Each container and its text view are separate lookups, so a layout that has a container but not
 * its text view still fails to bind.
 */
public final class ItemCardRecordRawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final FrameLayout secondSeptemberMark;

  @NonNull
  public final TextView secondSeptemberMarkText;

  @NonNull
  public final FrameLayout studyPrMark;

  @NonNull
  public final TextView studyPrMarkText;

  @NonNull
  public final FrameLayout yearMark;

  @NonNull
  public final TextView yearMarkText;

  /**
   * Parameter order matches the field order and the order of the lookups in bind. Swapping two
   * arguments of the same type would compile but wire the wrong views.
   */
  private ItemCardRecordRawBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout examMark, @NonNull TextView examMarkText,
      @NonNull FrameLayout finalResultMark, @NonNull TextView finalResultMarkText,
      @NonNull FrameLayout firstSeptemberMark, @NonNull TextView firstSeptemberMarkText,
      @NonNull FrameLayout secondSeptemberMark, @NonNull TextView secondSeptemberMarkText,
      @NonNull FrameLayout studyPrMark, @NonNull TextView studyPrMarkText,
      @NonNull FrameLayout yearMark, @NonNull TextView yearMarkText) {
    this.rootView = rootView;
    this.examMark = examMark;
    this.examMarkText = examMarkText;
    this.finalResultMark = finalResultMark;
    this.finalResultMarkText = finalResultMarkText;
    this.firstSeptemberMark = firstSeptemberMark;
    this.firstSeptemberMarkText = firstSeptemberMarkText;
    this.secondSeptemberMark = secondSeptemberMark;
    this.secondSeptemberMarkText = secondSeptemberMarkText;
    this.studyPrMark = studyPrMark;
    this.studyPrMarkText = studyPrMarkText;
    this.yearMark = yearMark;
    this.yearMarkText = yearMarkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardRecordRawBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters declared on the root in the layout file are not applied
    // when the root is built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardRecordRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while the parent still lends its layout parameters
    // to the root. addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_record_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardRecordRawBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups alternate container then text for each pair. If year_mark_text were the only missing
    // view, all eleven earlier lookups succeed, id holds year_mark_text's ID at the break, and the
    // exception names it.
    missingId: {
      id = R.id.exam_mark;
      // findChildViewById searches below the root and returns null, rather than throwing, when the
      // ID is not found.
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

      id = R.id.year_mark;
      FrameLayout yearMark = ViewBindings.findChildViewById(rootView, id);
      if (yearMark == null) {
        break missingId;
      }

      id = R.id.year_mark_text;
      TextView yearMarkText = ViewBindings.findChildViewById(rootView, id);
      if (yearMarkText == null) {
        break missingId;
      }

      // All twelve views were found at this point, but the cast still throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new ItemCardRecordRawBinding((ConstraintLayout) rootView, examMark, examMarkText,
          finalResultMark, finalResultMarkText, firstSeptemberMark, firstSeptemberMarkText,
          secondSeptemberMark, secondSeptemberMarkText, studyPrMark, studyPrMarkText, yearMark,
          yearMarkText);
    }
    // getResourceName turns the integer ID left by the last lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
