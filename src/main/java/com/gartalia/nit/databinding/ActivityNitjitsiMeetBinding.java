/*
 * Wraps the meeting-screen layout, which holds a JitsiMeetView, a whiteboard WebView inside its
 * container, and the icons that open or close them, and exposes each as a typed non-null field.
 * Both inflate overloads hand the inflated root to bind. bind looks up eight children by id in a
 * fixed order, aliases the root as jitsiLayout, and constructs the binding only after all of them
 * are found. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * it could not find.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

import org.jitsi.meet.sdk.JitsiMeetView;

public final class ActivityNitjitsiMeetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCloseWhiteboard;

  @NonNull
  public final ImageView icHideWhiteboard;

  /**
   * Refers to the same view as rootView: bind assigns the root here, not a child.
   */
  @NonNull
  public final ConstraintLayout jitsiLayout;

  @NonNull
  public final JitsiMeetView jitsiView;

  @NonNull
  public final ImageView openChatbtn;

  @NonNull
  public final ImageView openWhiteBoard;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final ConstraintLayout whiteBoardContainer;

  @NonNull
  public final WebView whiteboardWebView;

  private ActivityNitjitsiMeetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icCloseWhiteboard, @NonNull ImageView icHideWhiteboard,
      @NonNull ConstraintLayout jitsiLayout, @NonNull JitsiMeetView jitsiView,
      @NonNull ImageView openChatbtn, @NonNull ImageView openWhiteBoard,
      @NonNull TextView textView48, @NonNull ConstraintLayout whiteBoardContainer,
      @NonNull WebView whiteboardWebView) {
    this.rootView = rootView;
    this.icCloseWhiteboard = icCloseWhiteboard;
    this.icHideWhiteboard = icHideWhiteboard;
    this.jitsiLayout = jitsiLayout;
    this.jitsiView = jitsiView;
    this.openChatbtn = openChatbtn;
    this.openWhiteBoard = openWhiteBoard;
    this.textView48 = textView48;
    this.whiteBoardContainer = whiteBoardContainer;
    this.whiteboardWebView = whiteboardWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNitjitsiMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNitjitsiMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root stays this layout's top view. It is then attached
    // manually, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nitjitsi_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNitjitsiMeetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id left at
    // the view that was missing.
    missingId: {
      id = R.id.ic_close_whiteboard;
      ImageView icCloseWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (icCloseWhiteboard == null) {
        break missingId;
      }

      id = R.id.ic_hide_whiteboard;
      ImageView icHideWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (icHideWhiteboard == null) {
        break missingId;
      }

      // Casts the root directly, so a root of another type fails here with a ClassCastException,
      // before the remaining lookups run.
      ConstraintLayout jitsiLayout = (ConstraintLayout) rootView;

      id = R.id.jitsiView;
      // The lookup's generic return is cast at this assignment. If the view with this id is not a
      // JitsiMeetView, this throws a ClassCastException rather than being reported as missing.
      JitsiMeetView jitsiView = ViewBindings.findChildViewById(rootView, id);
      if (jitsiView == null) {
        break missingId;
      }

      id = R.id.openChatbtn;
      ImageView openChatbtn = ViewBindings.findChildViewById(rootView, id);
      if (openChatbtn == null) {
        break missingId;
      }

      id = R.id.openWhiteBoard;
      ImageView openWhiteBoard = ViewBindings.findChildViewById(rootView, id);
      if (openWhiteBoard == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.white_board_container;
      ConstraintLayout whiteBoardContainer = ViewBindings.findChildViewById(rootView, id);
      if (whiteBoardContainer == null) {
        break missingId;
      }

      id = R.id.whiteboard_web_view;
      WebView whiteboardWebView = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardWebView == null) {
        break missingId;
      }

      return new ActivityNitjitsiMeetBinding((ConstraintLayout) rootView, icCloseWhiteboard,
          icHideWhiteboard, jitsiLayout, jitsiView, openChatbtn, openWhiteBoard, textView48,
          whiteBoardContainer, whiteboardWebView);
    }
    // Runs only after a break. It resolves the failing id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
