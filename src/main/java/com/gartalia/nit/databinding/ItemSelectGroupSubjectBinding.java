/*
 * Binds the item_select_group_subject layout, rooted at a SwipeLayout, to fields for three
 * CardViews (cardView4, delete_button, drag_item), three TextViews (fds, not_involved_count,
 * subject) and the right_arrow ImageView. inflate builds the views and calls bind, which searches
 * the seven children in a fixed order. It either returns a binding holding all of them or throws
 * naming the first absent ID. The swipeLayout field and getRoot both return the root object.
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
import com.zerobranch.layout.SwipeLayout;

public final class ItemSelectGroupSubjectBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView deleteButton;

  @NonNull
  public final CardView dragItem;

  @NonNull
  public final TextView fds;

  @NonNull
  public final TextView notInvolvedCount;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView subject;

  /**
   * Same object as rootView, reachable as a public field as well as through getRoot.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemSelectGroupSubjectBinding(@NonNull SwipeLayout rootView,
      @NonNull CardView cardView4, @NonNull CardView deleteButton, @NonNull CardView dragItem,
      @NonNull TextView fds, @NonNull TextView notInvolvedCount, @NonNull ImageView rightArrow,
      @NonNull TextView subject, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.deleteButton = deleteButton;
    this.dragItem = dragItem;
    this.fds = fds;
    this.notInvolvedCount = notInvolvedCount;
    this.rightArrow = rightArrow;
    this.subject = subject;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGroupSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGroupSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_group_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGroupSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, so if both drag_item and subject are missing, the exception
      // names drag_item.
      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.delete_button;
      CardView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.drag_item;
      CardView dragItem = ViewBindings.findChildViewById(rootView, id);
      if (dragItem == null) {
        break missingId;
      }

      id = R.id.fds;
      TextView fds = ViewBindings.findChildViewById(rootView, id);
      if (fds == null) {
        break missingId;
      }

      id = R.id.not_involved_count;
      TextView notInvolvedCount = ViewBindings.findChildViewById(rootView, id);
      if (notInvolvedCount == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemSelectGroupSubjectBinding((SwipeLayout) rootView, cardView4, deleteButton,
          dragItem, fds, notInvolvedCount, rightArrow, subject, swipeLayout);
    }
    // id holds the ID that was being searched when the block was left, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
