/*
 * Binds a card header that pairs a checkbox with a title text. inflate builds
 * item_edit_mode_for_header and passes its root to bind, which looks for select_group and then
 * title among the root's descendants. If either is missing, bind throws a NullPointerException
 * naming it; otherwise the card root is cast and wrapped together with both views.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemEditModeForHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox selectGroup;

  @NonNull
  public final TextView title;

  private ItemEditModeForHeaderBinding(@NonNull CardView rootView, @NonNull CheckBox selectGroup,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.selectGroup = selectGroup;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditModeForHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditModeForHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout parameters; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_edit_mode_for_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditModeForHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If select_group is absent, the break happens before title is searched, so the message names
    // select_group even when both views are missing.
    missingId: {
      id = R.id.select_group;
      CheckBox selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemEditModeForHeaderBinding((CardView) rootView, selectGroup, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
