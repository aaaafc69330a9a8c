/*
 * Gives typed access to the file-size warning views: a LinearLayout container, a card and its
 * warning text. inflate puts the layout's content directly into the supplied parent and binds
 * against that parent. The parent thus serves both as the root and as the scope of every id lookup
 * in bind.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class LayoutForCustomFileSizeWarningBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout fileSizeWarrning;

  @NonNull
  public final CardView warningMessage;

  @NonNull
  public final TextView warningText;

  private LayoutForCustomFileSizeWarningBinding(@NonNull View rootView,
      @NonNull LinearLayout fileSizeWarrning, @NonNull CardView warningMessage,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.fileSizeWarrning = fileSizeWarrning;
    this.warningMessage = warningMessage;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForCustomFileSizeWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the content has nowhere else to go and
    // the parent is also what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_for_custom_file_size_warning, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForCustomFileSizeWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first null result exits the labeled block with id still
      // naming that view, and the remaining lookups are skipped.
      id = R.id.file_size_warrning;
      LinearLayout fileSizeWarrning = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeWarrning == null) {
        break missingId;
      }

      id = R.id.warning_message;
      CardView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      return new LayoutForCustomFileSizeWarningBinding(rootView, fileSizeWarrning, warningMessage,
          warningText);
    }
    // getResourceName gives the id in its package:type/name form, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
