/*
 * Binds the item_social_group layout: a ConstraintLayout root holding a text view and a bottom
 * divider view. inflate builds the tree from that layout and hands it to bind. bind requires both
 * children by ID and throws if either is missing, so a returned binding always has both fields
 * set.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemSocialGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as visibility can be used on it without a
   * cast.
   */
  @NonNull
  public final View socialGroupBottomDivider;

  @NonNull
  public final TextView socialGroupTextView;

  private ItemSocialGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View socialGroupBottomDivider, @NonNull TextView socialGroupTextView) {
    this.rootView = rootView;
    this.socialGroupBottomDivider = socialGroupBottomDivider;
    this.socialGroupTextView = socialGroupTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_social_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it naming the missing view; the divider
    // is checked first, so it is reported when both are absent.
    missingId: {
      id = R.id.social_group_bottom_divider;
      View socialGroupBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (socialGroupBottomDivider == null) {
        break missingId;
      }

      id = R.id.social_group_text_view;
      TextView socialGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (socialGroupTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemSocialGroupBinding((ConstraintLayout) rootView, socialGroupBottomDivider,
          socialGroupTextView);
    }
    // Only a break reaches here; the resource name, e.g.
    // com.gartalia.nit:id/social_group_text_view, is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
