/*
 * Binds the requests screen layout to three fields: a RecyclerView named tabSelector, a title
 * TextView and a ViewPager2. inflate inflates R.layout.fragment_requests and calls bind, which
 * looks up the three ids in order and throws, naming the first missing one, if any lookup returns
 * null. The binding holds only these references and the ConstraintLayout root.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gartalia.nit.R;

public final class FragmentRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tabSelector;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tabSelector, @NonNull TextView title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabSelector = tabSelector;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. When attachment is requested, it is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by a break on the first null, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.tab_selector;
      RecyclerView tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRequestsBinding((ConstraintLayout) rootView, tabSelector, title,
          viewPager);
    }
    // Example: if tab_selector and title are found but view_pager is not, id is R.id.view_pager
    // here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
