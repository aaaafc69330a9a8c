/*
 * Maps the item_student_observation_characteristic layout onto seven typed fields under a CardView
 * root. inflate creates the layout detached, may add it to the given parent, and then calls bind.
 * bind resolves the comment, mark and separator views one after another. A lookup that finds
 * nothing stops the search and raises NullPointerException with that view's resource name;
 * otherwise the private constructor stores all seven views, which callers then read or change
 * through the public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.BorderCardView;

public final class ItemStudentObservationCharacteristicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView commentContainer;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView imageView47;

  /**
   * Typed as the app's BorderCardView. If the view under mark_container were of another class, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final BorderCardView markContainer;

  @NonNull
  public final TextView markName;

  @NonNull
  public final TextView markText;

  @NonNull
  public final View separator;

  /**
   * Private, so instances come only from bind, which passes non-null views in field order.
   */
  private ItemStudentObservationCharacteristicBinding(@NonNull CardView rootView,
      @NonNull CardView commentContainer, @NonNull TextView commentText,
      @NonNull ImageView imageView47, @NonNull BorderCardView markContainer,
      @NonNull TextView markName, @NonNull TextView markText, @NonNull View separator) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentText = commentText;
    this.imageView47 = imageView47;
    this.markContainer = markContainer;
    this.markName = markName;
    this.markText = markText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentObservationCharacteristicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentObservationCharacteristicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the card rather than the parent; the
    // parent, if any, is used only for layout params.
    View root = inflater.inflate(R.layout.item_student_observation_characteristic, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentObservationCharacteristicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Seven lookups run in this order, and the earliest missing one decides the message. With
    // mark_name and separator both absent, only mark_name is reported.
    missingId: {
      id = R.id.comment_container;
      CardView commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.mark_container;
      // findChildViewById is generic, so the cast to BorderCardView happens at this assignment.
      BorderCardView markContainer = ViewBindings.findChildViewById(rootView, id);
      if (markContainer == null) {
        break missingId;
      }

      id = R.id.mark_name;
      TextView markName = ViewBindings.findChildViewById(rootView, id);
      if (markName == null) {
        break missingId;
      }

      id = R.id.mark_text;
      TextView markText = ViewBindings.findChildViewById(rootView, id);
      if (markText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast needs the layout's top view to
      // be a CardView.
      return new ItemStudentObservationCharacteristicBinding((CardView) rootView, commentContainer,
          commentText, imageView47, markContainer, markName, markText, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is reported by its resource name, such as "com.gartalia.nit:id/mark_text", rather
    // than as the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
