/*
 * Binds the item_diagnostic_work layout, rooted at a CardView, to seven child views, one of them a
 * BorderCardView from the app's card_view package. inflate creates the tree and passes it to bind,
 * which checks each ID in order and builds the binding only if all are found. Otherwise it throws
 * with the resource name of the first missing ID.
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
import com.gartalia.nit.app.ui.card_view.BorderCardView;

public final class ItemDiagnosticWorkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView commentContainer;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView imageView47;

  /**
   * Declared as BorderCardView, so the view carrying one_mark_container must be of that class or a
   * subclass; a view of any other class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final BorderCardView oneMarkContainer;

  @NonNull
  public final TextView oneMarkText;

  /**
   * A plain View looked up like the others, so a layout without the separator ID makes bind fail.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private ItemDiagnosticWorkBinding(@NonNull CardView rootView,
      @NonNull CardView commentContainer, @NonNull TextView commentText,
      @NonNull ImageView imageView47, @NonNull BorderCardView oneMarkContainer,
      @NonNull TextView oneMarkText, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentText = commentText;
    this.imageView47 = imageView47;
    this.oneMarkContainer = oneMarkContainer;
    this.oneMarkText = oneMarkText;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosticWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosticWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching happens through addView, so the
    // returned root is the CardView item.
    View root = inflater.inflate(R.layout.item_diagnostic_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosticWorkBinding bind(@NonNull View rootView) {
    int id;
    // The order is comment_container, comment_text, imageView47, one_mark_container,
    // one_mark_text, separator, title. For example, with both separator and title missing, the
    // message names separator.
    missingId: {
      id = R.id.comment_container;
      CardView commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.one_mark_container;
      BorderCardView oneMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneMarkContainer == null) {
        break missingId;
      }

      id = R.id.one_mark_text;
      TextView oneMarkText = ViewBindings.findChildViewById(rootView, id);
      if (oneMarkText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven views are non-null here; the cast requires the root to be a CardView.
      return new ItemDiagnosticWorkBinding((CardView) rootView, commentContainer, commentText,
          imageView47, oneMarkContainer, oneMarkText, separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
