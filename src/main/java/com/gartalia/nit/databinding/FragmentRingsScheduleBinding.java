/*
 * Wraps the fragment_rings_schedule layout in an object holding typed references to its
 * ConstraintLayout root and seven required child views, so callers skip repeated id lookups.
 * Control runs from either inflate overload into bind, and from bind into the private constructor:
 * inflate builds the view tree, and bind finds each child by id and stops at the first one that is
 * absent, naming it in the exception. Nothing reaches the constructor unless every lookup
 * succeeded, and the references never change afterwards; getRoot hands the tree to the caller.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentRingsScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, set once by the constructor; because bind null-checks each
   * lookup before constructing, none is null on a built instance.
   */
  @NonNull
  public final CardView emptyView;

  @NonNull
  public final ImageView noMessagesImg;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final RecyclerView ringsList;

  @NonNull
  public final CardView scheduleInfoCard;

  @NonNull
  public final LinearLayout slidingTabsView;

  @NonNull
  public final RecyclerView userTypeSelector;

  private FragmentRingsScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView emptyView, @NonNull ImageView noMessagesImg,
      @NonNull TextView noMessagesText, @NonNull RecyclerView ringsList,
      @NonNull CardView scheduleInfoCard, @NonNull LinearLayout slidingTabsView,
      @NonNull RecyclerView userTypeSelector) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.noMessagesImg = noMessagesImg;
    this.noMessagesText = noMessagesText;
    this.ringsList = ringsList;
    this.scheduleInfoCard = scheduleInfoCard;
    this.slidingTabsView = slidingTabsView;
    this.userTypeSelector = userTypeSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingsScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container-based layout params for the root and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingsScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params can be made. attachToRoot stays false so
    // the inflater returns the layout's root rather than the parent, and the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_rings_schedule, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingsScheduleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order, so if both empty_view and rings_list are absent the exception
    // names empty_view.
    missingId: {
      id = R.id.empty_view;
      CardView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.no_messages_img;
      ImageView noMessagesImg = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesImg == null) {
        break missingId;
      }

      id = R.id.no_messages_text;
      TextView noMessagesText = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.rings_list;
      RecyclerView ringsList = ViewBindings.findChildViewById(rootView, id);
      if (ringsList == null) {
        break missingId;
      }

      id = R.id.schedule_info_card;
      CardView scheduleInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduleInfoCard == null) {
        break missingId;
      }

      id = R.id.sliding_tabs_view;
      LinearLayout slidingTabsView = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabsView == null) {
        break missingId;
      }

      id = R.id.user_type_selector;
      RecyclerView userTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (userTypeSelector == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentRingsScheduleBinding((ConstraintLayout) rootView, emptyView, noMessagesImg,
          noMessagesText, ringsList, scheduleInfoCard, slidingTabsView, userTypeSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
