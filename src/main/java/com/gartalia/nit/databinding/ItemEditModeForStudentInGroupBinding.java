/*
 * Holds typed references to a CardView row with three ImageViews, a LinearLayout, a name TextView
 * and a CheckBox. The inflate overloads create item_edit_mode_for_student_in_group and route its
 * root through bind, which resolves six children by ID in declaration order and builds the holder
 * only when all of them are found. The references are final, so one binding stays tied to one
 * inflated view tree.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemEditModeForStudentInGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView moveButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final CheckBox selectStudent;

  private ItemEditModeForStudentInGroupBinding(@NonNull CardView rootView,
      @NonNull ImageView addButton, @NonNull LinearLayout buttonContainer,
      @NonNull ImageView deleteButton, @NonNull ImageView moveButton, @NonNull TextView name,
      @NonNull CheckBox selectStudent) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.buttonContainer = buttonContainer;
    this.deleteButton = deleteButton;
    this.moveButton = moveButton;
    this.name = name;
    this.selectStudent = selectStudent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditModeForStudentInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the row is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditModeForStudentInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root the parent's layout parameters; attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_mode_for_student_in_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditModeForStudentInGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is add_button, button_container, delete_button, move_button, name,
    // select_student; the first null result breaks here with id set to that ID, so a missing
    // move_button after three found views puts "com.gartalia.nit:id/move_button" in the message.
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.move_button;
      ImageView moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_student;
      CheckBox selectStudent = ViewBindings.findChildViewById(rootView, id);
      if (selectStudent == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView and throws ClassCastException otherwise.
      return new ItemEditModeForStudentInGroupBinding((CardView) rootView, addButton, buttonContainer,
          deleteButton, moveButton, name, selectStudent);
    }
    // getResourceName turns the numeric ID into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
