/*
 * Binds the four RecyclerView children of the fragment_create_child_as_admin layout, plus its
 * ScrollView root, to final fields. Both inflate methods end in bind. bind looks the children up
 * by id in alphabetical order of field name and throws a NullPointerException naming the first id
 * it cannot find; otherwise it builds the binding through the private constructor.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentCreateChildAsAdminBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView childrenSelector;

  @NonNull
  public final RecyclerView childrenViewPager;

  @NonNull
  public final RecyclerView parentSelector;

  @NonNull
  public final RecyclerView parentsViewPager;

  /**
   * Same object as rootView: bind casts the root rather than looking it up, so this field is never
   * the reason bind fails on a missing id.
   */
  @NonNull
  public final ScrollView scrollView;

  private FragmentCreateChildAsAdminBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView childrenSelector, @NonNull RecyclerView childrenViewPager,
      @NonNull RecyclerView parentSelector, @NonNull RecyclerView parentsViewPager,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.childrenSelector = childrenSelector;
    this.childrenViewPager = childrenViewPager;
    this.parentSelector = parentSelector;
    this.parentsViewPager = parentsViewPager;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateChildAsAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateChildAsAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from it
    // and return the inflated root; the attach is then done by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_create_child_as_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateChildAsAdminBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.children_selector;
      RecyclerView childrenSelector = ViewBindings.findChildViewById(rootView, id);
      if (childrenSelector == null) {
        break missingId;
      }

      id = R.id.children_view_pager;
      RecyclerView childrenViewPager = ViewBindings.findChildViewById(rootView, id);
      if (childrenViewPager == null) {
        break missingId;
      }

      id = R.id.parent_selector;
      RecyclerView parentSelector = ViewBindings.findChildViewById(rootView, id);
      if (parentSelector == null) {
        break missingId;
      }

      id = R.id.parents_view_pager;
      RecyclerView parentsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (parentsViewPager == null) {
        break missingId;
      }

      // If the root is not a ScrollView this cast throws ClassCastException, but only after all
      // four lookups have succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentCreateChildAsAdminBinding((ScrollView) rootView, childrenSelector,
          childrenViewPager, parentSelector, parentsViewPager, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example one ending in id/children_selector when
    // that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
