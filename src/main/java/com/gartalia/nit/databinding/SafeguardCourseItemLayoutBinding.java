/*
 * Gives typed access to the views of the safeguard_course_item_layout resource, whose root is a
 * ConstraintLayout holding a TextView and a YouTubePlayerView. Both inflate methods funnel into
 * bind, which is also the entry point for an already inflated view. bind looks up each child by id
 * and either builds the immutable holder or throws naming the first absent view.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class SafeguardCourseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private SafeguardCourseItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView68, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.textView68 = textView68;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeguardCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeguardCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent still supply layout params for the root and
    // returns the inflated root, not the parent, which bind needs. Attaching is done afterwards by
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.safeguard_course_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeguardCourseItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break out of this block leaves it holding the id
    // that was not found, and the code after the block turns it into a resource name for the
    // exception.
    missingId: {
      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new SafeguardCourseItemLayoutBinding((ConstraintLayout) rootView, textView68,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
