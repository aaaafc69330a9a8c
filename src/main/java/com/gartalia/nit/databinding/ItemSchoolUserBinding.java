/*
 * Exposes the item_school_user layout, a CardView holding contact rows, a parents list and subject
 * rows, as thirteen typed child fields. Every instance comes from bind, reached either directly
 * with an existing root or through one of the inflate overloads. bind walks the thirteen ids in a
 * fixed order and stops at the first that yields no view, throwing with its resource name.
 * Otherwise it passes all references to the private constructor. The binding only holds references
 * and adds no behaviour to them.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemSchoolUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final TextView emailText;

  /**
   * A view field named id; inside bind, the same name is taken by the local int, so the found view
   * travels under another local name until it reaches this field.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView parentsList;

  @NonNull
  public final LinearLayout parentsView;

  @NonNull
  public final ImageView phoneImg;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView subjects;

  @NonNull
  public final LinearLayout subjectsView;

  @NonNull
  public final TextView userClass;

  @NonNull
  public final ImageView userStatus;

  private ItemSchoolUserBinding(@NonNull CardView rootView, @NonNull ImageView emailImg,
      @NonNull TextView emailText, @NonNull TextView id, @NonNull ImageView moreButton,
      @NonNull TextView name, @NonNull RecyclerView parentsList,
      @NonNull LinearLayout parentsView, @NonNull ImageView phoneImg, @NonNull TextView phoneText,
      @NonNull TextView subjects, @NonNull LinearLayout subjectsView, @NonNull TextView userClass,
      @NonNull ImageView userStatus) {
    this.rootView = rootView;
    this.emailImg = emailImg;
    this.emailText = emailText;
    this.id = id;
    this.moreButton = moreButton;
    this.name = name;
    this.parentsList = parentsList;
    this.parentsView = parentsView;
    this.phoneImg = phoneImg;
    this.phoneText = phoneText;
    this.subjects = subjects;
    this.subjectsView = subjectsView;
    this.userClass = userClass;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment; the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false ensures that the returned view is the new CardView root, which
    // bind then casts; the addView below attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_school_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolUserBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing child view.
    int id;
    // With thirteen lookups, the reported view is the first absent one in this order; for example,
    // if parents_list and subjects are both missing, only parents_list is named.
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
      // Named id_ because id is the int holding the resource id; that int must stay unchanged so
      // that a failure here reports R.id.id.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parents_list;
      // A child with this id that is not a RecyclerView raises ClassCastException at this
      // assignment instead of the missing-view error.
      RecyclerView parentsList = ViewBindings.findChildViewById(rootView, id);
      if (parentsList == null) {
        break missingId;
      }

      id = R.id.parents_view;
      LinearLayout parentsView = ViewBindings.findChildViewById(rootView, id);
      if (parentsView == null) {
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

      id = R.id.subjects;
      TextView subjects = ViewBindings.findChildViewById(rootView, id);
      if (subjects == null) {
        break missingId;
      }

      id = R.id.subjects_view;
      LinearLayout subjectsView = ViewBindings.findChildViewById(rootView, id);
      if (subjectsView == null) {
        break missingId;
      }

      id = R.id.user_class;
      TextView userClass = ViewBindings.findChildViewById(rootView, id);
      if (userClass == null) {
        break missingId;
      }

      id = R.id.user_status;
      ImageView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // id_ is passed in the position of the id field, and the cast requires the root to be a
      // CardView.
      return new ItemSchoolUserBinding((CardView) rootView, emailImg, emailText, id_, moreButton,
          name, parentsList, parentsView, phoneImg, phoneText, subjects, subjectsView, userClass,
          userStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
