/*
 * Binds the parents_widget_layout card: a LinearLayout container and a title TextView inside a
 * CardView root. bind requires both children, then casts the root and stores it twice. One copy is
 * the private root behind getRoot and the other is the public root field. inflate creates the card
 * and may add it to a parent before binding.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ParentsWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout parentsContainer;

  @NonNull
  public final TextView parentsWidgetTitle;

  /**
   * Refers to the same CardView that getRoot returns; it is not a separate child view.
   */
  @NonNull
  public final CardView root;

  private ParentsWidgetLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout parentsContainer, @NonNull TextView parentsWidgetTitle,
      @NonNull CardView root) {
    this.rootView = rootView;
    this.parentsContainer = parentsContainer;
    this.parentsWidgetTitle = parentsWidgetTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; adding happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.parents_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentsWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked before the title, so with both missing the exception names
      // parents_container.
      id = R.id.parents_container;
      LinearLayout parentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentsContainer == null) {
        break missingId;
      }

      id = R.id.parents_widget_title;
      TextView parentsWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentsWidgetTitle == null) {
        break missingId;
      }

      // Cast after the child lookups, so a missing child is reported even when the root is not a
      // CardView.
      CardView root = (CardView) rootView;

      // The first and last arguments are the same object, giving rootView and root identical
      // references.
      return new ParentsWidgetLayoutBinding((CardView) rootView, parentsContainer,
          parentsWidgetTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
