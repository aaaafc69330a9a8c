/*
 * Binds the bottom_sheet_choose_photo layout to nine typed fields: a RecyclerView, a ProgressBar,
 * four TextViews and three plain Views. Either inflate overload ends in bind, which resolves each
 * child ID in turn and calls the private constructor only when none is null; otherwise it throws,
 * naming the missing ID. Callers then read the fields directly and use getRoot for the enclosing
 * ConstraintLayout.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class BottomSheetChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allPhotos;

  @NonNull
  public final TextView needPermissionTxt;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  private BottomSheetChoosePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allPhotos, @NonNull TextView needPermissionTxt,
      @NonNull RecyclerView photoList, @NonNull ProgressBar progressBar2,
      @NonNull TextView textView30, @NonNull TextView textView32, @NonNull View view12,
      @NonNull View view13, @NonNull View view14) {
    this.rootView = rootView;
    this.allPhotos = allPhotos;
    this.needPermissionTxt = needPermissionTxt;
    this.photoList = photoList;
    this.progressBar2 = progressBar2;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object bind was given; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static BottomSheetChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must place the root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_choose_photo, parent, false);
    // A true flag with a null parent throws NullPointerException here, since nothing checks parent
    // first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChoosePhotoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      // The first null ends the block: with photo_list missing, id is R.id.photo_list at the
      // break, and progressBar2 and later IDs are never looked up.
      id = R.id.all_photos;
      TextView allPhotos = ViewBindings.findChildViewById(rootView, id);
      if (allPhotos == null) {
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

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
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
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast still throws ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      return new BottomSheetChoosePhotoBinding((ConstraintLayout) rootView, allPhotos,
          needPermissionTxt, photoList, progressBar2, textView30, textView32, view12, view13,
          view14);
    }
    // Builds the message from the resource name of the ID current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
