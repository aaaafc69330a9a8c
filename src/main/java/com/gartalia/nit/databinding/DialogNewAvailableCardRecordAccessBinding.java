/*
 * Binds R.layout.dialog_new_available_card_record_access: description and title TextView views, an
 * ImageView and a CardView under a ConstraintLayout root. Both inflate overloads pass the inflated
 * root to bind. bind resolves the four children in order and returns them in a holder with final
 * fields, or throws a NullPointerException naming the first id that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class DialogNewAvailableCardRecordAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView45;

  /**
   * Bound as a CardView even though its id is more_info_button. If the layout declares another
   * view type under that id, bind throws ClassCastException at the lookup instead of the
   * missing-view error.
   */
  @NonNull
  public final CardView moreInfoButton;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind creates instances, and only after every lookup has succeeded.
   */
  private DialogNewAvailableCardRecordAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView imageView45,
      @NonNull CardView moreInfoButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.imageView45 = imageView45;
    this.moreInfoButton = moreInfoButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewAvailableCardRecordAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is unattached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewAvailableCardRecordAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not parent, becomes the binding's root. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_new_available_card_record_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewAvailableCardRecordAccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order is description, imageView45, more_info_button, title. For example, with only
    // title present, the exception names description.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.more_info_button;
      CardView moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogNewAvailableCardRecordAccessBinding((ConstraintLayout) rootView, description,
          imageView45, moreInfoButton, title);
    }
    // id holds the resource of the first failed lookup when execution reaches here through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
