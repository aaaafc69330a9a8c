/*
 * Binds a card layout that holds an icon and a text view. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up each child by ID and wraps the references in one
 * holder. The root card is exposed twice, through getRoot and as container, and both point to the
 * same object. If a child is missing, bind stops with a NullPointerException that names that ID.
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

public final class ItemDiaryMarkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView mark;

  private ItemDiaryMarkBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView infoIcon, @NonNull TextView mark) {
    this.rootView = rootView;
    this.container = container;
    this.infoIcon = infoIcon;
    this.mark = mark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters and attaching is
    // done separately below; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_diary_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryMarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView container = (CardView) rootView;

    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // child that was not found; if info_icon is present but mark is not, the message ends in
    // com.gartalia.nit:id/mark.
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      return new ItemDiaryMarkBinding((CardView) rootView, container, infoIcon, mark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
