/*
 * Binds the additional-info card layout's views to typed fields, so callers reach each child
 * without their own lookups. A caller either inflates the layout through inflate, which then hands
 * the new view to bind, or passes an existing view straight to bind. bind looks up each required
 * child by ID in a fixed order. It stops at the first one that is absent and throws with that ID's
 * resource name. Only when all are found does it call the private constructor, so every field of a
 * built object is non-null. The root must be a CardView, and the object holds no state besides the
 * views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class AdditionalInfoWidgetLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind stores this same CardView here and in the
   * public root field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout additionalInfoContainer;

  @NonNull
  public final Guideline center;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final CardView interestContainer;

  @NonNull
  public final TextView interestsValue;

  @NonNull
  public final LinearLayout noAdditionalInfoView;

  /**
   * Same object as rootView: bind fills it by casting the passed view, not by a child lookup.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final CardView socialGroupsContainer;

  @NonNull
  public final LinearLayout socialGroupsLayout;

  @NonNull
  public final TextView socialGroupsTextView;

  @NonNull
  public final TextView specialitiesValue;

  @NonNull
  public final CardView specialityContainer;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView widgetTitle;

  /**
   * Private so that instances only come from bind, after every view has passed its null check; the
   * arguments are stored as given.
   */
  private AdditionalInfoWidgetLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout additionalInfoContainer, @NonNull Guideline center,
      @NonNull TextView detailsTextView, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull CardView interestContainer,
      @NonNull TextView interestsValue, @NonNull LinearLayout noAdditionalInfoView,
      @NonNull CardView root, @NonNull CardView socialGroupsContainer,
      @NonNull LinearLayout socialGroupsLayout, @NonNull TextView socialGroupsTextView,
      @NonNull TextView specialitiesValue, @NonNull CardView specialityContainer,
      @NonNull TextView textView5, @NonNull TextView textView81, @NonNull TextView textView82,
      @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.additionalInfoContainer = additionalInfoContainer;
    this.center = center;
    this.detailsTextView = detailsTextView;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.interestContainer = interestContainer;
    this.interestsValue = interestsValue;
    this.noAdditionalInfoView = noAdditionalInfoView;
    this.root = root;
    this.socialGroupsContainer = socialGroupsContainer;
    this.socialGroupsLayout = socialGroupsLayout;
    this.socialGroupsTextView = socialGroupsTextView;
    this.specialitiesValue = specialitiesValue;
    this.specialityContainer = specialityContainer;
    this.textView5 = textView5;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.widgetTitle = widgetTitle;
  }

  /**
   * Returns the CardView that bind received, the same object held in the public root field.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalInfoWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view gets no layout params from one and is not attached;
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalInfoWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; adding is done below, only when asked. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.additional_info_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalInfoWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // so the throw below names the first missing view in this order. For example, if center is
    // absent, details_text_view and every later ID are never looked up.
    missingId: {
      id = R.id.additional_info_container;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing there has the ID.
      ConstraintLayout additionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.details_text_view;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.interest_container;
      CardView interestContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestContainer == null) {
        break missingId;
      }

      id = R.id.interestsValue;
      TextView interestsValue = ViewBindings.findChildViewById(rootView, id);
      if (interestsValue == null) {
        break missingId;
      }

      id = R.id.no_additional_info_view;
      LinearLayout noAdditionalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (noAdditionalInfoView == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup; a root that isn't a CardView fails here with
      // a ClassCastException instead of the missing-ID error.
      CardView root = (CardView) rootView;

      id = R.id.social_groups_container;
      CardView socialGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialGroupsContainer == null) {
        break missingId;
      }

      id = R.id.social_groups_layout;
      LinearLayout socialGroupsLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialGroupsLayout == null) {
        break missingId;
      }

      id = R.id.social_groups_text_view;
      TextView socialGroupsTextView = ViewBindings.findChildViewById(rootView, id);
      if (socialGroupsTextView == null) {
        break missingId;
      }

      id = R.id.specialities_value;
      TextView specialitiesValue = ViewBindings.findChildViewById(rootView, id);
      if (specialitiesValue == null) {
        break missingId;
      }

      id = R.id.speciality_container;
      CardView specialityContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialityContainer == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast root is passed twice,
      // once as rootView and once as root.
      return new AdditionalInfoWidgetLayoutBinding((CardView) rootView, additionalInfoContainer,
          center, detailsTextView, guideline7, guideline8, interestContainer, interestsValue,
          noAdditionalInfoView, root, socialGroupsContainer, socialGroupsLayout,
          socialGroupsTextView, specialitiesValue, specialityContainer, textView5, textView81,
          textView82, widgetTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
