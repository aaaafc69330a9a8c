/*
 * Binds one relation_item_layout card, pairing a name TextView with a NITImageView under a
 * CardView root. inflate builds the card, optionally adds it to a parent, and hands it to bind.
 * bind needs both children and otherwise throws with the first missing ID's resource name.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;

public final class RelationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView parentName;

  @NonNull
  public final NITImageView profileImage;

  private RelationItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView parentName,
      @NonNull NITImageView profileImage) {
    this.rootView = rootView;
    this.parentName = parentName;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself, which is what bind expects; when
    // attachToParent is true the card is then added, and parent must be non-null.
    View root = inflater.inflate(R.layout.relation_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // parent_name is checked before profile_image, so it is the one named if both are missing.
      id = R.id.parent_name;
      TextView parentName = ViewBindings.findChildViewById(rootView, id);
      if (parentName == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The lookup is typed to NITImageView, so a view of another class with this ID fails here
      // with ClassCastException.
      NITImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root is cast to CardView only after both lookups succeed.
      return new RelationItemLayoutBinding((CardView) rootView, parentName, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
