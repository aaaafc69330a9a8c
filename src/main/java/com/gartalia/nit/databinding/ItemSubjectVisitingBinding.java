/*
 * Binds R.layout.item_subject_visiting, a ConstraintLayout holding two radio buttons in a radio
 * group, a delete image, two text views and two guidelines. inflate creates the view tree and
 * passes it to bind. bind finds all eight children by id in a fixed order and builds the binding
 * only if every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemSubjectVisitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton absentRadio;

  @NonNull
  public final ImageView deleteBtn;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind
   * throw even though it is not drawn.
   */
  @NonNull
  public final Guideline journalMarkNameBorder;

  @NonNull
  public final TextView journalMissingMark;

  /**
   * Held alongside absentRadio and sickRadio; each of the three is found by its own id, so bind
   * does not rely on the radio buttons sitting inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton sickRadio;

  @NonNull
  public final Guideline studentNameBorder;

  @NonNull
  public final TextView subjectName;

  private ItemSubjectVisitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton absentRadio, @NonNull ImageView deleteBtn,
      @NonNull Guideline journalMarkNameBorder, @NonNull TextView journalMissingMark,
      @NonNull RadioGroup radioGroup2, @NonNull RadioButton sickRadio,
      @NonNull Guideline studentNameBorder, @NonNull TextView subjectName) {
    this.rootView = rootView;
    this.absentRadio = absentRadio;
    this.deleteBtn = deleteBtn;
    this.journalMarkNameBorder = journalMarkNameBorder;
    this.journalMissingMark = journalMissingMark;
    this.radioGroup2 = radioGroup2;
    this.sickRadio = sickRadio;
    this.studentNameBorder = studentNameBorder;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectVisitingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectVisitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while parent still supplies layout parameters; the
    // addView below attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subject_visiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectVisitingBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // id is set before each lookup, so a break leaves it at the first absent child in this order:
    // absent_radio, delete_btn, journal_mark_name_border, journal_missing_mark, radioGroup2,
    // sick_radio, student_name_border, subject_name. For example, if journal_missing_mark and
    // sick_radio are both absent, only journal_missing_mark is reported, because the block exits
    // at the fourth lookup.
    missingId: {
      id = R.id.absent_radio;
      // The lookup's generic result is cast to the declared type, so a view with this id but a
      // different class fails with ClassCastException rather than being reported as missing.
      RadioButton absentRadio = ViewBindings.findChildViewById(rootView, id);
      if (absentRadio == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.journal_mark_name_border;
      Guideline journalMarkNameBorder = ViewBindings.findChildViewById(rootView, id);
      if (journalMarkNameBorder == null) {
        break missingId;
      }

      id = R.id.journal_missing_mark;
      TextView journalMissingMark = ViewBindings.findChildViewById(rootView, id);
      if (journalMissingMark == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.sick_radio;
      RadioButton sickRadio = ViewBindings.findChildViewById(rootView, id);
      if (sickRadio == null) {
        break missingId;
      }

      id = R.id.student_name_border;
      Guideline studentNameBorder = ViewBindings.findChildViewById(rootView, id);
      if (studentNameBorder == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemSubjectVisitingBinding((ConstraintLayout) rootView, absentRadio, deleteBtn,
          journalMarkNameBorder, journalMissingMark, radioGroup2, sickRadio, studentNameBorder,
          subjectName);
    }
    // The resource name, not the raw number, goes into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
