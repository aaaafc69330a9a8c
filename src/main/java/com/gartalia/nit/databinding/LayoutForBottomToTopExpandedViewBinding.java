/*
 * Collects the action button card, action and left icons, main text, title and top divider of
 * layout_for_bottom_to_top_expanded_view into final fields. inflate places the layout's content
 * directly inside the given parent and then runs bind on that parent, so getRoot hands back the
 * parent. bind looks the six ids up in a fixed order, throws on the first absent one, and only
 * then calls the private constructor.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class LayoutForBottomToTopExpandedViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView actionButton;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView title;

  /**
   * Held as plain View because bind looks it up without a narrower type, so any view class
   * carrying the top_divider id satisfies it.
   */
  @NonNull
  public final View topDivider;

  private LayoutForBottomToTopExpandedViewBinding(@NonNull View rootView,
      @NonNull CardView actionButton, @NonNull ImageView actionIcon, @NonNull ImageView leftIcon,
      @NonNull TextView mainText, @NonNull TextView title, @NonNull View topDivider) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionIcon = actionIcon;
    this.leftIcon = leftIcon;
    this.mainText = mainText;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForBottomToTopExpandedViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with an explicit NullPointerException carrying the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent with the two-argument call attaches the content there, so the returned
    // view is ignored and parent is bound.
    inflater.inflate(R.layout.layout_for_bottom_to_top_expanded_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForBottomToTopExpandedViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out skips the constructor, and the code after the block reports whichever lookup
    // was last attempted.
    missingId: {
      id = R.id.action_button;
      CardView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new LayoutForBottomToTopExpandedViewBinding(rootView, actionButton, actionIcon,
          leftIcon, mainText, title, topDivider);
    }
    // For instance, a missing title gives a message ending in id/title; since lookups stop at the
    // first miss, at most one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
