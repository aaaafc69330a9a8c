/*
 * Binds the edit_delete_mark_request_bottom_sheet layout and gives typed access to thirteen child
 * views. They include buttons for creating, editing and deleting a mark and a comment, a nested
 * comment container, note texts and an icon, a date, and further views. Inflation produces the
 * hierarchy, and bind walks the IDs one by one. It builds the binding only when every ID is
 * present and otherwise throws with the first missing resource name. The binding has no behavior
 * beyond its final fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class EditDeleteMarkRequestBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout below the root. bind looks it up like any other child, and every
   * other lookup also starts from rootView rather than from this container.
   */
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final NITImageButton createMarkBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final NITImageButton deleteComment;

  @NonNull
  public final NITImageButton deleteMark;

  @NonNull
  public final NITImageButton editCommentBtn;

  @NonNull
  public final NITImageButton editMarkBtn;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView11;

  /**
   * Private; its fourteen arguments arrive only from bind, after each has been checked for null.
   */
  private EditDeleteMarkRequestBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentLayout, @NonNull NITImageButton createMarkBtn,
      @NonNull TextView date, @NonNull NITImageButton deleteComment,
      @NonNull NITImageButton deleteMark, @NonNull NITImageButton editCommentBtn,
      @NonNull NITImageButton editMarkBtn, @NonNull LinearLayout linearLayout3,
      @NonNull ImageView noteIcon, @NonNull TextView noteText, @NonNull TextView noteTitle,
      @NonNull View separator, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.createMarkBtn = createMarkBtn;
    this.date = date;
    this.deleteComment = deleteComment;
    this.deleteMark = deleteMark;
    this.editCommentBtn = editCommentBtn;
    this.editMarkBtn = editMarkBtn;
    this.linearLayout3 = linearLayout3;
    this.noteIcon = noteIcon;
    this.noteText = noteText;
    this.noteTitle = noteTitle;
    this.separator = separator;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static EditDeleteMarkRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; attaching happens below, so attachToParent true requires
   * a non-null parent.
   */
  @NonNull
  public static EditDeleteMarkRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_delete_mark_request_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeleteMarkRequestBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then looks the view up. The first null breaks out with id naming that
    // view, so a single throw site below can report any of the thirteen.
    missingId: {
      id = R.id.comment_layout;
      // The result type is inferred from the variable. A view with this ID but of another class
      // throws ClassCastException instead of breaking.
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.create_mark_btn;
      NITImageButton createMarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (createMarkBtn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_comment;
      NITImageButton deleteComment = ViewBindings.findChildViewById(rootView, id);
      if (deleteComment == null) {
        break missingId;
      }

      id = R.id.delete_mark;
      NITImageButton deleteMark = ViewBindings.findChildViewById(rootView, id);
      if (deleteMark == null) {
        break missingId;
      }

      id = R.id.edit_comment_btn;
      NITImageButton editCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (editCommentBtn == null) {
        break missingId;
      }

      id = R.id.edit_mark_btn;
      NITImageButton editMarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (editMarkBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new EditDeleteMarkRequestBottomSheetBinding((ConstraintLayout) rootView, commentLayout,
          createMarkBtn, date, deleteComment, deleteMark, editCommentBtn, editMarkBtn, linearLayout3,
          noteIcon, noteText, noteTitle, separator, textView11);
    }
    // Example: if note_icon is absent, the first eight lookups succeed and id holds R.id.note_icon
    // at the break. The message then ends with com.gartalia.nit:id/note_icon, and the views after
    // it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
