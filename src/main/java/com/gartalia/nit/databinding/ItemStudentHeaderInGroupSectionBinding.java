/*
 * Binds the item_student_header_in_group_section layout: a CardView root with a title TextView and
 * an editButton ImageView. inflate inflates that layout and passes the tree to bind. bind checks
 * both children by ID and builds the binding only if both exist, otherwise throwing with the
 * missing view's name.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemStudentHeaderInGroupSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * An ImageView, not a Button, so click handling has to be attached to it directly.
   */
  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView title;

  private ItemStudentHeaderInGroupSectionBinding(@NonNull CardView rootView,
      @NonNull ImageView editButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentHeaderInGroupSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentHeaderInGroupSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is manual and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_student_header_in_group_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentHeaderInGroupSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so a break names the missing view; edit_button is checked
    // before title.
    missingId: {
      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, else ClassCastException.
      return new ItemStudentHeaderInGroupSectionBinding((CardView) rootView, editButton, title);
    }
    // Only reached through a break; the resolved name, e.g. com.gartalia.nit:id/title, goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
