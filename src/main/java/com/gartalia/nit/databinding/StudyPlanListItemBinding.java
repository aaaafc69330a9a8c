/*
 * Binds the study_plan_list_item layout, whose ConstraintLayout root contains a NeumorphCardView,
 * six TextViews and a RecyclerView, to final typed fields. The two inflate overloads inflate the
 * resource, optionally attach it to a parent and hand the root to bind. bind resolves each child
 * by id in a fixed order and constructs the holder only when all eight are present, otherwise it
 * throws with the name of the first missing id. The holder keeps references to the views and does
 * not copy or alter them.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

import soup.neumorphism.NeumorphCardView;

public final class StudyPlanListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphCardView additionalOptionsBtn;

  @NonNull
  public final TextView classThemeTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView dueDateTxt;

  @NonNull
  public final TextView homeworkTxt;

  @NonNull
  public final TextView indexTxt;

  @NonNull
  public final RecyclerView linkRecyclerView;

  @NonNull
  public final TextView textView20;

  private StudyPlanListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphCardView additionalOptionsBtn, @NonNull TextView classThemeTxt,
      @NonNull TextView dateTxt, @NonNull TextView dueDateTxt, @NonNull TextView homeworkTxt,
      @NonNull TextView indexTxt, @NonNull RecyclerView linkRecyclerView,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.additionalOptionsBtn = additionalOptionsBtn;
    this.classThemeTxt = classThemeTxt;
    this.dateTxt = dateTxt;
    this.dueDateTxt = dueDateTxt;
    this.homeworkTxt = homeworkTxt;
    this.indexTxt = indexTxt;
    this.linkRecyclerView = linkRecyclerView;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that the value passed to bind is the
    // item's own root even when it is added to parent.
    View root = inflater.inflate(R.layout.study_plan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyPlanListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup comes first, so a layout lacking both additional_options_btn and any later id
      // reports additional_options_btn.
      id = R.id.additional_options_btn;
      // The result is assigned to a NeumorphCardView variable, so a view with this id must be of
      // that type, or the assignment fails with ClassCastException.
      NeumorphCardView additionalOptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (additionalOptionsBtn == null) {
        break missingId;
      }

      id = R.id.class_theme_txt;
      TextView classThemeTxt = ViewBindings.findChildViewById(rootView, id);
      if (classThemeTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.due_date_txt;
      TextView dueDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTxt == null) {
        break missingId;
      }

      id = R.id.homework_txt;
      TextView homeworkTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeworkTxt == null) {
        break missingId;
      }

      id = R.id.index_txt;
      TextView indexTxt = ViewBindings.findChildViewById(rootView, id);
      if (indexTxt == null) {
        break missingId;
      }

      // linkRecyclerView is bound as a plain RecyclerView, and this class sets no adapter or
      // layout manager on it.
      id = R.id.link_recycler_view;
      RecyclerView linkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linkRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Only reached after all eight checks pass. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new StudyPlanListItemBinding((ConstraintLayout) rootView, additionalOptionsBtn,
          classThemeTxt, dateTxt, dueDateTxt, homeworkTxt, indexTxt, linkRecyclerView, textView20);
    }
    // id still holds the value from the last lookup attempted, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
