/*
 * Binds the fragment_journal_editing layout, rooted in a ConstraintLayout, to four typed views: an
 * ImageView, a TextView, a GradientCardView from the app's card_view package and a RecyclerView.
 * inflate delegates to bind, which checks each child in declaration order and throws on the first
 * one missing. The root is available through getRoot.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.GradientCardView;

public final class FragmentJournalEditingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final GradientCardView noDataView;

  @NonNull
  public final RecyclerView requestsRecyclerView;

  /**
   * Only bind calls this, once all four views are known to exist.
   */
  private FragmentJournalEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noDataImg, @NonNull TextView noDataText,
      @NonNull GradientCardView noDataView, @NonNull RecyclerView requestsRecyclerView) {
    this.rootView = rootView;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.noDataView = noDataView;
    this.requestsRecyclerView = requestsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its result is the layout root that bind expects. A true
    // attachToParent then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_journal_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalEditingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each check sets id first, so the break leaves the failing ID behind. For example, if
    // no_data_view is missing, no_data_img and no_data_text are found, id becomes
    // R.id.no_data_view, and requests_recycler_view is never looked up.
    missingId: {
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

      id = R.id.requests_recycler_view;
      RecyclerView requestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (requestsRecyclerView == null) {
        break missingId;
      }

      // The root cast assumes rootView is this layout's ConstraintLayout; any other view type
      // throws ClassCastException here.
      return new FragmentJournalEditingBinding((ConstraintLayout) rootView, noDataImg, noDataText,
          noDataView, requestsRecyclerView);
    }
    // Turns the failing ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
