/*
 * Gives typed access to the chat_class_selector_item layout: a FrameLayout root wrapping one
 * TextView. inflate passes the inflated root to bind. bind looks up textView23 by id and returns
 * the binding, or throws NullPointerException with that id's resource name.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ChatClassSelectorItemBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot; it is the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView23;

  /**
   * Private; bind calls it only after textView23 is known to be non-null.
   */
  private ChatClassSelectorItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView23) {
    this.rootView = rootView;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatClassSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatClassSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.chat_class_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatClassSelectorItemBinding bind(@NonNull View rootView) {
    // One required child, so a direct check is enough and no labeled block is needed.
    int id = R.id.textView23;
    TextView textView23 = ViewBindings.findChildViewById(rootView, id);
    if (textView23 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ChatClassSelectorItemBinding((FrameLayout) rootView, textView23);
  }
}
