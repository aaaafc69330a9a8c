/*
 * Binds the item_user_tab_layout card, which holds a delete icon and a text label, and bind
 * resolves these once and hands them out as final fields. The tab background is the root view
 * itself, so tabBg and getRoot return the same object.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemUserTabLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final CardView tabBg;

  @NonNull
  public final TextView tabText;

  private ItemUserTabLayoutBinding(@NonNull CardView rootView, @NonNull ImageView icDelete,
      @NonNull CardView tabBg, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.icDelete = icDelete;
    this.tabBg = tabBg;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The view is added afterwards only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the tab background is
      // taken straight from rootView instead of looked up. The cast fails with ClassCastException
      // for a non-CardView root.
      CardView tabBg = (CardView) rootView;

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new ItemUserTabLayoutBinding((CardView) rootView, icDelete, tabBg, tabText);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
