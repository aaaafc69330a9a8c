/*
 * Holds one inflated item_similar_class_item_layout tree and exposes its root ConstraintLayout and
 * six child views as final fields, so callers reach them without further ID lookups. Both inflate
 * overloads build the tree from that layout and pass it to bind. bind finds every child by ID and
 * constructs the binding only when all six are present; otherwise it throws. Once built, an
 * instance never changes which views it points at.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemSimilarClassItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView fds;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemSimilarClassItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView5, @NonNull TextView className, @NonNull TextView fds,
      @NonNull TextView groupName, @NonNull TextView subject, @NonNull TextView time) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.className = className;
    this.fds = fds;
    this.groupName = groupName;
    this.subject = subject;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that inflate returns the layout's own root and not
    // parent, which is what bind needs. parent still supplies the layout params, and attaching is
    // done by hand below. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_similar_class_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarClassItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. Views are checked in the order below, so a layout lacking both subject and
    // time reports subject.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.fds;
      TextView fds = ViewBindings.findChildViewById(rootView, id);
      if (fds == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemSimilarClassItemLayoutBinding((ConstraintLayout) rootView, cardView5,
          className, fds, groupName, subject, time);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name such
    // as com.gartalia.nit:id/time for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
