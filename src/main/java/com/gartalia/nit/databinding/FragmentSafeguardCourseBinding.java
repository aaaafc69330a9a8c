/*
 * Binds the fragment_safeguard_course layout: inflate builds the view tree under a
 * ConstraintLayout root, bind resolves six required children by id, and the private constructor
 * stores them as final fields. The lookups share one id variable, so a failed lookup exits the
 * labeled block with id still pointing at the missing view, and that view's name becomes the
 * exception message. A built instance therefore has every reference filled, including the plain
 * View view27 and the two LinearLayoutCompat containers; getRoot returns the root for the caller
 * to display.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class FragmentSafeguardCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fullScreenViewContainer;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final NITImageButton passTestBtn;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final LinearLayoutCompat videoContainer;

  @NonNull
  public final View view27;

  /**
   * Private, so bind is the only route to an instance; the arguments are stored without further
   * checks.
   */
  private FragmentSafeguardCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fullScreenViewContainer,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull NITImageButton passTestBtn,
      @NonNull TextView textView66, @NonNull LinearLayoutCompat videoContainer,
      @NonNull View view27) {
    this.rootView = rootView;
    this.fullScreenViewContainer = fullScreenViewContainer;
    this.linearLayoutCompat = linearLayoutCompat;
    this.passTestBtn = passTestBtn;
    this.textView66 = textView66;
    this.videoContainer = videoContainer;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafeguardCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeguardCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than the
    // parent, which bind needs; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_safeguard_course, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeguardCourseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.full_screen_view_container;
      FrameLayout fullScreenViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenViewContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.pass_test_btn;
      // The variable is typed NITImageButton, so if the view under pass_test_btn is another class,
      // the implicit cast on assignment throws ClassCastException.
      NITImageButton passTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (passTestBtn == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.video_container;
      LinearLayoutCompat videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      return new FragmentSafeguardCourseBinding((ConstraintLayout) rootView,
          fullScreenViewContainer, linearLayoutCompat, passTestBtn, textView66, videoContainer,
          view27);
    }
    // Runs only after a break. getResourceName gives the package:id/entry form, so the message
    // ends in id/video_container if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
