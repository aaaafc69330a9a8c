/*
 * Binds fragment_saved_messages by giving typed access to its ConstraintLayout root and seven
 * required children, among them backBtn, headerTitle, messagesList and the
 * noMessagesImg/noMessagesText pair. inflate creates the tree and delegates to bind. bind runs one
 * lookup per field and either builds the binding through the private constructor or throws, so no
 * half-filled instance can exist. The fields are final, so the same view objects are returned for
 * the binding's whole life.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentSavedMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final ImageView noMessagesImg;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final View view7;

  /**
   * Called only from bind, after every argument has been confirmed non-null.
   */
  private FragmentSavedMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView headerTitle, @NonNull RecyclerView messagesList,
      @NonNull ImageView noMessagesImg, @NonNull TextView noMessagesText, @NonNull View view7) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.constraintLayout3 = constraintLayout3;
    this.headerTitle = headerTitle;
    this.messagesList = messagesList;
    this.noMessagesImg = noMessagesImg;
    this.noMessagesText = noMessagesText;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of the parent, so
    // the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_saved_messages, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedMessagesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups follow field order from back_btn to view7; the first null breaks out with id set to
    // that view's id.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.messages_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.no_messages_img;
      ImageView noMessagesImg = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesImg == null) {
        break missingId;
      }

      id = R.id.no_messages_text;
      TextView noMessagesText = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentSavedMessagesBinding((ConstraintLayout) rootView, backBtn,
          constraintLayout3, headerTitle, messagesList, noMessagesImg, noMessagesText, view7);
    }
    // If only messages_list is missing, the message ends in id/messages_list, since
    // getResourceName returns the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
