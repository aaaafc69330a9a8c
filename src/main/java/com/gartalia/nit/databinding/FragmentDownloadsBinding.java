/*
 * Binds the views of the fragment_downloads layout to typed final fields. An inflate overload
 * builds the tree and calls bind, which looks up eight child views by id in field order. bind
 * either throws on the first missing view or passes them all to the private constructor. getRoot
 * then returns the root given to bind, cast to ConstraintLayout.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

/**
 * Objects exist only after every lookup has succeeded, so none of the public fields is ever null.
 */
public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attentionBanner;

  @NonNull
  public final ImageView closeBanner;

  @NonNull
  public final RecyclerView downloadsList;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  private FragmentDownloadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attentionBanner, @NonNull ImageView closeBanner,
      @NonNull RecyclerView downloadsList, @NonNull LinearLayout emptyState,
      @NonNull ImageView imageView37, @NonNull TextView stateText, @NonNull TextView textView78,
      @NonNull TextView textView79) {
    this.rootView = rootView;
    this.attentionBanner = attentionBanner;
    this.closeBanner = closeBanner;
    this.downloadsList = downloadsList;
    this.emptyState = emptyState;
    this.imageView37 = imageView37;
    this.stateText = stateText;
    this.textView78 = textView78;
    this.textView79 = textView79;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; adding getRoot to a
    // hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root, so bind searches the
    // right tree. Adding it to parent afterwards requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ConstraintLayout, the cast in the return throws ClassCastException. This
   * happens only after all eight lookups succeeded, so a missing view is always reported first.
   */
  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.attention_banner;
      ConstraintLayout attentionBanner = ViewBindings.findChildViewById(rootView, id);
      if (attentionBanner == null) {
        break missingId;
      }

      id = R.id.close_banner;
      ImageView closeBanner = ViewBindings.findChildViewById(rootView, id);
      if (closeBanner == null) {
        break missingId;
      }

      id = R.id.downloads_list;
      RecyclerView downloadsList = ViewBindings.findChildViewById(rootView, id);
      if (downloadsList == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      // attention_banner is itself a ConstraintLayout, but it is found as a child of rootView and
      // is a different object from the root.
      return new FragmentDownloadsBinding((ConstraintLayout) rootView, attentionBanner, closeBanner,
          downloadsList, emptyState, imageView37, stateText, textView78, textView79);
    }
    // For example, with close_banner absent, attention_banner is still found, id was last set to
    // R.id.close_banner, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
