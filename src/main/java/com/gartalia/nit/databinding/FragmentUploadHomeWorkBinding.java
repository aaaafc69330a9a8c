/*
 * Binds the fragment_upload_home_work layout, whose root is a ScrollView rather than a
 * ConstraintLayout, to thirteen typed child references. These include an EditText for the answer,
 * a homework RecyclerView, an NITImageButton and a FileSizeWarning. inflate builds the tree
 * unattached, optionally adds it to parent, and passes the root to bind. bind finds each child in
 * a fixed order and throws at the first absent one, so a returned binding has every field set and
 * non-null.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;
import com.gartalia.nit.app.ui.warnings.FileSizeWarning;

public final class FragmentUploadHomeWorkBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns ScrollView and bind casts the given root to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView allowedFormats;

  @NonNull
  public final TextView answerHint;

  @NonNull
  public final EditText answerInput;

  /**
   * Declared as plain View, so bind accepts any view type under answer_input_bg; the same holds
   * for separator.
   */
  @NonNull
  public final View answerInputBg;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView homeworkRecyclerView;

  @NonNull
  public final NITImageButton selectHomeworkBtn;

  @NonNull
  public final View separator;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final FileSizeWarning warningMessage;

  @NonNull
  public final TextView yourHomeWorkText;

  /**
   * Private; instances come only from bind after all thirteen lookups succeed.
   */
  private FragmentUploadHomeWorkBinding(@NonNull ScrollView rootView,
      @NonNull TextView allowedFormats, @NonNull TextView answerHint, @NonNull EditText answerInput,
      @NonNull View answerInputBg, @NonNull TextView date, @NonNull Guideline endGuideline,
      @NonNull RecyclerView homeworkRecyclerView, @NonNull NITImageButton selectHomeworkBtn,
      @NonNull View separator, @NonNull Guideline startGuideline, @NonNull TextView subjectName,
      @NonNull FileSizeWarning warningMessage, @NonNull TextView yourHomeWorkText) {
    this.rootView = rootView;
    this.allowedFormats = allowedFormats;
    this.answerHint = answerHint;
    this.answerInput = answerInput;
    this.answerInputBg = answerInputBg;
    this.date = date;
    this.endGuideline = endGuideline;
    this.homeworkRecyclerView = homeworkRecyclerView;
    this.selectHomeworkBtn = selectHomeworkBtn;
    this.separator = separator;
    this.startGuideline = startGuideline;
    this.subjectName = subjectName;
    this.warningMessage = warningMessage;
    this.yourHomeWorkText = yourHomeWorkText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadHomeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadHomeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the ScrollView root; parent, when
    // non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_upload_home_work, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadHomeWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. If a lookup returns null, the break leaves id pointing
    // at exactly that view, and the code after the block reports it.
    missingId: {
      id = R.id.allowed_formats;
      TextView allowedFormats = ViewBindings.findChildViewById(rootView, id);
      if (allowedFormats == null) {
        break missingId;
      }

      id = R.id.answer_hint;
      TextView answerHint = ViewBindings.findChildViewById(rootView, id);
      if (answerHint == null) {
        break missingId;
      }

      id = R.id.answer_input;
      EditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.answer_input_bg;
      View answerInputBg = ViewBindings.findChildViewById(rootView, id);
      if (answerInputBg == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // For example, if the layout has allowed_formats through date but lacks end_guideline, the
      // checks stop here and the error names end_guideline; later views are never searched.
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.homework_recycler_view;
      RecyclerView homeworkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_homework_btn;
      NITImageButton selectHomeworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectHomeworkBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.warning_message;
      FileSizeWarning warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.your_home_work_text;
      TextView yourHomeWorkText = ViewBindings.findChildViewById(rootView, id);
      if (yourHomeWorkText == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; a root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new FragmentUploadHomeWorkBinding((ScrollView) rootView, allowedFormats, answerHint,
          answerInput, answerInputBg, date, endGuideline, homeworkRecyclerView, selectHomeworkBtn,
          separator, startGuideline, subjectName, warningMessage, yourHomeWorkText);
    }
    // getResourceName converts the id to its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name appended, not
    // as a more specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
