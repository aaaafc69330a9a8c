/*
 * Gives typed access to five views of the fragment_parents_notifying layout, whose top element is
 * a ConstraintLayout: a give_access_button container, the no_data image, text and card, and a
 * RecyclerView. Inflation goes through bind, which returns a binding only when all five IDs
 * resolve under the root. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.GradientCardView;

public final class FragmentParentsNotifyingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout here, while the acquaintance binding reads an ID of the same name as a
   * CardView. Each binding follows the class declared in its own layout, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final LinearLayout giveAccessButton;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  /**
   * App-specific card type. The view at no_data_view must be of a compatible class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final GradientCardView noDataView;

  @NonNull
  public final RecyclerView parentsAcquaintingRecyclerView;

  private FragmentParentsNotifyingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout giveAccessButton, @NonNull ImageView noDataImg,
      @NonNull TextView noDataText, @NonNull GradientCardView noDataView,
      @NonNull RecyclerView parentsAcquaintingRecyclerView) {
    this.rootView = rootView;
    this.giveAccessButton = giveAccessButton;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.noDataView = noDataView;
    this.parentsAcquaintingRecyclerView = parentsAcquaintingRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no parent layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentParentsNotifyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentsNotifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout's own root. Attaching happens
    // only through addView.
    View root = inflater.inflate(R.layout.fragment_parents_notifying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single view missing, such as no_data_text, the lookups before it succeed and the ones
   * after it are never run.
   */
  @NonNull
  public static FragmentParentsNotifyingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.give_access_button;
      LinearLayout giveAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (giveAccessButton == null) {
        break missingId;
      }

      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      GradientCardView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.parents_acquainting_recycler_view;
      RecyclerView parentsAcquaintingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentsAcquaintingRecyclerView == null) {
        break missingId;
      }

      // Only reached when all five lookups found a view. The cast needs the root to be a
      // ConstraintLayout.
      return new FragmentParentsNotifyingBinding((ConstraintLayout) rootView, giveAccessButton,
          noDataImg, noDataText, noDataView, parentsAcquaintingRecyclerView);
    }
    // Gives a readable name such as "com.gartalia.nit:id/no_data_view" instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
