/*
 * Binds the item_class_user layout, rooted at a CardView, to eight typed child references: two
 * ImageView fields and six TextView fields. inflate builds the tree and passes it to bind, which
 * resolves each ID in turn. It constructs the binding only when none is missing; otherwise it
 * throws with the resource name of the first absent ID.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemClassUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userAndSubjectText;

  private ItemClassUserBinding(@NonNull CardView rootView, @NonNull ImageView emailImg,
      @NonNull TextView emailText, @NonNull TextView id, @NonNull TextView name,
      @NonNull ImageView phoneImg, @NonNull TextView phoneText, @NonNull TextView title,
      @NonNull TextView userAndSubjectText) {
    this.rootView = rootView;
    this.emailImg = emailImg;
    this.emailText = emailText;
    this.id = id;
    this.name = name;
    this.phoneImg = phoneImg;
    this.phoneText = phoneText;
    this.title = title;
    this.userAndSubjectText = userAndSubjectText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the binding's root is always the inflated
    // CardView, never the parent.
    View root = inflater.inflate(R.layout.item_class_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first miss jumps straight to the
    // error code with that ID still set. For example, a missing phone_img is reported even if
    // title is also missing, because phone_img is checked first.
    missingId: {
      id = R.id.email_img;
      ImageView emailImg = ViewBindings.findChildViewById(rootView, id);
      if (emailImg == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.id;
      // The local int id already holds the lookup ID, so this view is kept in id_ and reaches the
      // id field through the constructor.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_img;
      ImageView phoneImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneImg == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_and_subject_text;
      TextView userAndSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (userAndSubjectText == null) {
        break missingId;
      }

      // At this point all eight views are non-null; the cast succeeds only when the inflated root
      // is a CardView.
      return new ItemClassUserBinding((CardView) rootView, emailImg, emailText, id_, name, phoneImg,
          phoneText, title, userAndSubjectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
