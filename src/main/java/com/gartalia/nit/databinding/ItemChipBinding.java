/*
 * Wraps the item_chip layout, whose root is itself a TextView, so bind does no id lookups and
 * nameText is the same object as the root.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartalia.nit.R;

public final class ItemChipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView nameText;

  private ItemChipBinding(@NonNull TextView rootView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the TextView itself rather than parent, which bind relies on because it casts
    // the root directly.
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The NonNull annotation is not checked at run time, so a null root is rejected explicitly with
   * the message rootView. A root that is not a TextView fails the cast with ClassCastException.
   */
  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView nameText = (TextView) rootView;

    return new ItemChipBinding((TextView) rootView, nameText);
  }
}
