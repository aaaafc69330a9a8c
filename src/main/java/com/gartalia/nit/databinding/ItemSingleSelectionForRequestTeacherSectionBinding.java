/*
 * Binds the item_single_selection_for_request_teacher_section layout, whose root is a
 * RoundedCornerCardView. The root is exposed twice, through getRoot() and as the container field,
 * next to the name TextView and the selectItemCheckBox RadioButton that bind finds by ID. inflate
 * creates the tree and defers to bind, which throws if either child is missing.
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

public final class ItemSingleSelectionForRequestTeacherSectionBinding implements ViewBinding {
  @NonNull
  private final RoundedCornerCardView rootView;

  /**
   * The same object as rootView; bind fills it from the root itself, not from an ID search.
   */
  @NonNull
  public final RoundedCornerCardView container;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton selectItemCheckBox;

  private ItemSingleSelectionForRequestTeacherSectionBinding(
      @NonNull RoundedCornerCardView rootView, @NonNull RoundedCornerCardView container,
      @NonNull TextView name, @NonNull RadioButton selectItemCheckBox) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
    this.selectItemCheckBox = selectItemCheckBox;
  }

  @Override
  @NonNull
  public RoundedCornerCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectionForRequestTeacherSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectionForRequestTeacherSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent; attaching is done by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_single_selection_for_request_teacher_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectionForRequestTeacherSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is taken by casting the root, with no lookup, so no missing-ID check applies
      // to it. A root of another type throws ClassCastException here, before either child is
      // searched.
      RoundedCornerCardView container = (RoundedCornerCardView) rootView;

      // id is updated before each lookup so a break reports the first missing view; name is
      // checked before selectItemCheckBox.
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

      return new ItemSingleSelectionForRequestTeacherSectionBinding((RoundedCornerCardView) rootView,
          container, name, selectItemCheckBox);
    }
    // The ID is turned into its resource name, e.g. com.gartalia.nit:id/select_item_check_box, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
