/*
 * Binds the views of one inflated instruction record item layout to typed fields, so callers reach
 * each child view without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds fourteen child views in a fixed order and passes them to the
 * private constructor. A caller may also call bind directly on a view that was inflated elsewhere
 * from the same layout.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

/**
 * Instances exist only through bind because the constructor is private, so every public field is
 * non-null once an instance is returned.
 */
public final class InstructionRecordItemLayoutBinding implements ViewBinding {
  /**
   * This is the same view passed to bind, cast to ConstraintLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final LinearLayoutCompat directCheck;

  @NonNull
  public final TextView expelledTxt;

  @NonNull
  public final ImageView openMenu;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CheckBox userNameCheckBox;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so the non-null
   * guarantee rests on bind.
   */
  private InstructionRecordItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView dateValue,
      @NonNull LinearLayoutCompat directCheck, @NonNull TextView expelledTxt,
      @NonNull ImageView openMenu, @NonNull TextView statusTxt, @NonNull TextView teacherName,
      @NonNull TextView textView111, @NonNull TextView textView112, @NonNull TextView textView113,
      @NonNull TextView userName, @NonNull CheckBox userNameCheckBox) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.dateValue = dateValue;
    this.directCheck = directCheck;
    this.expelledTxt = expelledTxt;
    this.openMenu = openMenu;
    this.statusTxt = statusTxt;
    this.teacherName = teacherName;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.userName = userName;
    this.userNameCheckBox = userNameCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root in the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. False
    // keeps the inflater from attaching it; the next lines attach it instead.
    View root = inflater.inflate(R.layout.instruction_record_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, since the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionRecordItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and only the final return
    // leaves it normally. For example, if date_value were absent, the three ConstraintLayout
    // lookups succeed, id still holds date_value's ID at the break, and the exception names that
    // view.
    missingId: {
      id = R.id.constraintLayout6;
      // findChildViewById looks among the views below rootView and returns null when no child has
      // the ID.
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.directCheck;
      LinearLayoutCompat directCheck = ViewBindings.findChildViewById(rootView, id);
      if (directCheck == null) {
        break missingId;
      }

      id = R.id.expelled_txt;
      TextView expelledTxt = ViewBindings.findChildViewById(rootView, id);
      if (expelledTxt == null) {
        break missingId;
      }

      id = R.id.open_menu;
      ImageView openMenu = ViewBindings.findChildViewById(rootView, id);
      if (openMenu == null) {
        break missingId;
      }

      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameCheckBox;
      CheckBox userNameCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (userNameCheckBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new InstructionRecordItemLayoutBinding((ConstraintLayout) rootView, constraintLayout6,
          constraintLayout7, constraintLayout8, dateValue, directCheck, expelledTxt, openMenu,
          statusTxt, teacherName, textView111, textView112, textView113, userName, userNameCheckBox);
    }
    // Only the first missing view is reported, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
