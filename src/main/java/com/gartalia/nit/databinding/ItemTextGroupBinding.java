/*
 * Binds R.layout.item_text_group, a CardView holding a delete image and a text view. The root is
 * exposed twice, as the root and as container. inflate creates the view tree and passes it to
 * bind. bind casts the root, then looks up both children by id, and either returns a complete
 * binding or throws a NullPointerException naming the first missing id.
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

public final class ItemTextGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root, so container and getRoot() return one CardView.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView deleteGroupButton;

  @NonNull
  public final TextView text;

  private ItemTextGroupBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView deleteGroupButton, @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.deleteGroupButton = deleteGroupButton;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below while parent only supplies layout parameters, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextGroupBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException instead of the missing-view exception.
      CardView container = (CardView) rootView;

      // id changes before each lookup, so a break reports the first absent child in the order
      // delete_group_button, text.
      id = R.id.delete_group_button;
      ImageView deleteGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroupButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is passed both as rootView and as container.
      return new ItemTextGroupBinding((CardView) rootView, container, deleteGroupButton, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
