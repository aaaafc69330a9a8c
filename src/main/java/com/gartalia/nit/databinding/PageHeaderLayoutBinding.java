/*
 * Gives typed access to the page_header_layout views: a back ImageView, title and subtitle texts,
 * left and right texts, two right-side images and a plain View. inflate produces the
 * ConstraintLayout root, optionally adds it to a parent, then calls bind. bind collects the eight
 * children in declaration order. All eight are required, and bind stops at the first one it cannot
 * find and throws with that ID's resource name, so a caller gets either every reference or none.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class PageHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView rightFirstImg;

  @NonNull
  public final ImageView rightSecondImg;

  @NonNull
  public final TextView rightText;

  /**
   * Typed only as View, so the lookup for it accepts any view class with that ID.
   */
  @NonNull
  public final View view7;

  /**
   * Called from bind alone, once all eight lookups have returned non-null views.
   */
  private PageHeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView headerSubtitle, @NonNull TextView headerTitle, @NonNull TextView leftText,
      @NonNull ImageView rightFirstImg, @NonNull ImageView rightSecondImg,
      @NonNull TextView rightText, @NonNull View view7) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.leftText = leftText;
    this.rightFirstImg = rightFirstImg;
    this.rightSecondImg = rightSecondImg;
    this.rightText = rightText;
    this.view7 = view7;
  }

  /**
   * Returns the root this binding was built from, typed as ConstraintLayout because bind casts it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the inflated root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static PageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the inflater itself never attaches the
    // header.
    View root = inflater.inflate(R.layout.page_header_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so the throw below reports the first missing
    // child; for example, with back_btn present but header_subtitle absent, id still holds
    // header_subtitle when the block breaks.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_first_img;
      ImageView rightFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (rightFirstImg == null) {
        break missingId;
      }

      id = R.id.right_second_img;
      ImageView rightSecondImg = ViewBindings.findChildViewById(rootView, id);
      if (rightSecondImg == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.view7;
      // Any view class is accepted for this ID, so only its absence, never its type, can make this
      // step fail.
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, after all lookups, so a missing child is reported
      // before a wrong root type.
      return new PageHeaderLayoutBinding((ConstraintLayout) rootView, backBtn, headerSubtitle,
          headerTitle, leftText, rightFirstImg, rightSecondImg, rightText, view7);
    }
    // The resource name gives a readable identifier in the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
