/*
 * Binds the item_single_selection layout. inflate builds the tree, and bind resolves the name
 * TextView and the selectItemCheckBox RadioButton by ID, failing at once if either is absent. The
 * binding keeps those two views plus the root ConstraintLayout for the caller to fill in and
 * listen to.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton selectItemCheckBox;

  private ItemSingleSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull RadioButton selectItemCheckBox) {
    this.rootView = rootView;
    this.name = name;
    this.selectItemCheckBox = selectItemCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, so bind gets the
    // right view. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. name is checked
    // before the radio button, so a layout lacking both reports name.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_item_check_box;
      RadioButton selectItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectItemCheckBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSingleSelectionBinding((ConstraintLayout) rootView, name, selectItemCheckBox);
    }
    // Only reached via break; the resolved name, e.g. com.gartalia.nit:id/name, ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
