/*
 * Inflates or wraps the main activity layout and keeps typed references to its child views, so
 * callers never look them up again. Both inflate overloads end in bind, which finds each required
 * child by id, wraps the included header in a nested PageHeaderLayoutBinding, and builds the
 * object only after every lookup has succeeded. A failed lookup throws a NullPointerException
 * naming the id, so a layout edit that drops or renames one of these views fails as soon as the
 * layout is bound, not later when the view is first used.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.bottom_nav.NITBottomNavigation;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final PageHeaderLayoutBinding include;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Same object as rootView: bind assigns the root view itself here, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout mainBackground;

  @NonNull
  public final ConstraintLayout maintenanceOverlay;

  @NonNull
  public final TextView maintenanceTimingTxt;

  @NonNull
  public final NITBottomNavigation navView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView109;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView48,
      @NonNull ImageView imageView49, @NonNull PageHeaderLayoutBinding include,
      @NonNull FrameLayout loadingLayout, @NonNull ConstraintLayout mainBackground,
      @NonNull ConstraintLayout maintenanceOverlay, @NonNull TextView maintenanceTimingTxt,
      @NonNull NITBottomNavigation navView, @NonNull ProgressBar progressBar,
      @NonNull TextView textView107, @NonNull TextView textView109) {
    this.rootView = rootView;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.include = include;
    this.loadingLayout = loadingLayout;
    this.mainBackground = mainBackground;
    this.maintenanceOverlay = maintenanceOverlay;
    this.maintenanceTimingTxt = maintenanceTimingTxt;
    this.navView = navView;
    this.progressBar = progressBar;
    this.textView107 = textView107;
    this.textView109 = textView109;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, because inflating with
    // true would return parent instead of this layout's own top view, and bind needs that top
    // view. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // Only the first missing view in this order is reported, even when several are missing.
    missingId: {
      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binds the included header's own children through its binding class, and the result becomes
      // the include field.
      PageHeaderLayoutBinding binding_include = PageHeaderLayoutBinding.bind(include);

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The root is cast without any lookup. If the layout's top view is not a ConstraintLayout,
      // this throws a ClassCastException instead of the missing-view message.
      ConstraintLayout mainBackground = (ConstraintLayout) rootView;

      id = R.id.maintenance_overlay;
      ConstraintLayout maintenanceOverlay = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceOverlay == null) {
        break missingId;
      }

      id = R.id.maintenance_timing_txt;
      TextView maintenanceTimingTxt = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTimingTxt == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NITBottomNavigation navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, imageView48, imageView49,
          binding_include, loadingLayout, mainBackground, maintenanceOverlay, maintenanceTimingTxt,
          navView, progressBar, textView107, textView109);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
