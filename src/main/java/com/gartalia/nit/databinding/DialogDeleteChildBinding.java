/*
 * Gives typed access to the views of the delete-child dialog, whose root is a ConstraintLayout.
 * These are cancel and got-it NITImageButtons, a title, a description, one ImageView and two
 * Guidelines. The inflate overloads create the layout detached, optionally add it to a parent, and
 * pass the root to bind. bind finds the seven children by id, throws naming the first one absent,
 * and otherwise stores them with the cast root.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class DialogDeleteChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final NITImageButton gotItButton;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView title;

  private DialogDeleteChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton cancelButton, @NonNull TextView description,
      @NonNull Guideline endGuideline, @NonNull NITImageButton gotItButton,
      @NonNull ImageView imageView10, @NonNull Guideline startGuideline, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.description = description;
    this.endGuideline = endGuideline;
    this.gotItButton = gotItButton;
    this.imageView10 = imageView10;
    this.startGuideline = startGuideline;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root even when parent is given, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_delete_child, parent, false);
    if (attachToParent) {
      // Attaching here with a null parent throws NullPointerException from the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteChildBinding bind(@NonNull View rootView) {
    // Always assigned before a lookup, so a break leaves it on the id that returned null.
    int id;
    missingId: {
      id = R.id.cancel_button;
      NITImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      NITImageButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Constructed only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogDeleteChildBinding((ConstraintLayout) rootView, cancelButton, description,
          endGuideline, gotItButton, imageView10, startGuideline, title);
    }
    // Only the first missing view is named. For example, with description and title both absent,
    // the message carries description's full resource name because description is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
