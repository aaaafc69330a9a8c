/*
 * Binds R.layout.item_user_in_create_chat, a ConstraintLayout holding an NITImageView, a check
 * box, two text views and one plain view. inflate builds the view tree and passes it to bind. bind
 * looks up the five children by id in a fixed order. It returns a binding only when every child is
 * found, and otherwise throws a NullPointerException naming the first id that was missing.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;

public final class ItemUserInCreateChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NITImageView chatImage;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView userNameTxt;

  @NonNull
  public final TextView userRoleTxt;

  /**
   * Typed only as View, so any view class with the id view7 satisfies the lookup.
   */
  @NonNull
  public final View view7;

  private ItemUserInCreateChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageView chatImage, @NonNull CheckBox checkBox,
      @NonNull TextView userNameTxt, @NonNull TextView userRoleTxt, @NonNull View view7) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.checkBox = checkBox;
    this.userNameTxt = userNameTxt;
    this.userRoleTxt = userRoleTxt;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInCreateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while parent still supplies layout parameters;
    // addView below attaches, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_in_create_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInCreateChatBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // id is set before each lookup, so a break leaves it at the first absent child in the order
    // chat_image, checkBox, user_name_txt, user_role_txt, view7. For example, if checkBox is
    // absent, the message names checkBox and the three later ids are not checked.
    missingId: {
      id = R.id.chat_image;
      // The lookup's result is cast to NITImageView, so a view with this id of another class fails
      // with ClassCastException rather than being reported as missing.
      NITImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.user_name_txt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      id = R.id.user_role_txt;
      TextView userRoleTxt = ViewBindings.findChildViewById(rootView, id);
      if (userRoleTxt == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemUserInCreateChatBinding((ConstraintLayout) rootView, chatImage, checkBox,
          userNameTxt, userRoleTxt, view7);
    }
    // The resource name of the failing id goes into the message so the missing view can be traced
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
