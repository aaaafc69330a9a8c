/*
 * Binds the mark edit request layout, whose root is a ScrollView, to typed fields: text views for
 * the student, mark and date, two lists, a reason input, a checkbox, and change and remove
 * buttons. inflate inflates R.layout.fragment_request_for_edit_mark and passes it to bind. bind
 * resolves thirteen ids in order and builds the instance only when all of them are present;
 * otherwise it throws, naming the first id that failed.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class FragmentRequestForEditMarkBinding implements ViewBinding {
  /**
   * Unlike the other bindings shown, this root is a ScrollView, so getRoot and the cast in bind
   * both use that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox absentCheckBox;

  @NonNull
  public final Guideline center;

  @NonNull
  public final NITImageButton changeBtn;

  @NonNull
  public final RecyclerView customMarksList;

  @NonNull
  public final TextView markDate;

  @NonNull
  public final TextView markName;

  @NonNull
  public final FrameLayout marksContainer;

  @NonNull
  public final RecyclerView marksOptions;

  @NonNull
  public final TextInputEditText reasonTxt;

  @NonNull
  public final NITImageButton removeBtn;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextInputLayout subjectInputLayout;

  @NonNull
  public final TextView textView17;

  /**
   * Only stores references. Every argument has already passed a null check in bind.
   */
  private FragmentRequestForEditMarkBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox absentCheckBox, @NonNull Guideline center,
      @NonNull NITImageButton changeBtn, @NonNull RecyclerView customMarksList,
      @NonNull TextView markDate, @NonNull TextView markName,
      @NonNull FrameLayout marksContainer, @NonNull RecyclerView marksOptions,
      @NonNull TextInputEditText reasonTxt, @NonNull NITImageButton removeBtn,
      @NonNull TextView studentName, @NonNull TextInputLayout subjectInputLayout,
      @NonNull TextView textView17) {
    this.rootView = rootView;
    this.absentCheckBox = absentCheckBox;
    this.center = center;
    this.changeBtn = changeBtn;
    this.customMarksList = customMarksList;
    this.markDate = markDate;
    this.markName = markName;
    this.marksContainer = marksContainer;
    this.marksOptions = marksOptions;
    this.reasonTxt = reasonTxt;
    this.removeBtn = removeBtn;
    this.studentName = studentName;
    this.subjectInputLayout = subjectInputLayout;
    this.textView17 = textView17;
  }

  /**
   * Returns the ScrollView passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestForEditMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned ScrollView
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestForEditMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated ScrollView instead of the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_request_for_edit_mark, parent, false);
    // This path requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestForEditMarkBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw below can name whichever lookup failed.
    int id;
    // A null from any lookup breaks out here, so the constructor runs only when all thirteen views
    // exist.
    missingId: {
      id = R.id.absent_check_box;
      CheckBox absentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (absentCheckBox == null) {
        break missingId;
      }

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.change_btn;
      NITImageButton changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.customMarksList;
      // customMarksList and marksOptions are two separate RecyclerViews, each with its own id and
      // its own null check.
      RecyclerView customMarksList = ViewBindings.findChildViewById(rootView, id);
      if (customMarksList == null) {
        break missingId;
      }

      id = R.id.mark_date;
      TextView markDate = ViewBindings.findChildViewById(rootView, id);
      if (markDate == null) {
        break missingId;
      }

      id = R.id.mark_name;
      TextView markName = ViewBindings.findChildViewById(rootView, id);
      if (markName == null) {
        break missingId;
      }

      id = R.id.marks_container;
      FrameLayout marksContainer = ViewBindings.findChildViewById(rootView, id);
      if (marksContainer == null) {
        break missingId;
      }

      id = R.id.marksOptions;
      RecyclerView marksOptions = ViewBindings.findChildViewById(rootView, id);
      if (marksOptions == null) {
        break missingId;
      }

      id = R.id.reason_txt;
      TextInputEditText reasonTxt = ViewBindings.findChildViewById(rootView, id);
      if (reasonTxt == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      NITImageButton removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.subjectInputLayout;
      TextInputLayout subjectInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectInputLayout == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the layout's top element is some other
      // type.
      return new FragmentRequestForEditMarkBinding((ScrollView) rootView, absentCheckBox, center,
          changeBtn, customMarksList, markDate, markName, marksContainer, marksOptions, reasonTxt,
          removeBtn, studentName, subjectInputLayout, textView17);
    }
    // Example: if absent_check_box and center are found but change_btn is not, id is
    // R.id.change_btn, and the message names it in the form package:id/change_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
