/*
 * Keeps typed references to the views of the item_my_mark_helper layout, a ConstraintLayout root
 * with two text views and a card. Both inflate overloads build the layout and hand its root to
 * bind, which resolves the children by id in a fixed order and either returns the holder or throws
 * naming the first id it could not find. The mark text and the markBg card are separate views, so
 * text and card colour are set through different fields.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemMyMarkHelperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helper;

  @NonNull
  public final TextView mark;

  @NonNull
  public final CardView markBg;

  private ItemMyMarkHelperBinding(@NonNull ConstraintLayout rootView, @NonNull TextView helper,
      @NonNull TextView mark, @NonNull CardView markBg) {
    this.rootView = rootView;
    this.helper = helper;
    this.mark = mark;
    this.markBg = markBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMarkHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMarkHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps the returned view equal to the root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_my_mark_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMarkHelperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is helper, mark, then mark_bg; a layout missing only mark_bg passes the first
      // two checks and reports it.
      id = R.id.helper;
      TextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.mark_bg;
      CardView markBg = ViewBindings.findChildViewById(rootView, id);
      if (markBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is some other view
      // type, after all three children were found.
      return new ItemMyMarkHelperBinding((ConstraintLayout) rootView, helper, mark, markBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
