/*
 * Exposes the teacher_school_widget_layout resource as fourteen final typed fields under a
 * CardView root. The fields cover a button, a Guideline, containers, text views and two
 * RecyclerViews. inflate builds the view tree, optionally attaches it and passes the root to bind,
 * and callers holding an inflated tree can call bind directly. bind resolves thirteen children by
 * id in a fixed order and takes the root card itself for the root field. Construction happens only
 * when every lookup succeeds, otherwise a NullPointerException names the first absent id. The root
 * field and getRoot() therefore always refer to the same CardView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class TeacherSchoolWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NITImageButton addRequestBtn;

  @NonNull
  public final Guideline center;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final CardView myClassContainer;

  @NonNull
  public final TextView myClassLabel;

  @NonNull
  public final TextView myClassValue;

  @NonNull
  public final RecyclerView positionRecyclerView;

  @NonNull
  public final TextView positionTitle;

  /**
   * Same object as rootView, assigned in bind from the root rather than found among its children.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  @NonNull
  public final TextView subjectTitle;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView widgetTitle;

  private TeacherSchoolWidgetLayoutBinding(@NonNull CardView rootView,
      @NonNull NITImageButton addRequestBtn, @NonNull Guideline center,
      @NonNull ConstraintLayout dataContainer, @NonNull LinearLayout emptyView,
      @NonNull CardView myClassContainer, @NonNull TextView myClassLabel,
      @NonNull TextView myClassValue, @NonNull RecyclerView positionRecyclerView,
      @NonNull TextView positionTitle, @NonNull CardView root,
      @NonNull RecyclerView subjectRecyclerView, @NonNull TextView subjectTitle,
      @NonNull TextView textView5, @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.addRequestBtn = addRequestBtn;
    this.center = center;
    this.dataContainer = dataContainer;
    this.emptyView = emptyView;
    this.myClassContainer = myClassContainer;
    this.myClassLabel = myClassLabel;
    this.myClassValue = myClassValue;
    this.positionRecyclerView = positionRecyclerView;
    this.positionTitle = positionTitle;
    this.root = root;
    this.subjectRecyclerView = subjectRecyclerView;
    this.subjectTitle = subjectTitle;
    this.textView5 = textView5;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherSchoolWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherSchoolWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself, so the root is what comes back and bind
    // receives it. Attaching is then done with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.teacher_school_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherSchoolWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and leaves the block on null, so after a break id identifies
    // exactly the view that was missing. Later lookups are skipped, and only one missing id is
    // ever reported.
    missingId: {
      id = R.id.add_request_btn;
      NITImageButton addRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (addRequestBtn == null) {
        break missingId;
      }

      // center is a Guideline, which is itself a View, so it is found by id like the other
      // children.
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // dataContainer and emptyView are both bound unconditionally, and this class does not decide
      // which of them is visible.
      id = R.id.data_container;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.my_class_container;
      CardView myClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (myClassContainer == null) {
        break missingId;
      }

      id = R.id.my_class_label;
      TextView myClassLabel = ViewBindings.findChildViewById(rootView, id);
      if (myClassLabel == null) {
        break missingId;
      }

      id = R.id.my_class_value;
      TextView myClassValue = ViewBindings.findChildViewById(rootView, id);
      if (myClassValue == null) {
        break missingId;
      }

      id = R.id.position_recycler_view;
      RecyclerView positionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (positionRecyclerView == null) {
        break missingId;
      }

      id = R.id.position_title;
      TextView positionTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionTitle == null) {
        break missingId;
      }

      // The "root" id belongs to the layout's own root card
      CardView root = (CardView) rootView;

      // The root assignment above does not change id, so a miss from here on still reports the
      // correct lookup.
      id = R.id.subject_recycler_view;
      RecyclerView subjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.subject_title;
      TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitle == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // Every field has been resolved at this point. The cast requires the inflated root to be a
      // CardView, otherwise a ClassCastException is thrown.
      return new TeacherSchoolWidgetLayoutBinding((CardView) rootView, addRequestBtn, center,
          dataContainer, emptyView, myClassContainer, myClassLabel, myClassValue,
          positionRecyclerView, positionTitle, root, subjectRecyclerView, subjectTitle, textView5,
          widgetTitle);
    }
    // Resolves the numeric id to a name such as one ending in id/widget_title when that lookup was
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
