/*
 * Holds typed references to the views of the item_change_in_journal_record layout, which has a
 * CardView root and twenty-one named views inside it. Either inflate method builds the view tree
 * and hands it to bind. bind looks up each view by id in a fixed order and passes all of them to
 * the private constructor. A binding is created only when every view is found, and the first
 * missing id stops bind with a NullPointerException that names that id. All fields are final, so a
 * binding stays tied to the tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemChangeInJournalRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView createdAtTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final TextView eventTypeTitle;

  @NonNull
  public final ImageView icChanging;

  @NonNull
  public final TextView lesson;

  @NonNull
  public final TextView markType;

  @NonNull
  public final TextView markTypeTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView newCommentIcon;

  @NonNull
  public final TextView newMark;

  @NonNull
  public final ImageView oldCommentIcon;

  @NonNull
  public final TextView oldMark;

  @NonNull
  public final LinearLayout oldMarkContainer;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView student;

  @NonNull
  public final TextView studentTitle;

  /**
   * Private, so bind is the only way to get an instance; every argument has already been checked
   * to be non-null.
   */
  private ItemChangeInJournalRecordBinding(@NonNull CardView rootView, @NonNull TextView createdAt,
      @NonNull TextView createdAtTitle, @NonNull TextView date, @NonNull Guideline endGuideline,
      @NonNull TextView eventType, @NonNull TextView eventTypeTitle, @NonNull ImageView icChanging,
      @NonNull TextView lesson, @NonNull TextView markType, @NonNull TextView markTypeTitle,
      @NonNull TextView name, @NonNull ImageView newCommentIcon, @NonNull TextView newMark,
      @NonNull ImageView oldCommentIcon, @NonNull TextView oldMark,
      @NonNull LinearLayout oldMarkContainer, @NonNull TextView resultTitle,
      @NonNull View separator, @NonNull Guideline startGuideline, @NonNull TextView student,
      @NonNull TextView studentTitle) {
    this.rootView = rootView;
    this.createdAt = createdAt;
    this.createdAtTitle = createdAtTitle;
    this.date = date;
    this.endGuideline = endGuideline;
    this.eventType = eventType;
    this.eventTypeTitle = eventTypeTitle;
    this.icChanging = icChanging;
    this.lesson = lesson;
    this.markType = markType;
    this.markTypeTitle = markTypeTitle;
    this.name = name;
    this.newCommentIcon = newCommentIcon;
    this.newMark = newMark;
    this.oldCommentIcon = oldCommentIcon;
    this.oldMark = oldMark;
    this.oldMarkContainer = oldMarkContainer;
    this.resultTitle = resultTitle;
    this.separator = separator;
    this.startGuideline = startGuideline;
    this.student = student;
    this.studentTitle = studentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root gets no layout
   * params from a container and stays unattached.
   */
  @NonNull
  public static ItemChangeInJournalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, and can also add the root to parent; when attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemChangeInJournalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent and still
    // return the item root rather than parent. That keeps attaching under this method's control
    // and gives bind the layout root it needs.
    View root = inflater.inflate(R.layout.item_change_in_journal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twenty-one ids. The root itself must be a CardView, or
   * the cast at the end throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ItemChangeInJournalRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just
    // searched. Control reaches the lines after the block only through such a break, because the
    // block ends in a return.
    missingId: {
      id = R.id.created_at;
      // Ids are checked in declaration order. For example, if both created_at views are present
      // but date is missing, id is left at R.id.date and the error names that view.
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.created_at_title;
      TextView createdAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTitle == null) {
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

      id = R.id.event_type;
      TextView eventType = ViewBindings.findChildViewById(rootView, id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.event_type_title;
      TextView eventTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeTitle == null) {
        break missingId;
      }

      id = R.id.ic_changing;
      ImageView icChanging = ViewBindings.findChildViewById(rootView, id);
      if (icChanging == null) {
        break missingId;
      }

      id = R.id.lesson;
      TextView lesson = ViewBindings.findChildViewById(rootView, id);
      if (lesson == null) {
        break missingId;
      }

      id = R.id.mark_type;
      TextView markType = ViewBindings.findChildViewById(rootView, id);
      if (markType == null) {
        break missingId;
      }

      id = R.id.mark_type_title;
      TextView markTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (markTypeTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_comment_icon;
      ImageView newCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (newCommentIcon == null) {
        break missingId;
      }

      id = R.id.new_mark;
      TextView newMark = ViewBindings.findChildViewById(rootView, id);
      if (newMark == null) {
        break missingId;
      }

      id = R.id.old_comment_icon;
      ImageView oldCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (oldCommentIcon == null) {
        break missingId;
      }

      id = R.id.old_mark;
      TextView oldMark = ViewBindings.findChildViewById(rootView, id);
      if (oldMark == null) {
        break missingId;
      }

      id = R.id.old_mark_container;
      LinearLayout oldMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (oldMarkContainer == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.student;
      TextView student = ViewBindings.findChildViewById(rootView, id);
      if (student == null) {
        break missingId;
      }

      id = R.id.student_title;
      TextView studentTitle = ViewBindings.findChildViewById(rootView, id);
      if (studentTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; this cast is the only check
      // made on the root's own type.
      return new ItemChangeInJournalRecordBinding((CardView) rootView, createdAt, createdAtTitle,
          date, endGuideline, eventType, eventTypeTitle, icChanging, lesson, markType,
          markTypeTitle, name, newCommentIcon, newMark, oldCommentIcon, oldMark, oldMarkContainer,
          resultTitle, separator, startGuideline, student, studentTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
