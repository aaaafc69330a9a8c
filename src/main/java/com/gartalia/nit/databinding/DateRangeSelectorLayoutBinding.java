/*
 * Gives typed access to the date range selector's back, forward, disabled and range views. These
 * views are inflated directly into a caller-supplied parent instead of under a root of their own.
 * inflate adds the views to the parent and then calls bind on that same parent, which looks up
 * each required child by id and throws on the first one that is absent. getRoot afterwards returns
 * the parent itself.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class DateRangeSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView backButton;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView disabledBackButton;

  @NonNull
  public final CardView disabledForwardButton;

  @NonNull
  public final CardView forwardButton;

  @NonNull
  public final ImageView forwardImg;

  @NonNull
  public final CardView rangeBg;

  @NonNull
  public final TextView rangeText;

  private DateRangeSelectorLayoutBinding(@NonNull View rootView, @NonNull CardView backButton,
      @NonNull ImageView backImg, @NonNull CardView disabledBackButton,
      @NonNull CardView disabledForwardButton, @NonNull CardView forwardButton,
      @NonNull ImageView forwardImg, @NonNull CardView rangeBg, @NonNull TextView rangeText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backImg = backImg;
    this.disabledBackButton = disabledBackButton;
    this.disabledForwardButton = disabledForwardButton;
    this.forwardButton = forwardButton;
    this.forwardImg = forwardImg;
    this.rangeBg = rangeBg;
    this.rangeText = rangeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent at once, which is why its return value
    // is ignored and bind searches parent.
    inflater.inflate(R.layout.date_range_selector_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DateRangeSelectorLayoutBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the lookup that just failed, which the error message
    // below relies on.
    int id;
    missingId: {
      id = R.id.back_button;
      CardView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.disabled_back_button;
      CardView disabledBackButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledBackButton == null) {
        break missingId;
      }

      id = R.id.disabled_forward_button;
      CardView disabledForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledForwardButton == null) {
        break missingId;
      }

      id = R.id.forward_button;
      CardView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.forward_img;
      ImageView forwardImg = ViewBindings.findChildViewById(rootView, id);
      if (forwardImg == null) {
        break missingId;
      }

      id = R.id.range_bg;
      CardView rangeBg = ViewBindings.findChildViewById(rootView, id);
      if (rangeBg == null) {
        break missingId;
      }

      id = R.id.range_text;
      TextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new DateRangeSelectorLayoutBinding(rootView, backButton, backImg, disabledBackButton,
          disabledForwardButton, forwardButton, forwardImg, rangeBg, rangeText);
    }
    // Lookups run in a fixed order and stop at the first miss, so only one view is reported. If
    // back_img and range_text are both missing, the message names back_img's full resource name,
    // in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
