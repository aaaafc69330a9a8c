/*
 * Gives typed access to nine child views of the bottom_sheet_mark_info layout and to its
 * ConstraintLayout root, including an NITImageButton and a plain separator View. Callers either
 * inflate, which always routes through bind, or call bind on an existing root; bind checks each id
 * in a fixed order and builds the instance only if all nine are found, otherwise throwing with the
 * name of the first id that was missing.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class BottomSheetMarkInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView columnName;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView markValue;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final NITImageButton removeBtn;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView userNameTxt;

  /**
   * Private; bind is the sole caller, so each argument has passed its null check before reaching
   * here.
   */
  private BottomSheetMarkInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView columnName, @NonNull TextView dateTxt, @NonNull TextView markValue,
      @NonNull ImageView noteIcon, @NonNull TextView noteText, @NonNull TextView noteTitle,
      @NonNull NITImageButton removeBtn, @NonNull View separator, @NonNull TextView userNameTxt) {
    this.rootView = rootView;
    this.columnName = columnName;
    this.dateTxt = dateTxt;
    this.markValue = markValue;
    this.noteIcon = noteIcon;
    this.noteText = noteText;
    this.noteTitle = noteTitle;
    this.removeBtn = removeBtn;
    this.separator = separator;
    this.userNameTxt = userNameTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMarkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMarkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for bind; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.bottom_sheet_mark_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMarkInfoBinding bind(@NonNull View rootView) {
    // Carries the id under lookup out of the labeled block for the error message.
    int id;
    missingId: {
      // This layout uses R.id.columnName, a different resource id from the R.id.column_name looked
      // up for the diary mark sheet.
      id = R.id.columnName;
      TextView columnName = ViewBindings.findChildViewById(rootView, id);
      if (columnName == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.mark_value;
      TextView markValue = ViewBindings.findChildViewById(rootView, id);
      if (markValue == null) {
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

      id = R.id.remove_btn;
      NITImageButton removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as View, so the lookup succeeds whatever view class holds this id.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.user_name_txt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned views; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BottomSheetMarkInfoBinding((ConstraintLayout) rootView, columnName, dateTxt,
          markValue, noteIcon, noteText, noteTitle, removeBtn, separator, userNameTxt);
    }
    // Resolves the id to a name like "com.gartalia.nit:id/separator" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes bind throw instead of returning, so no instance is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
