/*
 * Holds typed references to the views of the my_shool_widget layout, whose root is a CardView. The
 * inflate overloads inflate that layout and hand its root to bind. bind looks up each required
 * child by ID in a fixed order and passes them all, plus the root, to the private constructor.
 * Fields are final and set once, so an instance describes one inflated view tree. A missing child
 * makes bind throw instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;

public final class MyShoolWidgetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final TextView classLeaderValue;

  @NonNull
  public final CardView classLeaderView;

  @NonNull
  public final CardView classView;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ConstraintLayout dataRootContainer;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final NITImageView profileImage;

  /**
   * Same object as rootView, because bind fills both from the one cast root, so a change made
   * through either affects the same card.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView schoolValue;

  @NonNull
  public final CardView schoolView;

  @NonNull
  public final TextView studyClassValue;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView widgetTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches here as null.
   */
  private MyShoolWidgetBinding(@NonNull CardView rootView, @NonNull CardView cardView8,
      @NonNull CardView cardView9, @NonNull TextView classLeaderValue,
      @NonNull CardView classLeaderView, @NonNull CardView classView,
      @NonNull ConstraintLayout dataContainer, @NonNull ConstraintLayout dataRootContainer,
      @NonNull LinearLayout noDataView, @NonNull NITImageView profileImage, @NonNull CardView root,
      @NonNull TextView schoolValue, @NonNull CardView schoolView,
      @NonNull TextView studyClassValue, @NonNull TextView textView5, @NonNull TextView textView87,
      @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    this.classLeaderValue = classLeaderValue;
    this.classLeaderView = classLeaderView;
    this.classView = classView;
    this.dataContainer = dataContainer;
    this.dataRootContainer = dataRootContainer;
    this.noDataView = noDataView;
    this.profileImage = profileImage;
    this.root = root;
    this.schoolValue = schoolValue;
    this.schoolView = schoolView;
    this.studyClassValue = studyClassValue;
    this.textView5 = textView5;
    this.textView87 = textView87;
    this.widgetTitle = widgetTitle;
  }

  /**
   * Returns the CardView the binding was built on; with the three-argument inflate this is the
   * inflated layout root, whether or not it was attached.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so no parent supplies layout params
   * for the root.
   */
  @NonNull
  public static MyShoolWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShoolWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent but leaves
    // attachment to the step below, so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.my_shool_widget, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShoolWidgetBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it holds the ID of the
    // first view that was not found.
    int id;
    // Lookups run in this fixed order, and a break skips the constructor and falls through to the
    // throw below.
    missingId: {
      id = R.id.cardView8;
      // findChildViewById is generic, so a view with this ID but of another class fails at this
      // assignment with a ClassCastException rather than returning null.
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.class_leader_value;
      TextView classLeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (classLeaderValue == null) {
        break missingId;
      }

      id = R.id.class_leader_view;
      CardView classLeaderView = ViewBindings.findChildViewById(rootView, id);
      if (classLeaderView == null) {
        break missingId;
      }

      id = R.id.class_view;
      CardView classView = ViewBindings.findChildViewById(rootView, id);
      if (classView == null) {
        break missingId;
      }

      id = R.id.data_container;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.data_root_container;
      ConstraintLayout dataRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataRootContainer == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.profile_image;
      NITImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CardView throws
      // ClassCastException; this step runs only after the nine lookups above have found their
      // views.
      CardView root = (CardView) rootView;

      id = R.id.school_value;
      TextView schoolValue = ViewBindings.findChildViewById(rootView, id);
      if (schoolValue == null) {
        break missingId;
      }

      id = R.id.school_view;
      CardView schoolView = ViewBindings.findChildViewById(rootView, id);
      if (schoolView == null) {
        break missingId;
      }

      id = R.id.study_class_value;
      TextView studyClassValue = ViewBindings.findChildViewById(rootView, id);
      if (studyClassValue == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as root, so the private rootView and the
      // public root field hold the same object.
      return new MyShoolWidgetBinding((CardView) rootView, cardView8, cardView9, classLeaderValue,
          classLeaderView, classView, dataContainer, dataRootContainer, noDataView, profileImage,
          root, schoolValue, schoolView, studyClassValue, textView5, textView87, widgetTitle);
    }
    // Turns the failing numeric ID into its resource name; for example, a missing widget_title
    // gives a message ending in com.gartalia.nit:id/widget_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null being returned, so callers never get a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
