/*
 * Gives typed access to twelve child views of the bottom_sheet_diary_mark layout and to its
 * ConstraintLayout root. Control always ends in bind: the one-argument inflate delegates to the
 * three-argument one, which inflates the layout and passes the new root to bind, and bind can also
 * be called directly on a view inflated some other way. bind looks up each id in a fixed order and
 * either builds the instance through the private constructor or throws, naming the first id it
 * could not find. All fields are final and set once, so the references never change after bind
 * returns.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing the
 * concrete layout.
 */
public final class BottomSheetDiaryMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView columnName;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView lessonName;

  @NonNull
  public final TextView mark;

  @NonNull
  public final CardView markBackground;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView nushTooltip;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so instances come only from bind, after each of the twelve lookups has returned a
   * non-null view.
   */
  private BottomSheetDiaryMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView columnName, @NonNull TextView date, @NonNull Guideline endGuideline,
      @NonNull TextView lessonName, @NonNull TextView mark, @NonNull CardView markBackground,
      @NonNull ImageView noteIcon, @NonNull TextView noteText, @NonNull TextView noteTitle,
      @NonNull TextView nushTooltip, @NonNull View separatorLine, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.columnName = columnName;
    this.date = date;
    this.endGuideline = endGuideline;
    this.lessonName = lessonName;
    this.mark = mark;
    this.markBackground = markBackground;
    this.noteIcon = noteIcon;
    this.noteText = noteText;
    this.noteTitle = noteTitle;
    this.nushTooltip = nushTooltip;
    this.separatorLine = separatorLine;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDiaryMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no LayoutParams from a container;
    // call the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDiaryMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate with true returns the
    // parent instead of the layout root, and bind needs the root; parent still supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.bottom_sheet_diary_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDiaryMarkBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below; the order of lookups decides which id is reported when several are absent.
    missingId: {
      id = R.id.column_name;
      TextView columnName = ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.lesson_name;
      TextView lessonName = ViewBindings.findChildViewById(rootView, id);
      if (lessonName == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.mark_background;
      CardView markBackground = ViewBindings.findChildViewById(rootView, id);
      if (markBackground == null) {
        break missingId;
      }

      id = R.id.note_icon;
      ImageView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.nush_tooltip;
      TextView nushTooltip = ViewBindings.findChildViewById(rootView, id);
      if (nushTooltip == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // makes it throw ClassCastException.
      return new BottomSheetDiaryMarkBinding((ConstraintLayout) rootView, columnName, date,
          endGuideline, lessonName, mark, markBackground, noteIcon, noteText, noteTitle,
          nushTooltip, separatorLine, startGuideline);
    }
    // Converts the numeric id into its full resource name, such as "com.gartalia.nit:id/date", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
