/*
 * Keeps typed references to the views of the item_my_class_teacher layout: a CardView root with a
 * centre guideline, a nested list of subjects and a full-name text. The inflate overloads create
 * the layout and pass the root to bind, which finds the three children by id in order and either
 * builds the holder or throws naming the first id it did not find. The nested RecyclerView is only
 * located here; no adapter or layout manager is set on it.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemMyClassTeacherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Guideline draws nothing, yet it is still a required view, so a layout without it makes bind
   * throw.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  @NonNull
  public final TextView userFullName;

  private ItemMyClassTeacherBinding(@NonNull CardView rootView, @NonNull Guideline centerGuideline,
      @NonNull RecyclerView subjectRecyclerView, @NonNull TextView userFullName) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.subjectRecyclerView = subjectRecyclerView;
    this.userFullName = userFullName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters for the root are not built from a container, so its XML
    // layout attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; the parent, if given, only supplies layout parameters, and
    // attaching happens next only when requested.
    View root = inflater.inflate(R.layout.item_my_class_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyClassTeacherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is guideline, recycler view, then name; for example, a layout with only the name
      // missing passes the first two checks and reports user_full_name.
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.subject_recycler_view;
      RecyclerView subjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_full_name;
      TextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout root is some other view type.
      return new ItemMyClassTeacherBinding((CardView) rootView, centerGuideline, subjectRecyclerView,
          userFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
