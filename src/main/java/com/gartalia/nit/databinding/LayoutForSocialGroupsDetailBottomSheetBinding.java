package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

/**
 * Typed references to the views of the layout_for_social_groups_detail_bottom_sheet layout: the
 * social groups bottom sheet: a close button and the list of groups. Every field is non-null
 * because bind either finds all of them or throws.
 */
public final class LayoutForSocialGroupsDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView socialGroupsRecycleView;

  private LayoutForSocialGroupsDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView socialGroupsRecycleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.socialGroupsRecycleView = socialGroupsRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForSocialGroupsDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForSocialGroupsDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the layout root rather than
    // the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_for_social_groups_detail_bottom_sheet, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForSocialGroupsDetailBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order. The first absent one breaks out with its id still held
    // in id, and the code after the block reports that id.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.social_groups_recycle_view;
      RecyclerView socialGroupsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (socialGroupsRecycleView == null) {
        break missingId;
      }

      return new LayoutForSocialGroupsDetailBottomSheetBinding((ConstraintLayout) rootView,
          closeButton, socialGroupsRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
