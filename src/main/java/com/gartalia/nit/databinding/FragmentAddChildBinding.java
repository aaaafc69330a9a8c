/*
 * Binds the six required children of the fragment_add_child layout, rooted in a ConstraintLayout,
 * to typed fields. Both inflate overloads inflate the layout without attaching it, optionally add
 * the root to parent, and then call bind. bind checks each id in a fixed order and throws, naming
 * the first id with no matching view. Because only bind reaches the private constructor, every
 * public field is non-null on any instance.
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
import com.gartalia.nit.app.ui.CustomEditText;

public final class FragmentAddChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CustomEditText idInput;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, after all six lookups returned views.
   */
  private FragmentAddChildBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull CustomEditText idInput, @NonNull ImageView imageView5, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull View view3) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.idInput = idInput;
    this.imageView5 = imageView5;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.id_input;
      CustomEditText idInput = ViewBindings.findChildViewById(rootView, id);
      if (idInput == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once every lookup has succeeded.
      return new FragmentAddChildBinding((ConstraintLayout) rootView, confirmButton, idInput,
          imageView5, textView5, textView6, view3);
    }
    // id holds the id that failed. If imageView5 is missing, for example, the message names
    // imageView5 and the lookups for textView5, textView6 and view3 never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
