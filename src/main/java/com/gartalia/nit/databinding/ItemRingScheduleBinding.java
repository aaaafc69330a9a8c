/*
 * Maps the item_ring_schedule layout, rooted at a LinearLayout, to typed references: four text
 * views, a divider and a card container. Construction always goes through bind, either directly on
 * an existing view or after one of the inflate overloads builds the tree. bind returns a binding
 * only once all six children have been located, and otherwise throws naming the first id that
 * failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemRingScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView classIndicator;

  /**
   * Typed as a plain View, so the divider element may be any widget class without breaking the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CardView lessonContainer;

  @NonNull
  public final TextView text;

  private ItemRingScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityName, @NonNull TextView classIndicator, @NonNull View divider,
      @NonNull TextView itemName, @NonNull CardView lessonContainer, @NonNull TextView text) {
    this.rootView = rootView;
    this.activityName = activityName;
    this.classIndicator = classIndicator;
    this.divider = divider;
    this.itemName = itemName;
    this.lessonContainer = lessonContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching gives the root layout params from that parent; attachment
    // happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ring_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingScheduleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.activity_name;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.class_indicator;
      TextView classIndicator = ViewBindings.findChildViewById(rootView, id);
      if (classIndicator == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.lesson_container;
      // The generic lookup takes CardView from the assignment, so a child with this id of another
      // class throws ClassCastException here instead of being reported as missing.
      CardView lessonContainer = ViewBindings.findChildViewById(rootView, id);
      if (lessonContainer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemRingScheduleBinding((LinearLayout) rootView, activityName, classIndicator,
          divider, itemName, lessonContainer, text);
    }
    // Reached only through the labeled break; getResourceName turns the numeric id into its
    // package:type/entry name so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
