/*
 * Gives the list-of-classes screen typed access to a RecyclerView, a CardView and a TextView from
 * its layout. Inflation goes through inflate to bind, which looks the three views up in order. If
 * one is absent, bind throws naming the first absent id before a partly filled binding could be
 * made. The root is cast to ConstraintLayout and returned unchanged by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentListOfClassesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allClassesRecyclerView;

  @NonNull
  public final CardView emptyView;

  @NonNull
  public final TextView stateViewText;

  private FragmentListOfClassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allClassesRecyclerView, @NonNull CardView emptyView,
      @NonNull TextView stateViewText) {
    this.rootView = rootView;
    this.allClassesRecyclerView = allClassesRecyclerView;
    this.emptyView = emptyView;
    this.stateViewText = stateViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListOfClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListOfClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_of_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListOfClassesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if the recycler view and the later views are all absent, the error names
      // all_classes_recycler_view.
      id = R.id.all_classes_recycler_view;
      RecyclerView allClassesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allClassesRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      CardView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Looked up from rootView, not from inside emptyView, so the text view is found anywhere
      // below the root and need not be a child of the card.
      id = R.id.state_view_text;
      TextView stateViewText = ViewBindings.findChildViewById(rootView, id);
      if (stateViewText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast expects a ConstraintLayout
      // and throws ClassCastException for any other root type.
      return new FragmentListOfClassesBinding((ConstraintLayout) rootView, allClassesRecyclerView,
          emptyView, stateViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
