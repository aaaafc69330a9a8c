/*
 * Gives typed access to the chat_date_separator layout: a LinearLayout root with one TextView.
 * Both inflate overloads end in bind. bind finds the date view by id and builds the binding, or
 * throws NullPointerException naming that id when it is absent.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ChatDateSeparatorBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Private; date has already been checked for null by bind.
   */
  private ChatDateSeparatorBinding(@NonNull LinearLayout rootView, @NonNull TextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than parent because attach is false. attachToParent
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.chat_date_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDateSeparatorBinding bind(@NonNull View rootView) {
    // Only one lookup, so the error path is inline rather than a labeled break.
    int id = R.id.date;
    TextView date = ViewBindings.findChildViewById(rootView, id);
    if (date == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new ChatDateSeparatorBinding((LinearLayout) rootView, date);
  }
}
