/*
 * Wraps the attachment bottom-sheet layout: two RecyclerViews, a permission message, an attach
 * button of type NITImageButton, several labels and three plain Views, each exposed as a non-null
 * field. Both inflate overloads send the inflated root to bind. bind checks twelve ids in a fixed
 * order and constructs the binding only if all twelve resolve. The first id that fails to resolve
 * stops the process with a NullPointerException that names it. Unlike a root-aliasing field, the
 * root is reachable only through getRoot.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class AddAttachmentBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allPhotos;

  @NonNull
  public final RecyclerView attachmentsList;

  @NonNull
  public final NITImageButton btnAttach;

  @NonNull
  public final TextView needPermissionTxt;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView uplaodFile;

  /**
   * Declared as plain View, so the lookup accepts a view of any type with this id. Only its
   * presence is checked.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  /**
   * Private, so the only route in is bind, after all twelve lookups have succeeded.
   */
  private AddAttachmentBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allPhotos, @NonNull RecyclerView attachmentsList,
      @NonNull NITImageButton btnAttach, @NonNull TextView needPermissionTxt,
      @NonNull RecyclerView photoList, @NonNull TextView textView30, @NonNull TextView textView31,
      @NonNull TextView textView32, @NonNull TextView uplaodFile, @NonNull View view12,
      @NonNull View view13, @NonNull View view14) {
    this.rootView = rootView;
    this.allPhotos = allPhotos;
    this.attachmentsList = attachmentsList;
    this.btnAttach = btnAttach;
    this.needPermissionTxt = needPermissionTxt;
    this.photoList = photoList;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.uplaodFile = uplaodFile;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAttachmentBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAttachmentBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as this layout's top view for bind.
    // attachToParent then adds it manually, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.add_attachment_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAttachmentBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id. Later views
    // are not checked, so only the first missing one is named.
    missingId: {
      id = R.id.all_photos;
      TextView allPhotos = ViewBindings.findChildViewById(rootView, id);
      if (allPhotos == null) {
        break missingId;
      }

      id = R.id.attachments_list;
      RecyclerView attachmentsList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsList == null) {
        break missingId;
      }

      id = R.id.btn_attach;
      // The generic lookup result is cast here. A view with this id that is not a NITImageButton
      // throws a ClassCastException, not the missing-view error.
      NITImageButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.need_permission_txt;
      TextView needPermissionTxt = ViewBindings.findChildViewById(rootView, id);
      if (needPermissionTxt == null) {
        break missingId;
      }

      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.uplaod_file;
      TextView uplaodFile = ViewBindings.findChildViewById(rootView, id);
      if (uplaodFile == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      // Last check. Getting past it means all twelve required views were found.
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A top view that is not a ConstraintLayout
      // therefore fails with a ClassCastException even when all children exist.
      return new AddAttachmentBottomSheetLayoutBinding((ConstraintLayout) rootView, allPhotos,
          attachmentsList, btnAttach, needPermissionTxt, photoList, textView30, textView31,
          textView32, uplaodFile, view12, view13, view14);
    }
    // Reached only through a break. getResourceName gives the readable name of the failing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
