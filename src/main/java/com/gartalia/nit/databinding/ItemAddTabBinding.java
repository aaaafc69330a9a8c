/*
 * Wraps the item_add_tab layout, whose only required child is one image view. Inflating and
 * binding work as in the other item bindings. With a single lookup, the check is a plain if rather
 * than a labeled block.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemAddTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView23;

  private ItemAddTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView23) {
    this.rootView = rootView;
    this.imageView23 = imageView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTabBinding bind(@NonNull View rootView) {
    int id = R.id.imageView23;
    ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
    // A missing image view is reported by its resource name through a NullPointerException, so the
    // binding never holds a null field.
    if (imageView23 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAddTabBinding((ConstraintLayout) rootView, imageView23);
  }
}
