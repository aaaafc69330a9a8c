/*
 * Wraps the item_classmate layout, a CardView root that holds the userFullName TextView, so
 * callers can reach that text without searching the tree. inflate creates the view and bind checks
 * for the single child, throwing with its resource name when it is absent.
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

public final class ItemClassmateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView userFullName;

  private ItemClassmateBinding(@NonNull CardView rootView, @NonNull TextView userFullName) {
    this.rootView = rootView;
    this.userFullName = userFullName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassmateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching separately keeps the CardView as the returned root.
    View root = inflater.inflate(R.layout.item_classmate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassmateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, any failure here reports user_full_name.
      id = R.id.user_full_name;
      TextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new ItemClassmateBinding((CardView) rootView, userFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
