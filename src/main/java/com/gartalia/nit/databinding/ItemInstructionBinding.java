/*
 * Binds the item_instruction layout: an options image, two text views with descriptive ids, a
 * third text view and a plain View, under a ConstraintLayout root. The inflate methods create the
 * tree and pass it to bind. bind searches the five ids in order and builds the binding only if all
 * are present; otherwise it throws an exception naming the first absent one.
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

public final class ItemInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnOptions;

  @NonNull
  public final TextView instructionName;

  @NonNull
  public final TextView lastRecordDateValue;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final View view16;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked for null.
   */
  private ItemInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnOptions, @NonNull TextView instructionName,
      @NonNull TextView lastRecordDateValue, @NonNull TextView textView45, @NonNull View view16) {
    this.rootView = rootView;
    this.btnOptions = btnOptions;
    this.instructionName = instructionName;
    this.lastRecordDateValue = lastRecordDateValue;
    this.textView45 = textView45;
    this.view16 = view16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; when attachToParent is true, addView below adds the
    // view once.
    View root = inflater.inflate(R.layout.item_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so whichever lookup breaks out of this block is the one
    // reported.
    missingId: {
      id = R.id.btn_options;
      ImageView btnOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.instruction_name;
      TextView instructionName = ViewBindings.findChildViewById(rootView, id);
      if (instructionName == null) {
        break missingId;
      }

      id = R.id.last_record_date_value;
      TextView lastRecordDateValue = ViewBindings.findChildViewById(rootView, id);
      if (lastRecordDateValue == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      // Reached only after all five searches succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemInstructionBinding((ConstraintLayout) rootView, btnOptions, instructionName,
          lastRecordDateValue, textView45, view16);
    }
    // For example, with view16 absent but the other four present, id is R.id.view16 at the break,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
