/*
 * Binds the uploaded homework layout, whose root is a ScrollView, to ten typed child references.
 * inflate turns the layout resource into views and delegates to bind, which resolves each child by
 * id in declaration order. bind builds the holder through the private constructor only if all ten
 * are present. A missing child stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentCheckUploadedHomeworkBinding implements ViewBinding {
  /**
   * getRoot returns this with its ScrollView type, so callers can use scroll methods without
   * casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final CardView answerContainer;

  @NonNull
  public final TextView answerTitle;

  /**
   * Guidelines are views in the tree like the others, so a layout lacking this one fails bind just
   * as a missing text view would.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView dateTo;

  @NonNull
  public final CardView materialsCardView;

  @NonNull
  public final RecyclerView materialsRecyclerView;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  /**
   * Private; bind is the only caller and passes arguments in the same order as the fields.
   */
  private FragmentCheckUploadedHomeworkBinding(@NonNull ScrollView rootView,
      @NonNull TextView answer, @NonNull CardView answerContainer, @NonNull TextView answerTitle,
      @NonNull Guideline centerGuideline, @NonNull TextView dateTo,
      @NonNull CardView materialsCardView, @NonNull RecyclerView materialsRecyclerView,
      @NonNull TextView subjectName, @NonNull TextView textView43, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerContainer = answerContainer;
    this.answerTitle = answerTitle;
    this.centerGuideline = centerGuideline;
    this.dateTo = dateTo;
    this.materialsCardView = materialsCardView;
    this.materialsRecyclerView = materialsRecyclerView;
    this.subjectName = subjectName;
    this.textView43 = textView43;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckUploadedHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckUploadedHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent is used only for layout parameters; the optional add follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_uploaded_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckUploadedHomeworkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // answer is checked first; if both it and answer_title were absent, only answer's id would
      // appear in the error.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_container;
      CardView answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.answer_title;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.date_to;
      TextView dateTo = ViewBindings.findChildViewById(rootView, id);
      if (dateTo == null) {
        break missingId;
      }

      id = R.id.materialsCardView;
      CardView materialsCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialsCardView == null) {
        break missingId;
      }

      id = R.id.materials_recycler_view;
      RecyclerView materialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialsRecyclerView == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded; the cast fails with ClassCastException
      // unless the layout root is a ScrollView.
      return new FragmentCheckUploadedHomeworkBinding((ScrollView) rootView, answer, answerContainer,
          answerTitle, centerGuideline, dateTo, materialsCardView, materialsRecyclerView, subjectName,
          textView43, textView44);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into a name like
    // package:id/date_to for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
