/*
 * Holds typed references to the views of the layout_create_chat_filter_bottom_sheet layout, so
 * callers reach them without repeated id lookups. Either inflate overload creates the view tree
 * and hands its root to bind. bind finds eleven required child views by id and passes them, with
 * the root cast to ConstraintLayout, to the private constructor. If any required view is absent,
 * bind throws instead of returning a partly filled binding, so every public field is non-null once
 * a binding exists.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class LayoutCreateChatFilterBottomSheetBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast by the caller; bind does the
   * cast once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView admins;

  @NonNull
  public final TextView all;

  @NonNull
  public final NITImageButton btnAttach;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final Guideline endBorder;

  @NonNull
  public final TextView parents;

  @NonNull
  public final LinearLayoutCompat rolesContainer;

  @NonNull
  public final Guideline startBorder;

  @NonNull
  public final TextView students;

  @NonNull
  public final TextView teachers;

  @NonNull
  public final TextView textView33;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null; it only
   * stores the references.
   */
  private LayoutCreateChatFilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView admins, @NonNull TextView all, @NonNull NITImageButton btnAttach,
      @NonNull CardView cardView11, @NonNull Guideline endBorder, @NonNull TextView parents,
      @NonNull LinearLayoutCompat rolesContainer, @NonNull Guideline startBorder,
      @NonNull TextView students, @NonNull TextView teachers, @NonNull TextView textView33) {
    this.rootView = rootView;
    this.admins = admins;
    this.all = all;
    this.btnAttach = btnAttach;
    this.cardView11 = cardView11;
    this.endBorder = endBorder;
    this.parents = parents;
    this.rolesContainer = rolesContainer;
    this.startBorder = startBorder;
    this.students = students;
    this.teachers = teachers;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateChatFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated on its own and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateChatFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but never attaches here: the parent lets the inflater build layout
    // params for the root. Attaching is done by hand below, so both paths end at bind with the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_create_chat_filter_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateChatFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a full pass through every lookup reaches the return; any miss skips the constructor and
    // falls through to the error code after the block.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so the exception names only that
      // view even when later ones are missing too.
      id = R.id.admins;
      TextView admins = ViewBindings.findChildViewById(rootView, id);
      if (admins == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.btn_attach;
      NITImageButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.cardView11;
      CardView cardView11 = ViewBindings.findChildViewById(rootView, id);
      if (cardView11 == null) {
        break missingId;
      }

      id = R.id.end_border;
      Guideline endBorder = ViewBindings.findChildViewById(rootView, id);
      if (endBorder == null) {
        break missingId;
      }

      id = R.id.parents;
      TextView parents = ViewBindings.findChildViewById(rootView, id);
      if (parents == null) {
        break missingId;
      }

      id = R.id.roles_container;
      LinearLayoutCompat rolesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rolesContainer == null) {
        break missingId;
      }

      id = R.id.start_border;
      Guideline startBorder = ViewBindings.findChildViewById(rootView, id);
      if (startBorder == null) {
        break missingId;
      }

      id = R.id.students;
      TextView students = ViewBindings.findChildViewById(rootView, id);
      if (students == null) {
        break missingId;
      }

      id = R.id.teachers;
      TextView teachers = ViewBindings.findChildViewById(rootView, id);
      if (teachers == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when all children were found.
      return new LayoutCreateChatFilterBottomSheetBinding((ConstraintLayout) rootView, admins, all,
          btnAttach, cardView11, endBorder, parents, rolesContainer, startBorder, students,
          teachers, textView33);
    }
    // getResourceName turns the numeric id into a package:type/entry name; for example, if admins
    // is missing the message ends in id/admins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
