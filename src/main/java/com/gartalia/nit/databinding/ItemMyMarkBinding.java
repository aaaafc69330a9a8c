/*
 * Keeps typed references to the views of the item_my_mark layout: a CardView root with a bottom
 * text, a mark text and a note icon. The inflate overloads build the layout and give the root to
 * bind, which looks up the three children by id and either returns the holder or throws naming the
 * first id it did not find. The container field is the root card itself rather than a child, so it
 * and getRoot return the same view.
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

public final class ItemMyMarkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView mark;

  @NonNull
  public final ImageView noteIcon;

  private ItemMyMarkBinding(@NonNull CardView rootView, @NonNull TextView bottomText,
      @NonNull CardView container, @NonNull TextView mark, @NonNull ImageView noteIcon) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.container = container;
    this.mark = mark;
    this.noteIcon = noteIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is attached by the following step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run bottom text, mark, then note icon, so if the mark and the icon are both missing
      // the message names mark.
      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CardView throws ClassCastException
      // only after bottom_text was found and before mark is checked.
      CardView container = (CardView) rootView;

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.note_icon;
      ImageView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      return new ItemMyMarkBinding((CardView) rootView, bottomText, container, mark, noteIcon);
    }
    // id still holds the value stored just before the failed lookup, which is how the message
    // names the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
