/*
 * Binds the layout_chat_list_filters layout, a ConstraintLayout root holding three filter text
 * views, an attach button, a card, two guidelines and two further text views. Either inflate
 * overload ends in bind, which walks nine child IDs in a fixed order, stops at the first one not
 * found, and otherwise builds the binding with every field set. Callers then reach the filter
 * views through final fields and the root through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class LayoutChatListFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allChats;

  @NonNull
  public final NITImageButton btnAttach;

  @NonNull
  public final CardView cardView11;

  /**
   * Guideline extends View, so the two guidelines are found by ID and held like any other child.
   */
  @NonNull
  public final Guideline endBorder;

  @NonNull
  public final TextView groups;

  @NonNull
  public final TextView personalChats;

  @NonNull
  public final Guideline startBorder;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  private LayoutChatListFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allChats, @NonNull NITImageButton btnAttach, @NonNull CardView cardView11,
      @NonNull Guideline endBorder, @NonNull TextView groups, @NonNull TextView personalChats,
      @NonNull Guideline startBorder, @NonNull TextView textView33, @NonNull TextView textView35) {
    this.rootView = rootView;
    this.allChats = allChats;
    this.btnAttach = btnAttach;
    this.cardView11 = cardView11;
    this.endBorder = endBorder;
    this.groups = groups;
    this.personalChats = personalChats;
    this.startBorder = startBorder;
    this.textView33 = textView33;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatListFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent for layout params. Use the three-argument overload
    // to get parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatListFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the addView below is the only attaching step, which runs
    // only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_list_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatListFiltersBinding bind(@NonNull View rootView) {
    int id;
    // With nine lookups, only the first missing one is reported. If both groups and textView35
    // were absent, id would still be R.id.groups when the break reaches the throw.
    missingId: {
      id = R.id.all_chats;
      TextView allChats = ViewBindings.findChildViewById(rootView, id);
      if (allChats == null) {
        break missingId;
      }

      id = R.id.btn_attach;
      // A view under btn_attach of another class fails this assignment with ClassCastException,
      // not the missing-ID exception.
      NITImageButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.cardView11;
      CardView cardView11 = ViewBindings.findChildViewById(rootView, id);
      if (cardView11 == null) {
        break missingId;
      }

      id = R.id.end_border;
      Guideline endBorder = ViewBindings.findChildViewById(rootView, id);
      if (endBorder == null) {
        break missingId;
      }

      id = R.id.groups;
      TextView groups = ViewBindings.findChildViewById(rootView, id);
      if (groups == null) {
        break missingId;
      }

      id = R.id.personal_chats;
      TextView personalChats = ViewBindings.findChildViewById(rootView, id);
      if (personalChats == null) {
        break missingId;
      }

      id = R.id.start_border;
      Guideline startBorder = ViewBindings.findChildViewById(rootView, id);
      if (startBorder == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutChatListFiltersBinding((ConstraintLayout) rootView, allChats, btnAttach,
          cardView11, endBorder, groups, personalChats, startBorder, textView33, textView35);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
