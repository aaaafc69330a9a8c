/*
 * Binds the fragment_teacher_lessons layout: a ConstraintLayout holding two guidelines, a schedule
 * RecyclerView, a no-data card with its image and text, and a ClassAndDayPicker. Both inflate
 * overloads end in bind, which checks the seven children in a fixed order and builds the binding
 * only when every one is present. Callers then read the public final fields directly and get the
 * root through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.GradientCardView;
import com.gartalia.nit.app.ui.class_and_day_picker.ClassAndDayPicker;

public final class FragmentTeacherLessonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final GradientCardView noDataView;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ClassAndDayPicker teacherAndDaySelector;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked every
   * argument.
   */
  private FragmentTeacherLessonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull ImageView noDataImg, @NonNull TextView noDataText,
      @NonNull GradientCardView noDataView, @NonNull RecyclerView scheduleRecyclerView,
      @NonNull Guideline startGuideline, @NonNull ClassAndDayPicker teacherAndDaySelector) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.noDataView = noDataView;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.startGuideline = startGuideline;
    this.teacherAndDaySelector = teacherAndDaySelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a detached tree whose root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root. Attaching happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherLessonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if end_guideline
    // is found but no_data_img is not, id still holds R.id.no_data_img when control leaves the
    // block.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      GradientCardView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.schedule_recycler_view;
      RecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.teacher_and_day_selector;
      ClassAndDayPicker teacherAndDaySelector = ViewBindings.findChildViewById(rootView, id);
      if (teacherAndDaySelector == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast expects the layout root to be
      // a ConstraintLayout.
      return new FragmentTeacherLessonsBinding((ConstraintLayout) rootView, endGuideline, noDataImg,
          noDataText, noDataView, scheduleRecyclerView, startGuideline, teacherAndDaySelector);
    }
    // The numeric id is turned into its resource name, so the exception names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
