/*
 * Binds the kit banner layout, with its background and cat images, title, description, action and
 * close buttons and a layout guideline, to typed fields. inflate attaches the layout's views to a
 * caller's parent and then runs bind on that parent. bind looks up nine ids one after another,
 * beneath the root, and stops at the first missing one. It then throws a NullPointerException
 * carrying that id's resource name, so callers receive either a complete binding or an exception.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class LayoutForKitBannerBinding implements ViewBinding {
  /**
   * Root given to bind; getRoot returns it unchanged, and after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView actionButton;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView catImg;

  /**
   * A Guideline is an invisible positioning helper for ConstraintLayout, yet it is required like
   * any visible view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final CardView closeButton;

  @NonNull
  public final TextView description;

  /**
   * Named after the layout and typed as CardView. Because the search only covers views beneath the
   * root, this is a child card and not the root itself.
   */
  @NonNull
  public final CardView kitBanner;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all nine views non-null; several arguments
   * share types, so their order in the call matters.
   */
  private LayoutForKitBannerBinding(@NonNull View rootView, @NonNull CardView actionButton,
      @NonNull ImageView background, @NonNull TextView buttonText, @NonNull ImageView catImg,
      @NonNull Guideline centerGuideline, @NonNull CardView closeButton,
      @NonNull TextView description, @NonNull CardView kitBanner, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.background = background;
    this.buttonText = buttonText;
    this.catImg = catImg;
    this.centerGuideline = centerGuideline;
    this.closeButton = closeButton;
    this.description = description;
    this.kitBanner = kitBanner;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForKitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the parameter
    // named.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes the inflater attach the new views to parent, which is then the root
    // used by bind.
    inflater.inflate(R.layout.layout_for_kit_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForKitBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so after a break it holds the first id not found. For
    // example, if action_button is present but background is not, the message names background and
    // the remaining seven are skipped.
    missingId: {
      id = R.id.action_button;
      CardView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.cat_img;
      ImageView catImg = ViewBindings.findChildViewById(rootView, id);
      if (catImg == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.close_button;
      CardView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.kit_banner;
      CardView kitBanner = ViewBindings.findChildViewById(rootView, id);
      if (kitBanner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new LayoutForKitBannerBinding(rootView, actionButton, background, buttonText, catImg,
          centerGuideline, closeButton, description, kitBanner, title);
    }
    // Runs only after a break; getResourceName gives the id's package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
