/*
 * Binds the item_select_class_leader layout, whose root is a RoundedCornerCardView holding a
 * current_class_leader_label TextView, a name TextView and a RadioButton with ID
 * select_item_check_box. inflate creates the views and calls bind. bind returns a binding only
 * when all three children are found; otherwise it throws with the name of the first missing ID.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.RoundedCornerCardView;

public final class ItemSelectClassLeaderBinding implements ViewBinding {
  @NonNull
  private final RoundedCornerCardView rootView;

  /**
   * Refers to the same object as the root returned by getRoot, because bind assigns the root view
   * here instead of searching for it by ID.
   */
  @NonNull
  public final RoundedCornerCardView cardView;

  @NonNull
  public final TextView currentClassLeaderLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton selectItemCheckBox;

  private ItemSelectClassLeaderBinding(@NonNull RoundedCornerCardView rootView,
      @NonNull RoundedCornerCardView cardView, @NonNull TextView currentClassLeaderLabel,
      @NonNull TextView name, @NonNull RadioButton selectItemCheckBox) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.currentClassLeaderLabel = currentClassLeaderLabel;
    this.name = name;
    this.selectItemCheckBox = selectItemCheckBox;
  }

  @Override
  @NonNull
  public RoundedCornerCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectClassLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectClassLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only. A null parent is accepted unless attachToParent
    // is true, in which case addView below fails.
    View root = inflater.inflate(R.layout.item_select_class_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectClassLeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Cast before any child lookup, so a root of another type fails with ClassCastException even
      // when children are also missing. The root is taken directly rather than looked up by ID.
      RoundedCornerCardView cardView = (RoundedCornerCardView) rootView;

      id = R.id.current_class_leader_label;
      TextView currentClassLeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentClassLeaderLabel == null) {
        break missingId;
      }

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

      return new ItemSelectClassLeaderBinding((RoundedCornerCardView) rootView, cardView,
          currentClassLeaderLabel, name, selectItemCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
