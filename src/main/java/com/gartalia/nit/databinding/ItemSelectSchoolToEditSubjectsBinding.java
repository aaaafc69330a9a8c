/*
 * Binds the item_select_school_to_edit_subjects layout: a CardView root holding imageView6 and a
 * school_name TextView. inflate creates the tree and calls bind, which returns a binding only if
 * both children are found and throws otherwise.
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

public final class ItemSelectSchoolToEditSubjectsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView schoolName;

  private ItemSelectSchoolToEditSubjectsBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView6, @NonNull TextView schoolName) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.schoolName = schoolName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSchoolToEditSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSchoolToEditSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only. Attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_select_school_to_edit_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSchoolToEditSubjectsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // imageView6 is checked first, so if both children are absent the message names imageView6.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The CardView cast fails with ClassCastException
      // if the layout root has another type.
      return new ItemSelectSchoolToEditSubjectsBinding((CardView) rootView, imageView6, schoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
