/*
 * Holds direct references to the views of the fragment_single_class layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by its resource ID in a fixed order. Only when all of them are
 * found does it build the object through the private constructor, which stores them in public
 * final fields. The root is kept privately and returned by getRoot, typed as a NestedScrollView.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;
import com.gartalia.nit.app.ui.buttons.NITImageButton;
import com.gartalia.nit.app.ui.card_view.GradientCardView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life; references into another copy of the layout need a fresh inflate
 * or bind.
 */
public final class FragmentSingleClassBinding implements ViewBinding {
  /**
   * The layout root is private and reached only through getRoot, which satisfies the ViewBinding
   * contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NITImageButton addUserBtn;

  @NonNull
  public final TextView amountOfStudents;

  @NonNull
  public final TextView amountOfStudentsLabel;

  /**
   * Guideline and plain View fields are found and required just like the content views, so
   * removing one of them from the layout makes bind fail.
   */
  @NonNull
  public final Guideline centerGuideline1;

  @NonNull
  public final Guideline centerGuideline2;

  @NonNull
  public final CardView classGroups;

  @NonNull
  public final TextView classGroupsTitle;

  @NonNull
  public final CardView classJournal;

  @NonNull
  public final TextView classJournalTitle;

  @NonNull
  public final CardView classSchedule;

  @NonNull
  public final TextView classScheduleTitle;

  @NonNull
  public final TextView classTeacher;

  @NonNull
  public final TextView classTeacherLabel;

  @NonNull
  public final ImageView editClassLeader;

  @NonNull
  public final ImageView editClassRoom;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final GradientCardView noDataView;

  @NonNull
  public final TextView room;

  @NonNull
  public final TextView roomLabel;

  @NonNull
  public final CustomEditText searchInput;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final CardView studyMaterials;

  @NonNull
  public final TextView studyMaterialsTitle;

  /**
   * Only the two RecyclerView references are stored here; nothing is set on either list in this
   * class.
   */
  @NonNull
  public final RecyclerView userTypeSelector;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Only bind calls this, after checking that every argument is non-null. The argument order must
   * match that call exactly, because several neighbouring parameters share a type and a swap would
   * compile silently.
   */
  private FragmentSingleClassBinding(@NonNull NestedScrollView rootView,
      @NonNull NITImageButton addUserBtn, @NonNull TextView amountOfStudents,
      @NonNull TextView amountOfStudentsLabel, @NonNull Guideline centerGuideline1,
      @NonNull Guideline centerGuideline2, @NonNull CardView classGroups,
      @NonNull TextView classGroupsTitle, @NonNull CardView classJournal,
      @NonNull TextView classJournalTitle, @NonNull CardView classSchedule,
      @NonNull TextView classScheduleTitle, @NonNull TextView classTeacher,
      @NonNull TextView classTeacherLabel, @NonNull ImageView editClassLeader,
      @NonNull ImageView editClassRoom, @NonNull ImageView noDataImg, @NonNull TextView noDataText,
      @NonNull GradientCardView noDataView, @NonNull TextView room, @NonNull TextView roomLabel,
      @NonNull CustomEditText searchInput, @NonNull View separator1, @NonNull View separator2,
      @NonNull CardView studyMaterials, @NonNull TextView studyMaterialsTitle,
      @NonNull RecyclerView userTypeSelector, @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.addUserBtn = addUserBtn;
    this.amountOfStudents = amountOfStudents;
    this.amountOfStudentsLabel = amountOfStudentsLabel;
    this.centerGuideline1 = centerGuideline1;
    this.centerGuideline2 = centerGuideline2;
    this.classGroups = classGroups;
    this.classGroupsTitle = classGroupsTitle;
    this.classJournal = classJournal;
    this.classJournalTitle = classJournalTitle;
    this.classSchedule = classSchedule;
    this.classScheduleTitle = classScheduleTitle;
    this.classTeacher = classTeacher;
    this.classTeacherLabel = classTeacherLabel;
    this.editClassLeader = editClassLeader;
    this.editClassRoom = editClassRoom;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.noDataView = noDataView;
    this.room = room;
    this.roomLabel = roomLabel;
    this.searchInput = searchInput;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.studyMaterials = studyMaterials;
    this.studyMaterialsTitle = studyMaterialsTitle;
    this.userTypeSelector = userTypeSelector;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. Attaching is
    // done separately below so that root stays the layout's own root view rather than the parent,
    // which bind needs both to search the children and to cast to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_single_class, parent, false);
    // addView is called on parent directly, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleClassBinding bind(@NonNull View rootView) {
    // id is assigned before each search, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labelled block: any failed lookup breaks out to the error path below, and the block
    // otherwise ends in a return, so the error path runs only after a break.
    missingId: {
      id = R.id.add_user_btn;
      // Searches the children of rootView for the ID, and null means no view with that ID exists.
      // The lookups stop at the first miss in this fixed order. For example, if amount_of_students
      // were absent, add_user_btn would be found, id would then be set to amount_of_students, the
      // break would fire, and the later IDs would not be checked.
      NITImageButton addUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (addUserBtn == null) {
        break missingId;
      }

      id = R.id.amount_of_students;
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

      id = R.id.class_groups;
      CardView classGroups = ViewBindings.findChildViewById(rootView, id);
      if (classGroups == null) {
        break missingId;
      }

      id = R.id.class_groups_title;
      TextView classGroupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (classGroupsTitle == null) {
        break missingId;
      }

      id = R.id.class_journal;
      CardView classJournal = ViewBindings.findChildViewById(rootView, id);
      if (classJournal == null) {
        break missingId;
      }

      id = R.id.class_journal_title;
      TextView classJournalTitle = ViewBindings.findChildViewById(rootView, id);
      if (classJournalTitle == null) {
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

      id = R.id.edit_class_leader;
      ImageView editClassLeader = ViewBindings.findChildViewById(rootView, id);
      if (editClassLeader == null) {
        break missingId;
      }

      id = R.id.edit_class_room;
      ImageView editClassRoom = ViewBindings.findChildViewById(rootView, id);
      if (editClassRoom == null) {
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

      id = R.id.search_input;
      CustomEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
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

      // The cast assumes the bound root is a NestedScrollView; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new FragmentSingleClassBinding((NestedScrollView) rootView, addUserBtn,
          amountOfStudents, amountOfStudentsLabel, centerGuideline1, centerGuideline2, classGroups,
          classGroupsTitle, classJournal, classJournalTitle, classSchedule, classScheduleTitle,
          classTeacher, classTeacherLabel, editClassLeader, editClassRoom, noDataImg, noDataText,
          noDataView, room, roomLabel, searchInput, separator1, separator2, studyMaterials,
          studyMaterialsTitle, userTypeSelector, usersRecyclerView);
    }
    // Converts the numeric ID into its full resource name so the message shows which view was
    // missing, such as the amount_of_students entry in the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a caller binding a different or
    // altered layout sees the failure at bind time instead of on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
