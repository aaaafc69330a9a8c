/*
 * Wraps the item_custom_mark_type layout, a FrameLayout root around one CheckBox. inflate builds
 * the tree and bind confirms that check_box is present before creating the binding, throwing with
 * the missing ID otherwise.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemCustomMarkTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  private ItemCustomMarkTypeBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMarkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMarkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, while attaching happens only through addView below, so
    // the FrameLayout stays the returned root.
    View root = inflater.inflate(R.layout.item_custom_mark_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMarkTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      // The only required view, so any failed bind names check_box.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // A layout whose root is not a FrameLayout fails here with a ClassCastException.
      return new ItemCustomMarkTypeBinding((FrameLayout) rootView, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
