/*
 * Binds the views of the fragment_add_edit_mark layout, whose root is a ScrollView, to typed
 * fields. Both inflate overloads inflate the layout detached, add the root to parent only on
 * request, and pass it to bind. bind looks up eight required children in a fixed order. It either
 * builds the binding from all of them or throws, naming the first id that has no view. The private
 * constructor is reached only through bind, so every public field is non-null once an instance
 * exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.gartalia.nit.R;

public final class FragmentAddEditMarkBinding implements ViewBinding {
  /**
   * The inflated root, kept as a ScrollView so getRoot returns that type directly.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox absentCheckBox;

  @NonNull
  public final TextInputEditText commentField;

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
  public final TextView studentName;

  /**
   * Only bind calls this, after each of the eight views has passed its null check.
   */
  private FragmentAddEditMarkBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox absentCheckBox, @NonNull TextInputEditText commentField,
      @NonNull RecyclerView customMarksList, @NonNull TextView markDate, @NonNull TextView markName,
      @NonNull FrameLayout marksContainer, @NonNull RecyclerView marksOptions,
      @NonNull TextView studentName) {
    this.rootView = rootView;
    this.absentCheckBox = absentCheckBox;
    this.commentField = commentField;
    this.customMarksList = customMarksList;
    this.markDate = markDate;
    this.markName = markName;
    this.marksContainer = marksContainer;
    this.marksOptions = marksOptions;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEditMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching yield a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEditMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching happens in the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_edit_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEditMarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing, because
      // the first failure leaves the block.
      id = R.id.absent_check_box;
      CheckBox absentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (absentCheckBox == null) {
        break missingId;
      }

      id = R.id.comment_field;
      TextInputEditText commentField = ViewBindings.findChildViewById(rootView, id);
      if (commentField == null) {
        break missingId;
      }

      id = R.id.customMarksList;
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

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup has succeeded, so a missing child is
      // reported before a wrong root type could cause a ClassCastException.
      return new FragmentAddEditMarkBinding((ScrollView) rootView, absentCheckBox, commentField,
          customMarksList, markDate, markName, marksContainer, marksOptions, studentName);
    }
    // id is the id whose lookup returned null. If only mark_date and student_name are missing, for
    // instance, the message names mark_date, since the block is left there and student_name is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
