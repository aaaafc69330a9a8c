/*
 * Gives typed access to the bottom_sheet_add_edit_link layout: a ConstraintLayout root and ten
 * required children. Among them are two TextInputEditText/TextInputLayout pairs and two
 * NITImageButton views. Inflation in either overload feeds bind. bind looks up the ten ids in
 * sequence and either constructs the binding or throws a NullPointerException naming the first id
 * it could not find. Every field is final and assigned once in the private constructor, so the
 * binding cannot be repointed at another tree.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class BottomSheetAddEditLinkBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout before storing it here, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton btnAttach;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final NITImageButton deleteLink;

  @NonNull
  public final Guideline endBorder;

  /**
   * The edit field and its surrounding layout are looked up under separate ids, link_input and
   * linkInputLayout, and each must be present on its own.
   */
  @NonNull
  public final TextInputEditText linkInput;

  @NonNull
  public final TextInputLayout linkInputLayout;

  @NonNull
  public final Guideline startBorder;

  @NonNull
  public final TextView textView33;

  /**
   * The title pair follows the same rule as the link pair: title_input and titleInputLayout are
   * both required.
   */
  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout titleInputLayout;

  private BottomSheetAddEditLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton btnAttach, @NonNull TextView btnClear,
      @NonNull NITImageButton deleteLink, @NonNull Guideline endBorder,
      @NonNull TextInputEditText linkInput, @NonNull TextInputLayout linkInputLayout,
      @NonNull Guideline startBorder, @NonNull TextView textView33,
      @NonNull TextInputEditText titleInput, @NonNull TextInputLayout titleInputLayout) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnClear = btnClear;
    this.deleteLink = deleteLink;
    this.endBorder = endBorder;
    this.linkInput = linkInput;
    this.linkInputLayout = linkInputLayout;
    this.startBorder = startBorder;
    this.textView33 = textView33;
    this.titleInput = titleInput;
    this.titleInputLayout = titleInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddEditLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddEditLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-param creation here. Attaching is left to the next step so
    // that inflate returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_add_edit_link, parent, false);
    // If this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddEditLinkBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // Lookups run in declaration order, and id holds the current one. With delete_link and
    // title_input both absent, btn_attach and btn_clear are found first, then the block exits
    // naming delete_link.
    missingId: {
      id = R.id.btn_attach;
      NITImageButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.delete_link;
      NITImageButton deleteLink = ViewBindings.findChildViewById(rootView, id);
      if (deleteLink == null) {
        break missingId;
      }

      id = R.id.end_border;
      Guideline endBorder = ViewBindings.findChildViewById(rootView, id);
      if (endBorder == null) {
        break missingId;
      }

      id = R.id.link_input;
      TextInputEditText linkInput = ViewBindings.findChildViewById(rootView, id);
      if (linkInput == null) {
        break missingId;
      }

      id = R.id.linkInputLayout;
      TextInputLayout linkInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkInputLayout == null) {
        break missingId;
      }

      id = R.id.start_border;
      Guideline startBorder = ViewBindings.findChildViewById(rootView, id);
      if (startBorder == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.title_input;
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.titleInputLayout;
      TextInputLayout titleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleInputLayout == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed, and the arguments go to the constructor in the
      // same order they were found.
      return new BottomSheetAddEditLinkBinding((ConstraintLayout) rootView, btnAttach, btnClear,
          deleteLink, endBorder, linkInput, linkInputLayout, startBorder, textView33, titleInput,
          titleInputLayout);
    }
    // The failed id is turned into its full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
