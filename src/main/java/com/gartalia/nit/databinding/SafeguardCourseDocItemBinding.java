/*
 * Binds one safeguard_course_doc_item entry: a title TextView and a CardView under a
 * ConstraintLayout root. The inflate overloads create the entry and optionally add it to a parent.
 * bind then requires both children, throwing with the resource name of the first missing one, and
 * casts the root before constructing the binding.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class SafeguardCourseDocItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Declared as a CardView, so the lookup fails with ClassCastException if the view with this ID
   * is of any other class.
   */
  @NonNull
  public final CardView youtubePlayerView;

  private SafeguardCourseDocItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull CardView youtubePlayerView) {
    this.rootView = rootView;
    this.title = title;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeguardCourseDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeguardCourseDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the entry root, not parent, is returned and bound; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.safeguard_course_doc_item, parent, false);
    // addView is called directly on parent, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeguardCourseDocItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up first and is reported when both children are absent.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      CardView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new SafeguardCourseDocItemBinding((ConstraintLayout) rootView, title, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
