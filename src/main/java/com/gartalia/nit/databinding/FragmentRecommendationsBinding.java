/*
 * Holds typed references to every view the fragment_recommendations layout must contain, found
 * once and kept in final fields so callers skip repeated lookups. An instance comes either from an
 * inflate overload, which builds the layout and passes its root to bind, or from bind called
 * directly on a view tree that is already built. bind looks up twenty-five ids in a fixed order
 * and stops at the first absent one by throwing a NullPointerException that names it, so a
 * finished binding never holds a null view. getRoot returns the ConstraintLayout at the top of
 * that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.BorderCardView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout; the constructor is private, so instances are only made by bind.
 */
public final class FragmentRecommendationsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and read through getRoot, which narrows the
   * interface's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field here is final and is set once from bind's lookups, never null after
   * construction, so callers can use it without checks for as long as they hold the binding.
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
  public final CardView cardView13;

  @NonNull
  public final CardView cardView15;

  @NonNull
  public final CardView cardView16;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ConstraintLayout emptyWishContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout filledInWishContainer;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ScrollView mainContainer;

  @NonNull
  public final CardView parentWishesContainer;

  @NonNull
  public final TextView recommendationDescription;

  @NonNull
  public final TextView recommendationTitle;

  @NonNull
  public final CardView setStatusToReadBtn;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CardView teacherRecommendationBtn;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final ImageView threeDotsBtn;

  @NonNull
  public final TextView wishDescription;

  @NonNull
  public final TextView wishTitle;

  @NonNull
  public final CardView writeWishBtn;

  /**
   * Only stores the views; bind is its sole caller and has already checked every argument for
   * null, so no validation happens here.
   */
  private FragmentRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderCardView achievementCertificateIsCheckedContainer,
      @NonNull BorderCardView achievementCertificateIsNotCheckedContainer,
      @NonNull TextView alertDescription, @NonNull TextView alertTitle,
      @NonNull CardView cardView13, @NonNull CardView cardView15, @NonNull CardView cardView16,
      @NonNull LinearLayout emptyView, @NonNull ConstraintLayout emptyWishContainer,
      @NonNull Guideline endGuideline, @NonNull ConstraintLayout filledInWishContainer,
      @NonNull ImageView imageView12, @NonNull ScrollView mainContainer,
      @NonNull CardView parentWishesContainer, @NonNull TextView recommendationDescription,
      @NonNull TextView recommendationTitle, @NonNull CardView setStatusToReadBtn,
      @NonNull Guideline startGuideline, @NonNull CardView teacherRecommendationBtn,
      @NonNull TextView textView91, @NonNull TextView textView92, @NonNull ImageView threeDotsBtn,
      @NonNull TextView wishDescription, @NonNull TextView wishTitle,
      @NonNull CardView writeWishBtn) {
    this.rootView = rootView;
    this.achievementCertificateIsCheckedContainer = achievementCertificateIsCheckedContainer;
    this.achievementCertificateIsNotCheckedContainer = achievementCertificateIsNotCheckedContainer;
    this.alertDescription = alertDescription;
    this.alertTitle = alertTitle;
    this.cardView13 = cardView13;
    this.cardView15 = cardView15;
    this.cardView16 = cardView16;
    this.emptyView = emptyView;
    this.emptyWishContainer = emptyWishContainer;
    this.endGuideline = endGuideline;
    this.filledInWishContainer = filledInWishContainer;
    this.imageView12 = imageView12;
    this.mainContainer = mainContainer;
    this.parentWishesContainer = parentWishesContainer;
    this.recommendationDescription = recommendationDescription;
    this.recommendationTitle = recommendationTitle;
    this.setStatusToReadBtn = setStatusToReadBtn;
    this.startGuideline = startGuideline;
    this.teacherRecommendationBtn = teacherRecommendationBtn;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.threeDotsBtn = threeDotsBtn;
    this.wishDescription = wishDescription;
    this.wishTitle = wishTitle;
    this.writeWishBtn = writeWishBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams against, so the
    // root's layout_ attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent, while a non-null parent still supplies LayoutParams for that root; attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.fragment_recommendations, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so they share its lookup order and its exception when an
    // id is absent.
    return bind(root);
  }

  /**
   * Also usable on a tree something else inflated, provided its root is a ConstraintLayout (the
   * cast at the end throws ClassCastException otherwise) and it holds every required id.
   */
  @NonNull
  public static FragmentRecommendationsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.achievement_certificate_is_checked_container;
      // findChildViewById looks the id up in rootView's subtree and returns null when nothing
      // matches; assigning to the declared local type means a view of another class under this id
      // would throw ClassCastException.
      BorderCardView achievementCertificateIsCheckedContainer = ViewBindings.findChildViewById(rootView, id);
      if (achievementCertificateIsCheckedContainer == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both certificate containers are absent, only
      // achievement_certificate_is_checked_container is named, because the first check already
      // broke out.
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

      id = R.id.cardView13;
      CardView cardView13 = ViewBindings.findChildViewById(rootView, id);
      if (cardView13 == null) {
        break missingId;
      }

      id = R.id.cardView15;
      CardView cardView15 = ViewBindings.findChildViewById(rootView, id);
      if (cardView15 == null) {
        break missingId;
      }

      id = R.id.cardView16;
      CardView cardView16 = ViewBindings.findChildViewById(rootView, id);
      if (cardView16 == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_wish_container;
      ConstraintLayout emptyWishContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyWishContainer == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      // Guidelines draw nothing, yet they are looked up like any other view, so removing one from
      // the layout makes bind throw.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.filled_in_wish_container;
      ConstraintLayout filledInWishContainer = ViewBindings.findChildViewById(rootView, id);
      if (filledInWishContainer == null) {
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

      id = R.id.parent_wishes_container;
      CardView parentWishesContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentWishesContainer == null) {
        break missingId;
      }

      id = R.id.recommendation_description;
      TextView recommendationDescription = ViewBindings.findChildViewById(rootView, id);
      if (recommendationDescription == null) {
        break missingId;
      }

      id = R.id.recommendation_title;
      TextView recommendationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationTitle == null) {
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

      id = R.id.teacher_recommendation_btn;
      CardView teacherRecommendationBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherRecommendationBtn == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.three_dots_btn;
      ImageView threeDotsBtn = ViewBindings.findChildViewById(rootView, id);
      if (threeDotsBtn == null) {
        break missingId;
      }

      id = R.id.wish_description;
      TextView wishDescription = ViewBindings.findChildViewById(rootView, id);
      if (wishDescription == null) {
        break missingId;
      }

      id = R.id.wish_title;
      TextView wishTitle = ViewBindings.findChildViewById(rootView, id);
      if (wishTitle == null) {
        break missingId;
      }

      id = R.id.write_wish_btn;
      CardView writeWishBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeWishBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast requires the view passed to
      // bind to be a ConstraintLayout.
      return new FragmentRecommendationsBinding((ConstraintLayout) rootView,
          achievementCertificateIsCheckedContainer, achievementCertificateIsNotCheckedContainer,
          alertDescription, alertTitle, cardView13, cardView15, cardView16, emptyView,
          emptyWishContainer, endGuideline, filledInWishContainer, imageView12, mainContainer,
          parentWishesContainer, recommendationDescription, recommendationTitle,
          setStatusToReadBtn, startGuideline, teacherRecommendationBtn, textView91, textView92,
          threeDotsBtn, wishDescription, wishTitle, writeWishBtn);
    }
    // Turns the numeric id into its full resource name. A missing wish_title gives a message
    // ending in "com.gartalia.nit:id/wish_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
