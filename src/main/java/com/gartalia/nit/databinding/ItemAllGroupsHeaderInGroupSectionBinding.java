/*
 * Binds the header layout's amount_of_groups text view and edit_button image view to typed fields.
 * Both inflate overloads end in bind. bind finds the two views in order and builds the binding
 * only when both exist. Otherwise it throws with the missing view's resource name.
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

public final class ItemAllGroupsHeaderInGroupSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountOfGroups;

  @NonNull
  public final ImageView editButton;

  /**
   * Private, so the two fields are set only from views bind has already checked.
   */
  private ItemAllGroupsHeaderInGroupSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountOfGroups, @NonNull ImageView editButton) {
    this.rootView = rootView;
    this.amountOfGroups = amountOfGroups;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllGroupsHeaderInGroupSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllGroupsHeaderInGroupSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so with a true attachToParent and a non-null parent the
    // root is added exactly once.
    View root = inflater.inflate(R.layout.item_all_groups_header_in_group_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllGroupsHeaderInGroupSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If only edit_button is missing, id has moved on to its ID before the break. The message then
    // names edit_button, not amount_of_groups.
    missingId: {
      id = R.id.amount_of_groups;
      TextView amountOfGroups = ViewBindings.findChildViewById(rootView, id);
      if (amountOfGroups == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new ItemAllGroupsHeaderInGroupSectionBinding((ConstraintLayout) rootView, amountOfGroups,
          editButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
