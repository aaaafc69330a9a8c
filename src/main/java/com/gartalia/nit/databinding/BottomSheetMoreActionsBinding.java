/*
 * Binds the views of the bottom_sheet_more_actions layout to typed, final fields. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up nine child views by id
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. Only
 * when all nine are found does it call the private constructor. getRoot then returns the same
 * ConstraintLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class BottomSheetMoreActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnCommunications;

  @NonNull
  public final CardView buttonDiary;

  @NonNull
  public final CardView buttonMarks;

  @NonNull
  public final CardView cardRecordButton;

  @NonNull
  public final TextView cardRecordText;

  /**
   * Guidelines are invisible ConstraintLayout helpers, yet bind still requires both, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline centerHorizontalLine;

  @NonNull
  public final Guideline centerVerticalLine;

  @NonNull
  public final CardView classButton;

  @NonNull
  public final CardView schoolButton;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned
   * non-null.
   */
  private BottomSheetMoreActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnCommunications, @NonNull CardView buttonDiary,
      @NonNull CardView buttonMarks, @NonNull CardView cardRecordButton,
      @NonNull TextView cardRecordText, @NonNull Guideline centerHorizontalLine,
      @NonNull Guideline centerVerticalLine, @NonNull CardView classButton,
      @NonNull CardView schoolButton) {
    this.rootView = rootView;
    this.btnCommunications = btnCommunications;
    this.buttonDiary = buttonDiary;
    this.buttonMarks = buttonMarks;
    this.cardRecordButton = cardRecordButton;
    this.cardRecordText = cardRecordText;
    this.centerHorizontalLine = centerHorizontalLine;
    this.centerVerticalLine = centerVerticalLine;
    this.classButton = classButton;
    this.schoolButton = schoolButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMoreActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is returned
    // unattached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params here and the addView below does the attaching; attachToParent true therefore requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_more_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMoreActionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The checks run in this fixed order, so when several views are absent only the earliest is
    // reported; with both button_diary and school_button gone, the message names button_diary.
    missingId: {
      id = R.id.btn_communications;
      CardView btnCommunications = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunications == null) {
        break missingId;
      }

      id = R.id.button_diary;
      CardView buttonDiary = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiary == null) {
        break missingId;
      }

      id = R.id.button_marks;
      CardView buttonMarks = ViewBindings.findChildViewById(rootView, id);
      if (buttonMarks == null) {
        break missingId;
      }

      id = R.id.card_record_button;
      CardView cardRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (cardRecordButton == null) {
        break missingId;
      }

      id = R.id.card_record_text;
      TextView cardRecordText = ViewBindings.findChildViewById(rootView, id);
      if (cardRecordText == null) {
        break missingId;
      }

      id = R.id.center_horizontal_line;
      Guideline centerHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalLine == null) {
        break missingId;
      }

      id = R.id.center_vertical_line;
      Guideline centerVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalLine == null) {
        break missingId;
      }

      id = R.id.class_button;
      CardView classButton = ViewBindings.findChildViewById(rootView, id);
      if (classButton == null) {
        break missingId;
      }

      id = R.id.school_button;
      CardView schoolButton = ViewBindings.findChildViewById(rootView, id);
      if (schoolButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view exception.
      return new BottomSheetMoreActionsBinding((ConstraintLayout) rootView, btnCommunications,
          buttonDiary, buttonMarks, cardRecordButton, cardRecordText, centerHorizontalLine,
          centerVerticalLine, classButton, schoolButton);
    }
    // Names the missing view by resource name, e.g. "com.gartalia.nit:id/button_diary", instead of
    // a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
