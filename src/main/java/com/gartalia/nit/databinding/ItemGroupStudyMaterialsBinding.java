/*
 * Holds typed references to the views of the item_group_study_materials layout so callers can
 * reach them without repeated lookups. Both inflate methods end in bind, and a caller can also
 * pass an inflated root straight to bind. bind searches for nine required views in a fixed order
 * and builds the object only once every one is found; otherwise it throws an exception naming the
 * first missing id. All fields are final and set once in the private constructor, so one instance
 * stays tied to one view tree.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

/**
 * A view binding class for the layout file R.layout.item_group_study_materials.
 * This class holds references to UI elements from the layout for easy access.
 */
public final class ItemGroupStudyMaterialsBinding implements ViewBinding {
  /**
   * Top view of the bound tree; the cast in bind requires it to be a ConstraintLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountOfTeachers;

  @NonNull
  public final LinearLayout emptyViewContainer;

  @NonNull
  public final CardView fileContainer;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherTitle;

  @NonNull
  public final NITImageButton uploadButtonBtn;

  @NonNull
  public final LinearLayout uploadView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemGroupStudyMaterialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountOfTeachers, @NonNull LinearLayout emptyViewContainer,
      @NonNull CardView fileContainer, @NonNull RecyclerView fileRecyclerView,
      @NonNull TextView groupName, @NonNull TextView teacherName, @NonNull TextView teacherTitle,
      @NonNull NITImageButton uploadButtonBtn, @NonNull LinearLayout uploadView) {
    this.rootView = rootView;
    this.amountOfTeachers = amountOfTeachers;
    this.emptyViewContainer = emptyViewContainer;
    this.fileContainer = fileContainer;
    this.fileRecyclerView = fileRecyclerView;
    this.groupName = groupName;
    this.teacherName = teacherName;
    this.teacherTitle = teacherTitle;
    this.uploadButtonBtn = uploadButtonBtn;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupStudyMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new root gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupStudyMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater never adds the view itself; the parent
    // only lets the layout's root attributes become matching layout params, and addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_group_study_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupStudyMaterialsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // set to the first view that was not found.
    missingId: {
      id = R.id.amount_of_teachers;
      TextView amountOfTeachers = ViewBindings.findChildViewById(rootView, id);
      if (amountOfTeachers == null) {
        break missingId;
      }

      id = R.id.empty_view_container;
      LinearLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = R.id.file_container;
      CardView fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.file_recycler_view;
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teacher_title;
      TextView teacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitle == null) {
        break missingId;
      }

      id = R.id.upload_button_btn;
      NITImageButton uploadButtonBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadButtonBtn == null) {
        break missingId;
      }

      id = R.id.upload_view;
      LinearLayout uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemGroupStudyMaterialsBinding((ConstraintLayout) rootView, amountOfTeachers,
          emptyViewContainer, fileContainer, fileRecyclerView, groupName, teacherName,
          teacherTitle, uploadButtonBtn, uploadView);
    }
    // For example, if file_container is absent, id still holds R.id.file_container, and the
    // message ends with its full name in the form package:id/file_container; the views after it
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
