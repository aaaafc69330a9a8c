/*
 * Gives typed access to the views of the fragment_attendance_record layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds eight views by
 * id beneath it and gives them to the private constructor; among them are two TextInputLayout
 * fields with their AutoCompleteTextView selectors, a RecyclerView and a ViewPager2. bind throws
 * instead of returning if any id is absent, so an instance always has all eight.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;

public final class FragmentAttendanceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout classInputLayout;

  @NonNull
  public final AutoCompleteTextView classSelector;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ViewPager2 fragmentViewPager;

  @NonNull
  public final RecyclerView sectionSelector;

  @NonNull
  public final TextInputLayout semesterInputLayout;

  @NonNull
  public final AutoCompleteTextView semesterSelector;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private FragmentAttendanceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout classInputLayout, @NonNull AutoCompleteTextView classSelector,
      @NonNull Guideline endGuideline, @NonNull ViewPager2 fragmentViewPager,
      @NonNull RecyclerView sectionSelector, @NonNull TextInputLayout semesterInputLayout,
      @NonNull AutoCompleteTextView semesterSelector, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.classInputLayout = classInputLayout;
    this.classSelector = classSelector;
    this.endGuideline = endGuideline;
    this.fragmentViewPager = fragmentViewPager;
    this.sectionSelector = sectionSelector;
    this.semesterInputLayout = semesterInputLayout;
    this.semesterSelector = semesterSelector;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the layout params written on the layout's root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not parent, which
    // bind needs. Attaching, when asked, is done by addView below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_attendance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out to the code after this block; the return inside is reached only
    // when all eight views were found.
    missingId: {
      // Ids already written in camelCase, like classInputLayout, keep their spelling as field
      // names, while class_selector below becomes classSelector.
      id = R.id.classInputLayout;
      TextInputLayout classInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (classInputLayout == null) {
        break missingId;
      }

      id = R.id.class_selector;
      // This finds class_selector even when it is nested inside classInputLayout, because each
      // child's whole subtree is searched; only rootView itself is left out.
      AutoCompleteTextView classSelector = ViewBindings.findChildViewById(rootView, id);
      if (classSelector == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fragment_view_pager;
      ViewPager2 fragmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewPager == null) {
        break missingId;
      }

      id = R.id.section_selector;
      RecyclerView sectionSelector = ViewBindings.findChildViewById(rootView, id);
      if (sectionSelector == null) {
        break missingId;
      }

      id = R.id.semesterInputLayout;
      TextInputLayout semesterInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (semesterInputLayout == null) {
        break missingId;
      }

      id = R.id.semester_selector;
      AutoCompleteTextView semesterSelector = ViewBindings.findChildViewById(rootView, id);
      if (semesterSelector == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; any other root class throws ClassCastException
      // here.
      return new FragmentAttendanceRecordBinding((ConstraintLayout) rootView, classInputLayout,
          classSelector, endGuideline, fragmentViewPager, sectionSelector, semesterInputLayout,
          semesterSelector, startGuideline);
    }
    // The exception names the resource, e.g. "com.gartalia.nit:id/semester_selector", rather than
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
