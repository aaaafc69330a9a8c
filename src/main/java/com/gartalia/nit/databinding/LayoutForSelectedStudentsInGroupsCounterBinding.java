/*
 * Gives typed access to the five child views of a merged layout. inflate adds the layout's
 * children straight into the given parent and then calls bind on that same parent, so the parent
 * becomes the root. bind looks up each id in a fixed order and either passes all five views to the
 * private constructor or throws. Code that has already inflated the layout can call bind directly
 * on the view holding those children.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

/**
 * Typed references to the views of the layout_for_selected_students_in_groups_counter layout: the
 * bar of SelectedStudentsInGroupsCounterView: the count of selected students and the close,
 * delete, move and add actions. The layout is a <merge> inflated into that FrameLayout. Every
 * field is non-null because bind either finds all of them or throws.
 */
public final class LayoutForSelectedStudentsInGroupsCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NITImageButton addButton;

  @NonNull
  public final TextView amountOfSelectedStudents;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final NITImageButton deleteButton;

  @NonNull
  public final NITImageButton moveButton;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private LayoutForSelectedStudentsInGroupsCounterBinding(@NonNull View rootView,
      @NonNull NITImageButton addButton, @NonNull TextView amountOfSelectedStudents,
      @NonNull ImageView closeButton, @NonNull NITImageButton deleteButton,
      @NonNull NITImageButton moveButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.amountOfSelectedStudents = amountOfSelectedStudents;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.moveButton = moveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForSelectedStudentsInGroupsCounterBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check keeps a null parent from
    // reaching the inflater, which rejects a <merge> layout without a root to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_for_selected_students_in_groups_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForSelectedStudentsInGroupsCounterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor. id always holds the last id
    // looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.add_button;
      NITImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.amount_of_selected_students;
      TextView amountOfSelectedStudents = ViewBindings.findChildViewById(rootView, id);
      if (amountOfSelectedStudents == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      NITImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.move_button;
      NITImageButton moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      return new LayoutForSelectedStudentsInGroupsCounterBinding(rootView, addButton,
          amountOfSelectedStudents, closeButton, deleteButton, moveButton);
    }
    // For example, if close_button is absent, add_button and amount_of_selected_students are found
    // and id stays at R.id.close_button. The message then ends with that id's full resource name,
    // such as …:id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
