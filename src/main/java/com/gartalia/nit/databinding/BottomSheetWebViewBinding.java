/*
 * Gives typed access to the bottom_sheet_web_view layout: a ConstraintLayout root containing a
 * nested ConstraintLayout, a TextView and a WebView. Both inflate overloads hand the inflated root
 * to bind. bind resolves the three children by id and constructs the binding only when all are
 * present. Otherwise it throws NullPointerException with the first missing id's name.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class BottomSheetWebViewBinding implements ViewBinding {
  /**
   * The outer root passed to bind, distinct from the nested constraintLayout9 found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by id under the root; it is never the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final WebView webView;

  /**
   * Private; every argument comes from bind after its null check.
   */
  private BottomSheetWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout9, @NonNull TextView textView124,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.constraintLayout9 = constraintLayout9;
    this.textView124 = textView124;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params but not told to attach, so it returns the
    // inflated root. Attaching is then done by hand only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // Order is constraintLayout9, textView124, web_view. Only the first absent id is reported.
    missingId: {
      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.textView124;
      TextView textView124 = ViewBindings.findChildViewById(rootView, id);
      if (textView124 == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetWebViewBinding((ConstraintLayout) rootView, constraintLayout9,
          textView124, webView);
    }
    // Example: if web_view is missing, id holds R.id.web_view and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
