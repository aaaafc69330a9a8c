/*
 * Gives typed references to the four child views of the fragment_users_list layout, whose root is
 * a FrameLayout. The inflate overloads read the layout and pass its root to bind, which finds each
 * view by id in order. bind stops at the first missing view and throws with its name, and it
 * builds the binding through the private constructor only after all four are found.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.GradientCardView;

public final class FragmentUsersListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  /**
   * Uses the app's GradientCardView class, so the layout must give no_data_view that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GradientCardView noDataView;

  @NonNull
  public final RecyclerView requestRecyclerView;

  private FragmentUsersListBinding(@NonNull FrameLayout rootView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataText, @NonNull GradientCardView noDataView,
      @NonNull RecyclerView requestRecyclerView) {
    this.rootView = rootView;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.noDataView = noDataView;
    this.requestRecyclerView = requestRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_users_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // If no_data_img and no_data_text exist but no_data_view does not, the break leaves id at
    // R.id.no_data_view and request_recycler_view is never searched.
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

      id = R.id.request_recycler_view;
      RecyclerView requestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (requestRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new FragmentUsersListBinding((FrameLayout) rootView, noDataImg, noDataText, noDataView,
          requestRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
