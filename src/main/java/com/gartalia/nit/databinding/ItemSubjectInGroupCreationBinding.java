/*
 * Holds typed references to a card from R.layout.item_subject_in_group_creation and to its arrow
 * image and two text views. inflate creates the view tree and hands it to bind, which looks up
 * each child by id. bind either returns a binding holding all three children or throws, so a
 * returned binding has no null fields.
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

public final class ItemSubjectInGroupCreationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView fds;

  @NonNull
  public final TextView subject;

  private ItemSubjectInGroupCreationBinding(@NonNull CardView rootView,
      @NonNull ImageView arrowImg, @NonNull TextView fds, @NonNull TextView subject) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.fds = fds;
    this.subject = subject;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectInGroupCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent to take layout parameters from and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectInGroupCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still supplies layout parameters;
    // attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subject_in_group_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectInGroupCreationBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // id is set before each lookup, so a break leaves it at the first absent child in the order
    // arrow_img, fds, subject; ids after that one are not checked.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.fds;
      TextView fds = ViewBindings.findChildViewById(rootView, id);
      if (fds == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // CardView.
      return new ItemSubjectInGroupCreationBinding((CardView) rootView, arrowImg, fds, subject);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
