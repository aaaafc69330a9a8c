/*
 * Binds the one-by-one item selector layout, which has a ConstraintLayout root holding a title, an
 * image, and back and forward card buttons, each paired with an arrow icon. Callers either inflate
 * it, optionally attaching it to a parent, or bind an existing root. Both paths rely on bind to
 * resolve all six ids before a holder is constructed, so a returned holder never has a null field.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class LayoutForCustomOneByOneListItemSelectorBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, typed as ConstraintLayout so that getRoot
   * can return the narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView arrowForward;

  @NonNull
  public final CardView backBtn;

  @NonNull
  public final CardView forwardBtn;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final TextView title;

  private LayoutForCustomOneByOneListItemSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull ImageView arrowForward, @NonNull CardView backBtn,
      @NonNull CardView forwardBtn, @NonNull ImageView imageView49, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.arrowForward = arrowForward;
    this.backBtn = backBtn;
    this.forwardBtn = forwardBtn;
    this.imageView49 = imageView49;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForCustomOneByOneListItemSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null as the parent means no layout parameters are derived for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForCustomOneByOneListItemSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the layout's top view, which is what bind
    // expects. Had it been attached, inflate would have returned the parent instead.
    View root = inflater.inflate(R.layout.layout_for_custom_one_by_one_list_item_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForCustomOneByOneListItemSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow the order arrow_back, arrow_forward, back_btn, forward_btn, imageView49,
    // title. If both back_btn and title are missing, only back_btn is reported.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.arrow_forward;
      ImageView arrowForward = ViewBindings.findChildViewById(rootView, id);
      if (arrowForward == null) {
        break missingId;
      }

      id = R.id.back_btn;
      CardView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.forward_btn;
      CardView forwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (forwardBtn == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutForCustomOneByOneListItemSelectorBinding((ConstraintLayout) rootView,
          arrowBack, arrowForward, backBtn, forwardBtn, imageView49, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
