/*
 * Binds the fragment_teacher_schedule layout: a ConstraintLayout root with two guidelines, a
 * HorizontalScrollView, two CardViews, two TextViews and a ViewPager2. inflate creates the tree
 * without attaching it, optionally adds it to parent, then hands the root to bind. bind resolves
 * the eight required children by id. bind throws when any child is missing, so each field of a
 * returned binding is non-null.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gartalia.nit.R;

public final class FragmentTeacherScheduleBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout rather than the interface's plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardView scheduleBg;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final CardView schoolCalendarBg;

  @NonNull
  public final TextView schoolCalendarText;

  @NonNull
  public final HorizontalScrollView scrollView2;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ViewPager2 teacherScheduleViewPager;

  private FragmentTeacherScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull CardView scheduleBg, @NonNull TextView scheduleText,
      @NonNull CardView schoolCalendarBg, @NonNull TextView schoolCalendarText,
      @NonNull HorizontalScrollView scrollView2, @NonNull Guideline startGuideline,
      @NonNull ViewPager2 teacherScheduleViewPager) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.scheduleBg = scheduleBg;
    this.scheduleText = scheduleText;
    this.schoolCalendarBg = schoolCalendarBg;
    this.schoolCalendarText = schoolCalendarText;
    this.scrollView2 = scrollView2;
    this.startGuideline = startGuideline;
    this.teacherScheduleViewPager = teacherScheduleViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root instead of parent; parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_teacher_schedule, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before searching and breaks out on null, so after the block id
    // names the first absent view. With all eight present, the return below ends the method inside
    // the block.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.schedule_bg;
      CardView scheduleBg = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBg == null) {
        break missingId;
      }

      id = R.id.schedule_text;
      TextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.school_calendar_bg;
      CardView schoolCalendarBg = ViewBindings.findChildViewById(rootView, id);
      if (schoolCalendarBg == null) {
        break missingId;
      }

      id = R.id.school_calendar_text;
      TextView schoolCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (schoolCalendarText == null) {
        break missingId;
      }

      // If only this lookup fails, the five earlier views are discarded and the exception names
      // scrollView2.
      id = R.id.scrollView2;
      HorizontalScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.teacher_schedule_view_pager;
      ViewPager2 teacherScheduleViewPager = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleViewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout with another root type fails here with
      // ClassCastException even though all children were found.
      return new FragmentTeacherScheduleBinding((ConstraintLayout) rootView, endGuideline,
          scheduleBg, scheduleText, schoolCalendarBg, schoolCalendarText, scrollView2,
          startGuideline, teacherScheduleViewPager);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
