/*
 * Connects the fragment_my_class layout, with a ConstraintLayout at its root, to nineteen typed
 * fields. These are eight TextViews, two Guidelines, two CardViews, two RecyclerViews, two plain
 * Views, a LinearLayout, a NestedScrollView and a KitBannerView. inflate creates the tree from
 * R.layout.fragment_my_class and passes the root to bind. bind looks each child up by id in a
 * fixed order and builds the binding only after all nineteen are found. A returned binding never
 * holds a null field. The first id that cannot be found aborts bind with an exception naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.banner.KitBannerView;

/**
 * A view binding class for the fragment_my_class
 * layout file.
 * <p>
 * Provides access to the view components defined in the layout configuration.
 */
public final class FragmentMyClassBinding implements ViewBinding {
  /**
   * This root is held privately and handed out by getRoot. The cast in bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountOfStudents;

  @NonNull
  public final TextView amountOfStudentsLabel;

  @NonNull
  public final Guideline centerGuideline1;

  @NonNull
  public final Guideline centerGuideline2;

  @NonNull
  public final CardView classSchedule;

  @NonNull
  public final TextView classScheduleTitle;

  @NonNull
  public final TextView classTeacher;

  @NonNull
  public final TextView classTeacherLabel;

  /**
   * This view and mainContainer are both required. The id lookup ignores visibility, so a view
   * marked GONE in the XML is still found, and only removing it from the layout makes bind fail.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final KitBannerView kitBanner;

  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final TextView room;

  @NonNull
  public final TextView roomLabel;

  /**
   * This field is declared as a plain View, so any widget class carrying the separator_1 id
   * satisfies the lookup without a cast failure. The same holds for separator2.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final CardView studyMaterials;

  @NonNull
  public final TextView studyMaterialsTitle;

  /**
   * This RecyclerView and usersRecyclerView are separate lookups. The binding configures neither
   * of them, so adapters and layout managers must be set by the caller.
   */
  @NonNull
  public final RecyclerView userTypeSelector;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Private, and called only from bind with nineteen non-null references. It stores them without
   * checks.
   */
  private FragmentMyClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountOfStudents, @NonNull TextView amountOfStudentsLabel,
      @NonNull Guideline centerGuideline1, @NonNull Guideline centerGuideline2,
      @NonNull CardView classSchedule, @NonNull TextView classScheduleTitle,
      @NonNull TextView classTeacher, @NonNull TextView classTeacherLabel,
      @NonNull LinearLayout emptyView, @NonNull KitBannerView kitBanner,
      @NonNull NestedScrollView mainContainer, @NonNull TextView room, @NonNull TextView roomLabel,
      @NonNull View separator1, @NonNull View separator2, @NonNull CardView studyMaterials,
      @NonNull TextView studyMaterialsTitle, @NonNull RecyclerView userTypeSelector,
      @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.amountOfStudents = amountOfStudents;
    this.amountOfStudentsLabel = amountOfStudentsLabel;
    this.centerGuideline1 = centerGuideline1;
    this.centerGuideline2 = centerGuideline2;
    this.classSchedule = classSchedule;
    this.classScheduleTitle = classScheduleTitle;
    this.classTeacher = classTeacher;
    this.classTeacherLabel = classTeacherLabel;
    this.emptyView = emptyView;
    this.kitBanner = kitBanner;
    this.mainContainer = mainContainer;
    this.room = room;
    this.roomLabel = roomLabel;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.studyMaterials = studyMaterials;
    this.studyMaterialsTitle = studyMaterialsTitle;
    this.userTypeSelector = userTypeSelector;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back without a parent and with
    // no LayoutParams derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and from returning the parent, so bind always
    // receives the fragment_my_class root.
    View root = inflater.inflate(R.layout.fragment_my_class, parent, false);
    // Attaching happens by hand. The caller must then supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nineteen lookups run in this order, and each null exits the block with id naming the failed
    // view. For example, if class_teacher is absent, the first six lookups succeed, the seventh
    // leaves id equal to R.id.class_teacher, and the twelve after it are skipped. If every view is
    // present except users_recycler_view, all eighteen earlier lookups run before the failure.
    missingId: {
      id = R.id.amount_of_students;
      // findChildViewById gives null for an absent id. A view of the wrong class instead throws a
      // ClassCastException when it is assigned to the typed local.
      TextView amountOfStudents = ViewBindings.findChildViewById(rootView, id);
      if (amountOfStudents == null) {
        break missingId;
      }

      id = R.id.amount_of_students_label;
      TextView amountOfStudentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountOfStudentsLabel == null) {
        break missingId;
      }

      id = R.id.center_guideline_1;
      Guideline centerGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline1 == null) {
        break missingId;
      }

      id = R.id.center_guideline_2;
      Guideline centerGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline2 == null) {
        break missingId;
      }

      id = R.id.class_schedule;
      CardView classSchedule = ViewBindings.findChildViewById(rootView, id);
      if (classSchedule == null) {
        break missingId;
      }

      id = R.id.class_schedule_title;
      TextView classScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (classScheduleTitle == null) {
        break missingId;
      }

      id = R.id.class_teacher;
      TextView classTeacher = ViewBindings.findChildViewById(rootView, id);
      if (classTeacher == null) {
        break missingId;
      }

      id = R.id.class_teacher_label;
      TextView classTeacherLabel = ViewBindings.findChildViewById(rootView, id);
      if (classTeacherLabel == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.kit_banner;
      // The search is limited to this rootView's tree. The kit_banner id used in other layouts
      // cannot be matched here.
      KitBannerView kitBanner = ViewBindings.findChildViewById(rootView, id);
      if (kitBanner == null) {
        break missingId;
      }

      id = R.id.main_container;
      NestedScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.room;
      TextView room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.room_label;
      TextView roomLabel = ViewBindings.findChildViewById(rootView, id);
      if (roomLabel == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.study_materials;
      CardView studyMaterials = ViewBindings.findChildViewById(rootView, id);
      if (studyMaterials == null) {
        break missingId;
      }

      id = R.id.study_materials_title;
      TextView studyMaterialsTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyMaterialsTitle == null) {
        break missingId;
      }

      id = R.id.user_type_selector;
      RecyclerView userTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (userTypeSelector == null) {
        break missingId;
      }

      id = R.id.users_recycler_view;
      RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups have succeeded. The cast of rootView
      // is the last check that can still fail.
      return new FragmentMyClassBinding((ConstraintLayout) rootView, amountOfStudents,
          amountOfStudentsLabel, centerGuideline1, centerGuideline2, classSchedule,
          classScheduleTitle, classTeacher, classTeacherLabel, emptyView, kitBanner, mainContainer,
          room, roomLabel, separator1, separator2, studyMaterials, studyMaterialsTitle,
          userTypeSelector, usersRecyclerView);
    }
    // This line runs only after a break. id then holds the failed id, which getResourceName turns
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
