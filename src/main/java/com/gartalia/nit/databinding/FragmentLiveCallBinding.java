/*
 * Binds the live-call layout, whose one required child is a JitsiMeetView from the Jitsi Meet SDK.
 * The inflate methods inflate the layout detached and pass it to bind. bind finds that view by id,
 * throws with its resource name when it is missing, and casts the root to ConstraintLayout for
 * getRoot.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

import org.jitsi.meet.sdk.JitsiMeetView;

public final class FragmentLiveCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the SDK's view class, so the layout must put a JitsiMeetView or a subclass under
   * meetView, or bind fails on the cast.
   */
  @NonNull
  public final JitsiMeetView meetView;

  private FragmentLiveCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull JitsiMeetView meetView) {
    this.rootView = rootView;
    this.meetView = meetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's top view; attaching, when asked, is done
    // separately.
    View root = inflater.inflate(R.layout.fragment_live_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.meetView;
      JitsiMeetView meetView = ViewBindings.findChildViewById(rootView, id);
      if (meetView == null) {
        break missingId;
      }

      return new FragmentLiveCallBinding((ConstraintLayout) rootView, meetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
