/*
 * Binds the gallery item layout, whose root is a MaterialCardView. inflate builds the tree from
 * R.layout.gallery_item_layout, and bind resolves the children blur, imageView15 and selector by
 * id before constructing the binding. If any of the three is absent, bind throws and names the
 * first missing id, so no partial binding is returned.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.gartalia.nit.R;

public final class GalleryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View blur;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView selector;

  private GalleryItemLayoutBinding(@NonNull MaterialCardView rootView, @NonNull View blur,
      @NonNull ImageView imageView15, @NonNull ImageView selector) {
    this.rootView = rootView;
    this.blur = blur;
    this.imageView15 = imageView15;
    this.selector = selector;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params; attaching is left to addView
    // below, so bind receives the item root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Checks run blur, imageView15, selector. A missing imageView15 is reported even when selector
    // is also absent, because the block exits at the first null.
    missingId: {
      id = R.id.blur;
      View blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView and is checked only after all
      // three lookups pass.
      return new GalleryItemLayoutBinding((MaterialCardView) rootView, blur, imageView15, selector);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
