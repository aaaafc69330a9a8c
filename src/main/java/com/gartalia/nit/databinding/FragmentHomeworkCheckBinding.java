/*
 * Binds the fragment_homework_check layout, whose root is a NestedScrollView, to typed fields.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks up eleven
 * required child views by ID and passes them to the private constructor, and callers then use the
 * public fields and getRoot. A missing child makes bind throw, so a binding object exists only
 * when every view was found.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class FragmentHomeworkCheckBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete NestedScrollView type, so callers need
   * no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final LinearLayout attachmentsContainer;

  @NonNull
  public final TextView checkedIndicator;

  @NonNull
  public final TextView doneDate;

  @NonNull
  public final TextView homeworkContent;

  @NonNull
  public final LinearLayout homeworkFilesContainer;

  @NonNull
  public final NITImageButton markAsDoneBtn;

  @NonNull
  public final TextInputLayout studentInputLayout;

  @NonNull
  public final AutoCompleteTextView studentSelector;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores them.
   */
  private FragmentHomeworkCheckBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout answerContainer, @NonNull LinearLayout attachmentsContainer,
      @NonNull TextView checkedIndicator, @NonNull TextView doneDate,
      @NonNull TextView homeworkContent, @NonNull LinearLayout homeworkFilesContainer,
      @NonNull NITImageButton markAsDoneBtn, @NonNull TextInputLayout studentInputLayout,
      @NonNull AutoCompleteTextView studentSelector, @NonNull TextView textView21,
      @NonNull TextView textView22) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.attachmentsContainer = attachmentsContainer;
    this.checkedIndicator = checkedIndicator;
    this.doneDate = doneDate;
    this.homeworkContent = homeworkContent;
    this.homeworkFilesContainer = homeworkFilesContainer;
    this.markAsDoneBtn = markAsDoneBtn;
    this.studentInputLayout = studentInputLayout;
    this.studentSelector = studentSelector;
    this.textView21 = textView21;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root gets no layout params from a container until
   * whoever receives it adds it somewhere.
   */
  @NonNull
  public static FragmentHomeworkCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeworkCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root that bind must receive. The parent, when given, still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_homework_check, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root of this layout. Lookups use ViewBindings.findChildViewById, which searches
   * the root's descendants rather than the root itself.
   */
  @NonNull
  public static FragmentHomeworkCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup so that, after a break out of this block, it still holds the ID
    // that failed. Lookups run in the order written, so only the first missing view is reported:
    // if just done_date is absent, three lookups succeed, the break leaves id as R.id.done_date,
    // and the message ends in ':id/done_date'.
    missingId: {
      id = R.id.answer_container;
      LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.attachments_container;
      LinearLayout attachmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsContainer == null) {
        break missingId;
      }

      id = R.id.checked_indicator;
      TextView checkedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (checkedIndicator == null) {
        break missingId;
      }

      id = R.id.done_date;
      TextView doneDate = ViewBindings.findChildViewById(rootView, id);
      if (doneDate == null) {
        break missingId;
      }

      id = R.id.homework_content;
      TextView homeworkContent = ViewBindings.findChildViewById(rootView, id);
      if (homeworkContent == null) {
        break missingId;
      }

      id = R.id.homework_files_container;
      LinearLayout homeworkFilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeworkFilesContainer == null) {
        break missingId;
      }

      id = R.id.mark_as_done_btn;
      NITImageButton markAsDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (markAsDoneBtn == null) {
        break missingId;
      }

      id = R.id.studentInputLayout;
      TextInputLayout studentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentInputLayout == null) {
        break missingId;
      }

      id = R.id.student_selector;
      AutoCompleteTextView studentSelector = ViewBindings.findChildViewById(rootView, id);
      if (studentSelector == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a NestedScrollView, even
      // when every child was found.
      return new FragmentHomeworkCheckBinding((NestedScrollView) rootView, answerContainer,
          attachmentsContainer, checkedIndicator, doneDate, homeworkContent, homeworkFilesContainer,
          markAsDoneBtn, studentInputLayout, studentSelector, textView21, textView22);
    }
    // getResourceName returns the 'package:type/entry' form, so the message names the ID as
    // declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
