/*
 * Wraps the item_user_request layout, a CardView root holding date, description, status and
 * user-name views, so callers reach each child through a typed final field instead of repeated
 * lookups. Either inflate overload leads to bind, which resolves every child once and either
 * returns a complete instance or throws, so no returned instance holds a null field.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemUserRequestBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot with its CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView requestDescription;

  @NonNull
  public final CardView statusBg;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView userName;

  private ItemUserRequestBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView requestDescription, @NonNull CardView statusBg,
      @NonNull TextView statusText, @NonNull TextView userName) {
    this.rootView = rootView;
    this.date = date;
    this.requestDescription = requestDescription;
    this.statusBg = statusBg;
    this.statusText = statusText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view yet. Attaching is done separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the first child not found. For example, a missing status_text makes the
    // message end with that ID's full resource name.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.request_description;
      TextView requestDescription = ViewBindings.findChildViewById(rootView, id);
      if (requestDescription == null) {
        break missingId;
      }

      id = R.id.status_bg;
      CardView statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CardView.
      return new ItemUserRequestBinding((CardView) rootView, date, requestDescription, statusBg,
          statusText, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
