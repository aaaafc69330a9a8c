/*
 * Binds the journal_corner_view layout, whose root is a single TextView with no children, so there
 * is nothing to look up and bind only wraps the view.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartalia.nit.R;

public final class JournalCornerViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView14;

  private JournalCornerViewBinding(@NonNull TextView rootView, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalCornerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalCornerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journal_corner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalCornerViewBinding bind(@NonNull View rootView) {
    // With no child lookup there is no missing-ID path, so a null root is rejected explicitly,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself, so textView14 and getRoot refer to the same object. A
    // non-TextView root throws ClassCastException here.
    TextView textView14 = (TextView) rootView;

    return new JournalCornerViewBinding((TextView) rootView, textView14);
  }
}
