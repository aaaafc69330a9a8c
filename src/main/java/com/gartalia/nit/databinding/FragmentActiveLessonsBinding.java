/*
 * Binds the views of the fragment_active_lessons layout, whose root is a ConstraintLayout, to
 * typed fields. Both inflate overloads end in bind. bind looks up ten required children by id in a
 * fixed order, then either builds the binding or throws, naming the first missing id. The
 * one-argument inflate creates a detached root with no parent. The three-argument one inflates
 * against parent without attaching, then adds the root afterwards only when asked. The private
 * constructor is reached only through bind, so every public field is non-null once an instance
 * exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentActiveLessonsBinding implements ViewBinding {
  /**
   * The inflated layout root, kept as a ConstraintLayout so getRoot can return it without a cast
   * at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeIndicator;

  @NonNull
  public final RecyclerView activeLessonsList;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnFilters;

  @NonNull
  public final ImageView btnSorting;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView noActiveLessonsImg;

  @NonNull
  public final TextView noLessonsTxt;

  @NonNull
  public final View view7;

  /**
   * Only bind calls this, once all ten lookups have returned non-null views.
   */
  private FragmentActiveLessonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeIndicator, @NonNull RecyclerView activeLessonsList,
      @NonNull ImageView backBtn, @NonNull ImageView btnFilters, @NonNull ImageView btnSorting,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView headerTitle,
      @NonNull ImageView noActiveLessonsImg, @NonNull TextView noLessonsTxt,
      @NonNull View view7) {
    this.rootView = rootView;
    this.activeIndicator = activeIndicator;
    this.activeLessonsList = activeLessonsList;
    this.backBtn = backBtn;
    this.btnFilters = btnFilters;
    this.btnSorting = btnSorting;
    this.constraintLayout3 = constraintLayout3;
    this.headerTitle = headerTitle;
    this.noActiveLessonsImg = noActiveLessonsImg;
    this.noLessonsTxt = noLessonsTxt;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container generates layout params for the root, and the returned root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets parent supply layout params for the
    // root, while attaching stays under this method's control. parent must be non-null whenever
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_active_lessons, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the same inflated tree is returned whether or
      // not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveLessonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.active_indicator;
      TextView activeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeIndicator == null) {
        break missingId;
      }

      id = R.id.active_lessons_list;
      RecyclerView activeLessonsList = ViewBindings.findChildViewById(rootView, id);
      if (activeLessonsList == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_filters;
      ImageView btnFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnFilters == null) {
        break missingId;
      }

      id = R.id.btn_sorting;
      ImageView btnSorting = ViewBindings.findChildViewById(rootView, id);
      if (btnSorting == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.no_active_lessons_img;
      ImageView noActiveLessonsImg = ViewBindings.findChildViewById(rootView, id);
      if (noActiveLessonsImg == null) {
        break missingId;
      }

      id = R.id.no_lessons_txt;
      TextView noLessonsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noLessonsTxt == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a missing child is reported by its
      // id before a root of the wrong type could raise a ClassCastException.
      return new FragmentActiveLessonsBinding((ConstraintLayout) rootView, activeIndicator,
          activeLessonsList, backBtn, btnFilters, btnSorting, constraintLayout3, headerTitle,
          noActiveLessonsImg, noLessonsTxt, view7);
    }
    // id still holds the id whose lookup returned null. For instance, if back_btn is missing, the
    // message names back_btn, and btn_filters through view7 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
