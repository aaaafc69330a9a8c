/*
 * Binds the image and text children that the nit_image_view_bg layout places directly into a
 * caller-supplied parent. inflate attaches the content to parent and then binds parent itself, so
 * getRoot returns that parent, not a view created here.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NitImageViewBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView textView4;

  private NitImageViewBgBinding(@NonNull View rootView, @NonNull CircleImageView image,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.image = image;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NitImageViewBgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before the inflater, because inflation writes into parent and binding is
    // done on parent; a null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent, so they become
    // its descendants and bind can find them there.
    inflater.inflate(R.layout.nit_image_view_bg, parent);
    return bind(parent);
  }

  @NonNull
  public static NitImageViewBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View works as the root as long as both IDs are
      // found beneath it.
      return new NitImageViewBgBinding(rootView, image, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
