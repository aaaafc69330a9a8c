package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ChatVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView video;

  private ChatVideoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView19,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.imageView19 = imageView19;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get LayoutParams; attachment happens separately so that the
    // FrameLayout root, not parent, reaches bind, and parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVideoItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; otherwise a
      // ClassCastException is thrown after both lookups pass.
      return new ChatVideoItemBinding((FrameLayout) rootView, imageView19, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
