/*
 * Gives typed access to the checkmark image, the got-it button and the two text views of the child
 * registration dialog, whose root is a ConstraintLayout. Either inflate overload creates the
 * layout detached, optionally adds it to a parent, and passes the new root to bind. bind finds
 * each child by id, throws on the first absent one, and otherwise wraps the root with the four
 * views.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class DialogChildRegistrationWasSuccessfullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmarkImg;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private DialogChildRegistrationWasSuccessfullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmarkImg, @NonNull Button gotItButton, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkmarkImg = checkmarkImg;
    this.gotItButton = gotItButton;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildRegistrationWasSuccessfullBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildRegistrationWasSuccessfullBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_child_registration_was_successfull, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, because addView is called
      // on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildRegistrationWasSuccessfullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkmark_img;
      ImageView checkmarkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImg == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogChildRegistrationWasSuccessfullBinding((ConstraintLayout) rootView,
          checkmarkImg, gotItButton, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
