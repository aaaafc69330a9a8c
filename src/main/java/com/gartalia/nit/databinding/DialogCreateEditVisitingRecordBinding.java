/*
 * Gives typed access to the views of the dialog for creating or editing a visiting record, whose
 * root is a NestedScrollView. It covers date and student name texts, a header ConstraintLayout, a
 * save button, a subject RecyclerView, an empty-state block, two Guidelines and several text
 * views. The inflate overloads create the layout detached, optionally add it to a parent, and pass
 * the root to bind. bind looks up fifteen views by id in a fixed order, stops at the first absent
 * one and throws naming it, and otherwise casts the root and stores every view in a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class DialogCreateEditVisitingRecordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dateTxt;

  /**
   * emptyDataView, emptyStateImage and emptyStateText are all required, so the layout must contain
   * the empty-state block whether or not the subject list has data.
   */
  @NonNull
  public final LinearLayout emptyDataView;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final ConstraintLayout headerView;

  /**
   * Guidelines are views too, so bind requires journalMarkNameBorder and studentNameBorder to be
   * present like any other child.
   */
  @NonNull
  public final Guideline journalMarkNameBorder;

  @NonNull
  public final NITImageButton saveBtn;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final Guideline studentNameBorder;

  @NonNull
  public final RecyclerView subjectList;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView transferAbsenceToSick;

  private DialogCreateEditVisitingRecordBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView dateTxt, @NonNull LinearLayout emptyDataView,
      @NonNull ImageView emptyStateImage, @NonNull TextView emptyStateText,
      @NonNull ConstraintLayout headerView, @NonNull Guideline journalMarkNameBorder,
      @NonNull NITImageButton saveBtn, @NonNull TextView studentName,
      @NonNull Guideline studentNameBorder, @NonNull RecyclerView subjectList,
      @NonNull TextView textView51, @NonNull TextView textView52, @NonNull TextView textView53,
      @NonNull TextView textView54, @NonNull TextView transferAbsenceToSick) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.emptyDataView = emptyDataView;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateText = emptyStateText;
    this.headerView = headerView;
    this.journalMarkNameBorder = journalMarkNameBorder;
    this.saveBtn = saveBtn;
    this.studentName = studentName;
    this.studentNameBorder = studentNameBorder;
    this.subjectList = subjectList;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.transferAbsenceToSick = transferAbsenceToSick;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateEditVisitingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateEditVisitingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_create_edit_visiting_record, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateEditVisitingRecordBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; breaking out of the labelled block leaves it on the
    // missing view.
    int id;
    missingId: {
      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.empty_data_view;
      LinearLayout emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.empty_state_image;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.journal_mark_name_border;
      Guideline journalMarkNameBorder = ViewBindings.findChildViewById(rootView, id);
      if (journalMarkNameBorder == null) {
        break missingId;
      }

      id = R.id.save_btn;
      NITImageButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.student_name_border;
      Guideline studentNameBorder = ViewBindings.findChildViewById(rootView, id);
      if (studentNameBorder == null) {
        break missingId;
      }

      id = R.id.subject_list;
      RecyclerView subjectList = ViewBindings.findChildViewById(rootView, id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      // This last lookup is also the last chance to break; past it every local is non-null.
      id = R.id.transfer_absence_to_sick;
      TextView transferAbsenceToSick = ViewBindings.findChildViewById(rootView, id);
      if (transferAbsenceToSick == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed; a root that is not a
      // NestedScrollView throws ClassCastException here.
      return new DialogCreateEditVisitingRecordBinding((NestedScrollView) rootView, dateTxt,
          emptyDataView, emptyStateImage, emptyStateText, headerView, journalMarkNameBorder, saveBtn,
          studentName, studentNameBorder, subjectList, textView51, textView52, textView53, textView54,
          transferAbsenceToSick);
    }
    // For example, if save_btn is missing but everything before it is present, id holds save_btn's
    // id and the message reads "Missing required view with ID: " followed by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
