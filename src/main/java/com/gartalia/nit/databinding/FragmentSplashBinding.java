/*
 * Holds references to the views of the fragment_splash layout, whose root is a ConstraintLayout.
 * inflate creates the layout and hands its root to bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up eleven child IDs in a fixed order and builds the object only
 * when every one is found. Otherwise it throws, naming the first missing ID.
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

/**
 * Fields are final and set once by the private constructor, so each binding refers to one specific
 * inflated copy of the layout.
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imageView7;

  /**
   * logoBg is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View logoBg;

  @NonNull
  public final ImageView logoH;

  @NonNull
  public final ImageView logoI;

  @NonNull
  public final ImageView logoT;

  /**
   * Several ImageView parameters sit next to each other, so a swapped argument in bind would still
   * compile but wire the wrong view into a field.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView27,
      @NonNull ImageView imageView28, @NonNull ImageView imageView29,
      @NonNull ImageView imageView30, @NonNull ImageView imageView31,
      @NonNull ImageView imageView32, @NonNull ImageView imageView7, @NonNull View logoBg,
      @NonNull ImageView logoH, @NonNull ImageView logoI, @NonNull ImageView logoT) {
    this.rootView = rootView;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.imageView7 = imageView7;
    this.logoBg = logoBg;
    this.logoH = logoH;
    this.logoI = logoI;
    this.logoT = logoT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below so that the returned
    // root is the layout's own ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first ID that could not
    // be found. A layout lacking imageView29 stops there and never checks the later IDs.
    missingId: {
      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.logo_bg;
      View logoBg = ViewBindings.findChildViewById(rootView, id);
      if (logoBg == null) {
        break missingId;
      }

      id = R.id.logo_h;
      ImageView logoH = ViewBindings.findChildViewById(rootView, id);
      if (logoH == null) {
        break missingId;
      }

      id = R.id.logo_i;
      ImageView logoI = ViewBindings.findChildViewById(rootView, id);
      if (logoI == null) {
        break missingId;
      }

      id = R.id.logo_t;
      ImageView logoT = ViewBindings.findChildViewById(rootView, id);
      if (logoT == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast, even when all the children
      // were found.
      return new FragmentSplashBinding((ConstraintLayout) rootView, imageView27, imageView28,
          imageView29, imageView30, imageView31, imageView32, imageView7, logoBg, logoH, logoI,
          logoT);
    }
    // The full resource name lets the thrown message identify the missing view instead of showing
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
