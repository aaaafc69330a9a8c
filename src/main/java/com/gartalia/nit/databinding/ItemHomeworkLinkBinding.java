/*
 * Binds the item_homework_link layout, exposing its two action icons, a third image and a text
 * view as final fields. The inflate methods create the view tree and delegate to bind, which
 * checks four ids in order. It returns a binding only if all four exist under a ConstraintLayout
 * root, and otherwise throws naming the missing one.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemHomeworkLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeleteLink;

  @NonNull
  public final ImageView btnEditLink;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView linkName;

  private ItemHomeworkLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDeleteLink, @NonNull ImageView btnEditLink,
      @NonNull ImageView imageView20, @NonNull TextView linkName) {
    this.rootView = rootView;
    this.btnDeleteLink = btnDeleteLink;
    this.btnEditLink = btnEditLink;
    this.imageView20 = imageView20;
    this.linkName = linkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here, because attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.item_homework_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkLinkBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed search jump straight to the shared error path, with id
    // still holding the failed lookup's value.
    missingId: {
      id = R.id.btn_delete_link;
      ImageView btnDeleteLink = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteLink == null) {
        break missingId;
      }

      id = R.id.btn_edit_link;
      ImageView btnEditLink = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLink == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.link_name;
      TextView linkName = ViewBindings.findChildViewById(rootView, id);
      if (linkName == null) {
        break missingId;
      }

      // Only reached after all four searches succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemHomeworkLinkBinding((ConstraintLayout) rootView, btnDeleteLink, btnEditLink,
          imageView20, linkName);
    }
    // For example, a layout lacking link_name breaks out with id equal to R.id.link_name, so the
    // message names link_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
