/*
 * Holds typed references to the views of the fragment_educational_activity layout so callers need
 * no repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds fourteen required child views by id in a fixed order and hands them, with the
 * root, to the private constructor. If any lookup comes back null, bind throws instead of
 * returning, so every binding it returns has a non-null reference in each field. The fields are
 * final and set once, so a binding always points at the one tree it was built from.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.gartalia.nit.app.ui.card_view.BorderCardView;
import com.gartalia.nit.app.ui.expanded_views.BottomToTopExpandedView;

public final class FragmentEducationalActivityBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind. It is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both certificate containers are required. If either id is absent from the layout, bind throws
   * before any binding exists.
   */
  @NonNull
  public final BorderCardView achievementCertificateIsCheckedContainer;

  @NonNull
  public final BorderCardView achievementCertificateIsNotCheckedContainer;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final BottomToTopExpandedView bottomToTopExpandedView;

  @NonNull
  public final RecyclerView educationalActivityRecyclerView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * The two Guideline fields are found like any other view, so a layout without one makes bind
   * throw as well.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ScrollView mainContainer;

  @NonNull
  public final TextView markExplanationBtn;

  @NonNull
  public final CardView setStatusToReadBtn;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView12;

  /**
   * Private, so bind is the only way to build an instance. The constructor checks nothing itself
   * and relies on bind having already rejected nulls.
   */
  private FragmentEducationalActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderCardView achievementCertificateIsCheckedContainer,
      @NonNull BorderCardView achievementCertificateIsNotCheckedContainer,
      @NonNull TextView alertDescription, @NonNull TextView alertTitle,
      @NonNull BottomToTopExpandedView bottomToTopExpandedView,
      @NonNull RecyclerView educationalActivityRecyclerView, @NonNull LinearLayout emptyView,
      @NonNull Guideline endGuideline, @NonNull ImageView imageView12,
      @NonNull ScrollView mainContainer, @NonNull TextView markExplanationBtn,
      @NonNull CardView setStatusToReadBtn, @NonNull Guideline startGuideline,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.achievementCertificateIsCheckedContainer = achievementCertificateIsCheckedContainer;
    this.achievementCertificateIsNotCheckedContainer = achievementCertificateIsNotCheckedContainer;
    this.alertDescription = alertDescription;
    this.alertTitle = alertTitle;
    this.bottomToTopExpandedView = bottomToTopExpandedView;
    this.educationalActivityRecyclerView = educationalActivityRecyclerView;
    this.emptyView = emptyView;
    this.endGuideline = endGuideline;
    this.imageView12 = imageView12;
    this.mainContainer = mainContainer;
    this.markExplanationBtn = markExplanationBtn;
    this.setStatusToReadBtn = setStatusToReadBtn;
    this.startGuideline = startGuideline;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that inflate created, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentEducationalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With true, LayoutInflater.inflate returns
    // the parent instead of the inflated root, and bind would then search and cast the wrong view.
    // Passing parent still lets the root take its layout params from it.
    View root = inflater.inflate(R.layout.fragment_educational_activity, parent, false);
    // Attaching is done by hand afterwards. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationalActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // The checks run in field order, so only the first absent view is reported. For example, if
    // alert_description and alert_title were both absent, the third lookup breaks out with id at
    // R.id.alert_description, and alert_title is never tried.
    missingId: {
      id = R.id.achievement_certificate_is_checked_container;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // and returns null when no view has the id. If a view of another class carries this id, the
      // assignment fails with ClassCastException.
      BorderCardView achievementCertificateIsCheckedContainer = ViewBindings.findChildViewById(rootView, id);
      if (achievementCertificateIsCheckedContainer == null) {
        break missingId;
      }

      id = R.id.achievement_certificate_is_not_checked_container;
      BorderCardView achievementCertificateIsNotCheckedContainer = ViewBindings.findChildViewById(rootView, id);
      if (achievementCertificateIsNotCheckedContainer == null) {
        break missingId;
      }

      id = R.id.alert_description;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.bottom_to_top_expanded_view;
      BottomToTopExpandedView bottomToTopExpandedView = ViewBindings.findChildViewById(rootView, id);
      if (bottomToTopExpandedView == null) {
        break missingId;
      }

      id = R.id.educational_activity_recycler_view;
      RecyclerView educationalActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (educationalActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.main_container;
      ScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mark_explanation_btn;
      TextView markExplanationBtn = ViewBindings.findChildViewById(rootView, id);
      if (markExplanationBtn == null) {
        break missingId;
      }

      id = R.id.set_status_to_read_btn;
      CardView setStatusToReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (setStatusToReadBtn == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The layout root must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentEducationalActivityBinding((ConstraintLayout) rootView,
          achievementCertificateIsCheckedContainer, achievementCertificateIsNotCheckedContainer,
          alertDescription, alertTitle, bottomToTopExpandedView, educationalActivityRecyclerView,
          emptyView, endGuideline, imageView12, mainContainer, markExplanationBtn,
          setStatusToReadBtn, startGuideline, textView12);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry. A missing
    // empty view, for instance, ends the message with ...:id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
