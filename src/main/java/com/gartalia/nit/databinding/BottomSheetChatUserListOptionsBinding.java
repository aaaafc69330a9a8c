/*
 * Holds typed references to the views of the bottom_sheet_chat_user_list_options layout so callers
 * use fields instead of repeated lookups. Either inflate overload creates the root and passes it
 * to bind, which resolves each child by ID and builds the instance only when none is null. Once
 * built, every field is final and non-null.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class BottomSheetChatUserListOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageButton btnAttach;

  @NonNull
  public final TextView byNameAsc;

  @NonNull
  public final TextView byNameDesc;

  @NonNull
  public final TextView byRole;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final Guideline endBorder;

  @NonNull
  public final LinearLayoutCompat rolesContainer;

  @NonNull
  public final Guideline startBorder;

  @NonNull
  public final TextView textView33;

  /**
   * Private: only bind creates instances, and only after its null checks pass.
   */
  private BottomSheetChatUserListOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton btnAttach, @NonNull TextView byNameAsc,
      @NonNull TextView byNameDesc, @NonNull TextView byRole, @NonNull CardView cardView11,
      @NonNull Guideline endBorder, @NonNull LinearLayoutCompat rolesContainer,
      @NonNull Guideline startBorder, @NonNull TextView textView33) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.byNameAsc = byNameAsc;
    this.byNameDesc = byNameDesc;
    this.byRole = byRole;
    this.cardView11 = cardView11;
    this.endBorder = endBorder;
    this.rolesContainer = rolesContainer;
    this.startBorder = startBorder;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChatUserListOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatUserListOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false keeps the inflater from attaching, so the return
    // value is this layout's root, not parent.
    View root = inflater.inflate(R.layout.bottom_sheet_chat_user_list_options, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is added before bind, so if
      // bind throws, the root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatUserListOptionsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      id = R.id.btn_attach;
      NITImageButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      // A break leaves id at the ID that came back null: with by_name_asc absent, id is
      // R.id.by_name_asc and by_name_desc onward is never checked.
      id = R.id.by_name_asc;
      TextView byNameAsc = ViewBindings.findChildViewById(rootView, id);
      if (byNameAsc == null) {
        break missingId;
      }

      id = R.id.by_name_desc;
      TextView byNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (byNameDesc == null) {
        break missingId;
      }

      id = R.id.by_role;
      TextView byRole = ViewBindings.findChildViewById(rootView, id);
      if (byRole == null) {
        break missingId;
      }

      id = R.id.cardView11;
      CardView cardView11 = ViewBindings.findChildViewById(rootView, id);
      if (cardView11 == null) {
        break missingId;
      }

      id = R.id.end_border;
      Guideline endBorder = ViewBindings.findChildViewById(rootView, id);
      if (endBorder == null) {
        break missingId;
      }

      id = R.id.roles_container;
      LinearLayoutCompat rolesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rolesContainer == null) {
        break missingId;
      }

      id = R.id.start_border;
      Guideline startBorder = ViewBindings.findChildViewById(rootView, id);
      if (startBorder == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      return new BottomSheetChatUserListOptionsBinding((ConstraintLayout) rootView, btnAttach,
          byNameAsc, byNameDesc, byRole, cardView11, endBorder, rolesContainer, startBorder,
          textView33);
    }
    // Reached only by a break; getResourceName turns the integer ID into a name of the form
    // package:id/entry, for example one ending in id/by_name_asc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
