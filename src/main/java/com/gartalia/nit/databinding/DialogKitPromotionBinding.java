/*
 * Binds R.layout.dialog_kit_promotion: a Button, two ImageView views, a CardView, three TextView
 * views, two Guideline views and a plain View, all under a ConstraintLayout root. Both inflate
 * overloads hand the inflated root to bind. bind resolves the ten children in a fixed order and
 * builds the holder only when every one is found. Otherwise it throws a NullPointerException
 * carrying the first missing id's resource name.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class DialogKitPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imgKit;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so any widget with id view26 satisfies the lookup, and callers get no
   * subtype-specific methods through this field.
   */
  @NonNull
  public final View view26;

  /**
   * Private; the only caller is bind, after all ten lookups succeed.
   */
  private DialogKitPromotionBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView backgroundImg, @NonNull CardView cardView3,
      @NonNull TextView description, @NonNull Guideline endGuideline, @NonNull ImageView imgKit,
      @NonNull Guideline startGuideline, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull View view26) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backgroundImg = backgroundImg;
    this.cardView3 = cardView3;
    this.description = description;
    this.endGuideline = endGuideline;
    this.imgKit = imgKit;
    this.startGuideline = startGuideline;
    this.subTitle = subTitle;
    this.title = title;
    this.view26 = view26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKitPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKitPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attachToParent adds it afterwards and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_kit_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKitPromotionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Ten checks run in this order: action_button, background_img, cardView3, description,
    // end_guideline, img_kit, start_guideline, sub_title, title, view26. A layout missing both
    // img_kit and title reports img_kit.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.background_img;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      // cardView3 must be a CardView. If the layout gives that id to another type, the lookup
      // throws ClassCastException rather than falling through to the missing-view error.
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.img_kit;
      ImageView imgKit = ViewBindings.findChildViewById(rootView, id);
      if (imgKit == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // view26 is checked last, so a layout missing only this view passes nine lookups before
      // failing.
      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's top-level view is
      // another type.
      return new DialogKitPromotionBinding((ConstraintLayout) rootView, actionButton,
          backgroundImg, cardView3, description, endGuideline, imgKit, startGuideline, subTitle,
          title, view26);
    }
    // Reached only by a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
