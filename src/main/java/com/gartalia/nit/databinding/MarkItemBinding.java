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

/**
 * Typed references to the views of the mark_item layout: one mark (1 to 12) in the marks list: a
 * FrameLayout root holding one TextView. Every field is non-null because bind either finds all of
 * them or throws.
 */
public final class MarkItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView13;

  private MarkItemBinding(@NonNull FrameLayout rootView, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the layout root rather than
    // the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order. The first absent one breaks out with its id still held
    // in id, and the code after the block reports that id.
    missingId: {
      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      return new MarkItemBinding((FrameLayout) rootView, textView13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
