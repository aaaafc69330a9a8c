/*
 * Binds the item_school_user_parent layout, rooted at a ConstraintLayout, to the parentId and
 * parentName text views, the parentNameView LinearLayout and the parentStatus image. Both inflate
 * overloads feed into bind, which resolves the four children in sequence and throws a
 * NullPointerException naming the first absent id. As a result, no binding is ever returned with a
 * null field.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemSchoolUserParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView parentId;

  @NonNull
  public final TextView parentName;

  @NonNull
  public final LinearLayout parentNameView;

  @NonNull
  public final ImageView parentStatus;

  private ItemSchoolUserParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView parentId, @NonNull TextView parentName,
      @NonNull LinearLayout parentNameView, @NonNull ImageView parentStatus) {
    this.rootView = rootView;
    this.parentId = parentId;
    this.parentName = parentName;
    this.parentNameView = parentNameView;
    this.parentStatus = parentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolUserParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolUserParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The ViewGroup parameter named parent is the container for the inflated root and is unrelated
    // to the parentId and parentName fields; it is passed here only so the root gets layout params
    // from it.
    View root = inflater.inflate(R.layout.item_school_user_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolUserParentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.parent_id;
      TextView parentId = ViewBindings.findChildViewById(rootView, id);
      if (parentId == null) {
        break missingId;
      }

      id = R.id.parent_name;
      TextView parentName = ViewBindings.findChildViewById(rootView, id);
      if (parentName == null) {
        break missingId;
      }

      // The lookup searches below the root, not only its direct children, so a view nested inside
      // another bound view is still found; nesting does not change the order of checks.
      id = R.id.parent_name_view;
      LinearLayout parentNameView = ViewBindings.findChildViewById(rootView, id);
      if (parentNameView == null) {
        break missingId;
      }

      id = R.id.parent_status;
      ImageView parentStatus = ViewBindings.findChildViewById(rootView, id);
      if (parentStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the ConstraintLayout cast fails with
      // ClassCastException if the layout's root is another type.
      return new ItemSchoolUserParentBinding((ConstraintLayout) rootView, parentId, parentName,
          parentNameView, parentStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
