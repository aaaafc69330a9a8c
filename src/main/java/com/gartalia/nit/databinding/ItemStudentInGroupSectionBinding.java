/*
 * Binds the item_student_in_group_section layout: a CardView root containing a name TextView, a
 * LinearLayout buttonContainer, and two ImageViews, plus and threeDots. inflate builds the tree
 * from that layout and hands it to bind. bind looks up the four children in a fixed order and
 * returns a binding only when all are found. Otherwise it throws naming the first missing one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemStudentInGroupSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A LinearLayout found by its own ID; bind does not check whether plus and threeDots sit inside
   * it.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView name;

  /**
   * plus and threeDots are ImageViews, so any click handling is set on these views directly.
   */
  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView threeDots;

  private ItemStudentInGroupSectionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView name, @NonNull ImageView plus,
      @NonNull ImageView threeDots) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.name = name;
    this.plus = plus;
    this.threeDots = threeDots;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentInGroupSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentInGroupSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not parent; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_student_in_group_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentInGroupSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, in the order button_container, name, plus, three_dots. For
    // example, a layout lacking both plus and three_dots reports plus.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.three_dots;
      ImageView threeDots = ViewBindings.findChildViewById(rootView, id);
      if (threeDots == null) {
        break missingId;
      }

      // The layout root must be a CardView or this cast throws ClassCastException.
      return new ItemStudentInGroupSectionBinding((CardView) rootView, buttonContainer, name, plus,
          threeDots);
    }
    // Reached only by a break; the resource name, e.g. com.gartalia.nit:id/three_dots, is put into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
