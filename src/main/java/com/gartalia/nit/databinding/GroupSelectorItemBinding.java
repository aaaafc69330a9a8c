/*
 * Binds a one-child layout: a FrameLayout root from R.layout.group_selector_item that wraps the
 * text view textView13.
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

public final class GroupSelectorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView13;

  private GroupSelectorItemBinding(@NonNull FrameLayout rootView, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.group_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSelectorItemBinding bind(@NonNull View rootView) {
    // With a single child, no labeled block is needed. A missing textView13 throws right away, and
    // the message carries its resource name.
    int id = R.id.textView13;
    TextView textView13 = ViewBindings.findChildViewById(rootView, id);
    if (textView13 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a FrameLayout.
    return new GroupSelectorItemBinding((FrameLayout) rootView, textView13);
  }
}
