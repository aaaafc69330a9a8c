/*
 * Binds the journal_column_header layout, a LinearLayout root with an inner container, a day-value
 * text and an icon. bind looks up the three children in order and throws naming the first one
 * absent, so a returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class JournalColumnHeaderBinding implements ViewBinding {
  /**
   * Outer layout root, distinct from the container field, which is a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final ImageView icon;

  private JournalColumnHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView dayValue, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.container = container;
    this.dayValue = dayValue;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalColumnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to the parent happens below,
    // and only when asked.
    View root = inflater.inflate(R.layout.journal_column_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalColumnHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the failure path can report exactly which child was
    // missing. For example, a tree with no icon gives a message ending in the icon ID's resource
    // name.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.day_value;
      TextView dayValue = ViewBindings.findChildViewById(rootView, id);
      if (dayValue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new JournalColumnHeaderBinding((LinearLayout) rootView, container, dayValue, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
