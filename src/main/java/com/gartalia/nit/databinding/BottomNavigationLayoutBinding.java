/*
 * Binds the bottom navigation layout, whose root is a ConstraintLayout, to a FlexboxLayout menu
 * container and one plain View. Callers either inflate the layout through inflate, which forwards
 * to bind, or give bind an existing view. Both children must exist, or bind throws naming the
 * first one it could not find.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.gartalia.nit.R;

public final class BottomNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout menuContainer;

  /**
   * Typed as plain View, so any view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view17;

  private BottomNavigationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout menuContainer, @NonNull View view17) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding happens below, and a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // menu_container is checked before view17, so if both are missing, only menu_container is
    // reported.
    missingId: {
      id = R.id.menu_container;
      FlexboxLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException instead of
      // the missing-ID error.
      return new BottomNavigationLayoutBinding((ConstraintLayout) rootView, menuContainer,
          view17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
