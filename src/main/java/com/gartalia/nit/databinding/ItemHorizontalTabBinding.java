/*
 * Binds the item_horizontal_tab layout, whose root CardView is also exposed as tabBg, with a
 * single text view inside it. The inflate methods delegate to bind, which needs only one search.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemHorizontalTabBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView tabBg;

  @NonNull
  public final TextView tabText;

  private ItemHorizontalTabBinding(@NonNull CardView rootView, @NonNull CardView tabBg,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabBg = tabBg;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalTabBinding bind(@NonNull View rootView) {
    // The root itself is tabBg, so it is cast rather than searched for; findChildViewById looks
    // only at views below the root.
    CardView tabBg = (CardView) rootView;

    int id = R.id.tab_text;
    TextView tabText = ViewBindings.findChildViewById(rootView, id);
    // A missing tab_text is the only failure checked here, so the message can name its id
    // directly.
    if (tabText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and tabBg are the same CardView object.
    return new ItemHorizontalTabBinding((CardView) rootView, tabBg, tabText);
  }
}
