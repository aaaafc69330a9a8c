/*
 * Holds the CardView root of the item_study_material layout together with its three child views
 * fds, imageView14 and subject_name. inflate creates the layout, optionally attaches it, and
 * delegates to bind. bind resolves the three ids in order and throws for the first one it cannot
 * find.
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

public final class ItemStudyMaterialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView fds;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView subjectName;

  /**
   * Private, so no half-filled instance can exist: bind calls it only after all three lookups
   * return views.
   */
  private ItemStudyMaterialBinding(@NonNull CardView rootView, @NonNull TextView fds,
      @NonNull ImageView imageView14, @NonNull TextView subjectName) {
    this.rootView = rootView;
    this.fds = fds;
    this.imageView14 = imageView14;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the layout params. Attaching waits until after
    // inflation, so this call returns the card and not the parent.
    View root = inflater.inflate(R.layout.item_study_material, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fds;
      TextView fds = ViewBindings.findChildViewById(rootView, id);
      if (fds == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if the inflated root is of another type.
      return new ItemStudyMaterialBinding((CardView) rootView, fds, imageView14, subjectName);
    }
    // For example, if only subject_name is missing, the first two lookups succeed and id here is
    // R.id.subject_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
