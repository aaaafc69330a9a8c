/*
 * Binds the children of the fragment_class_leader_wishes_and_recomendations_main layout to typed
 * final fields, so callers reach each view without their own id lookups. Both inflate methods end
 * in bind, and callers can also pass an already inflated root to bind directly. bind looks up
 * twenty child ids in a fixed order and calls the private constructor only after all of them are
 * found. If any lookup returns null, it throws a NullPointerException that names that id, so no
 * partly filled binding is ever returned. getRoot hands back the ConstraintLayout root given to
 * bind.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.GradientCardView;
import com.gartalia.nit.app.ui.selectors.ExpandedSelectorWithTwoFields;
import com.gartalia.nit.app.ui.selectors.OneByOneListItemSelector;

/**
 * Each instance holds one final reference per required child plus the root; the private
 * constructor leaves bind as the only way to build one.
 */
public final class FragmentClassLeaderWishesAndRecomendationsMainBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class, so a layout with a
   * different root class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns each lookup result to the field's declared type, so a view that has the right id
   * but a different class makes bind fail with a ClassCastException rather than a missing-id
   * error.
   */
  @NonNull
  public final CardView cardView13;

  @NonNull
  public final CardView cardView145;

  @NonNull
  public final CardView cardView16;

  @NonNull
  public final ExpandedSelectorWithTwoFields classAndStudentSelector;

  @NonNull
  public final CardView emptyWishContainer;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final GradientCardView hintView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final OneByOneListItemSelector oneByOneListItemSelector;

  @NonNull
  public final CardView parentWish;

  @NonNull
  public final TextView recommendationDescription;

  @NonNull
  public final TextView recommendationTitle;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CardView teacherRecommendationBtn;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final ImageView threeDotsBtn;

  @NonNull
  public final View topMenu;

  @NonNull
  public final TextView wishDescription;

  @NonNull
  public final TextView wishTitle;

  @NonNull
  public final CardView writeRecommendationBtn;

  private FragmentClassLeaderWishesAndRecomendationsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView13, @NonNull CardView cardView145, @NonNull CardView cardView16,
      @NonNull ExpandedSelectorWithTwoFields classAndStudentSelector,
      @NonNull CardView emptyWishContainer, @NonNull Guideline endGuideline,
      @NonNull GradientCardView hintView, @NonNull TextView noDataText,
      @NonNull OneByOneListItemSelector oneByOneListItemSelector, @NonNull CardView parentWish,
      @NonNull TextView recommendationDescription, @NonNull TextView recommendationTitle,
      @NonNull Guideline startGuideline, @NonNull CardView teacherRecommendationBtn,
      @NonNull TextView textView92, @NonNull ImageView threeDotsBtn, @NonNull View topMenu,
      @NonNull TextView wishDescription, @NonNull TextView wishTitle,
      @NonNull CardView writeRecommendationBtn) {
    this.rootView = rootView;
    this.cardView13 = cardView13;
    this.cardView145 = cardView145;
    this.cardView16 = cardView16;
    this.classAndStudentSelector = classAndStudentSelector;
    this.emptyWishContainer = emptyWishContainer;
    this.endGuideline = endGuideline;
    this.hintView = hintView;
    this.noDataText = noDataText;
    this.oneByOneListItemSelector = oneByOneListItemSelector;
    this.parentWish = parentWish;
    this.recommendationDescription = recommendationDescription;
    this.recommendationTitle = recommendationTitle;
    this.startGuideline = startGuideline;
    this.teacherRecommendationBtn = teacherRecommendationBtn;
    this.textView92 = textView92;
    this.threeDotsBtn = threeDotsBtn;
    this.topMenu = topMenu;
    this.wishDescription = wishDescription;
    this.wishTitle = wishTitle;
    this.writeRecommendationBtn = writeRecommendationBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static FragmentClassLeaderWishesAndRecomendationsMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentClassLeaderWishesAndRecomendationsMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without attaching; attaching separately below keeps the inflated root, not parent, as the
    // view that reaches bind.
    View root = inflater.inflate(R.layout.fragment_class_leader_wishes_and_recomendations_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, from cardView13 to write_recommendation_btn, and stop at the first
   * null, so when several views are absent only the earliest is reported; with both cardView16 and
   * wish_title missing, id still holds R.id.cardView16 when the block is left.
   */
  @NonNull
  public static FragmentClassLeaderWishesAndRecomendationsMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still in "id".
    int id;
    // The block finishes normally only through the return at its end, so the code after it runs
    // only when a break was taken.
    missingId: {
      id = R.id.cardView13;
      CardView cardView13 = ViewBindings.findChildViewById(rootView, id);
      if (cardView13 == null) {
        break missingId;
      }

      id = R.id.cardView145;
      CardView cardView145 = ViewBindings.findChildViewById(rootView, id);
      if (cardView145 == null) {
        break missingId;
      }

      id = R.id.cardView16;
      CardView cardView16 = ViewBindings.findChildViewById(rootView, id);
      if (cardView16 == null) {
        break missingId;
      }

      id = R.id.class_and_student_selector;
      ExpandedSelectorWithTwoFields classAndStudentSelector = ViewBindings.findChildViewById(rootView, id);
      if (classAndStudentSelector == null) {
        break missingId;
      }

      id = R.id.empty_wish_container;
      CardView emptyWishContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyWishContainer == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.hint_view;
      GradientCardView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.one_by_one_list_item_selector;
      OneByOneListItemSelector oneByOneListItemSelector = ViewBindings.findChildViewById(rootView, id);
      if (oneByOneListItemSelector == null) {
        break missingId;
      }

      id = R.id.parent_wish;
      CardView parentWish = ViewBindings.findChildViewById(rootView, id);
      if (parentWish == null) {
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

      // top_menu is assigned to a plain View, so this lookup can fail only when the view is
      // absent, never on its type.
      id = R.id.top_menu;
      View topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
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

      id = R.id.write_recommendation_btn;
      CardView writeRecommendationBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeRecommendationBtn == null) {
        break missingId;
      }

      // The root is cast only after all twenty children were found, so a wrong root class surfaces
      // as a ClassCastException, not as a missing id.
      return new FragmentClassLeaderWishesAndRecomendationsMainBinding((ConstraintLayout) rootView,
          cardView13, cardView145, cardView16, classAndStudentSelector, emptyWishContainer,
          endGuideline, hintView, noDataText, oneByOneListItemSelector, parentWish,
          recommendationDescription, recommendationTitle, startGuideline, teacherRecommendationBtn,
          textView92, threeDotsBtn, topMenu, wishDescription, wishTitle, writeRecommendationBtn);
    }
    // Turns the numeric id into its resource name in the form package:id/entry, for example ending
    // in id/wish_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
