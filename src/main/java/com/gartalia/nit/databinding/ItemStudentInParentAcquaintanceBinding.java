/*
 * Binds the item_student_in_parent_acquaintance layout, a CardView root with seventeen required
 * child views. These are two CustomTagView tags, several CardViews, TextViews for name, parents
 * and decision with their titles, three numbered ImageViews, an NITImageView profile image and a
 * selection CheckBox. inflate builds the tree from that layout and passes it to bind. bind looks
 * up each child by ID in a fixed order and builds the binding only when all seventeen are found.
 * Otherwise it throws naming the first view it could not find.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;
import com.gartalia.nit.app.ui.tag.CustomTagView;

public final class ItemStudentInParentAcquaintanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * accessTag and acquaintanceTag are CustomTagView instances, so tag-specific methods are called
   * on these fields without casting.
   */
  @NonNull
  public final CustomTagView accessTag;

  @NonNull
  public final CustomTagView acquaintanceTag;

  /**
   * cardView18 and cardView19 are separate CardView children, distinct from the root CardView
   * returned by getRoot().
   */
  @NonNull
  public final CardView cardView18;

  @NonNull
  public final CardView cardView19;

  @NonNull
  public final TextView decision;

  @NonNull
  public final TextView decisionTitle;

  /**
   * A TextView, despite the name; click handling goes on the text view itself.
   */
  @NonNull
  public final TextView detailedInfoBtn;

  /**
   * A CardView, not a Button, so clicks must be handled on the card itself.
   */
  @NonNull
  public final CardView giveAccessButton;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView parents;

  @NonNull
  public final TextView parentsTitle;

  /**
   * A nested CardView looked up by ID, separate from rootView; bind does not check whether
   * profileImage and name sit inside it.
   */
  @NonNull
  public final CardView pictureAndNameContainer;

  /**
   * Typed as NITImageView, so that class's own methods are available without a cast.
   */
  @NonNull
  public final NITImageView profileImage;

  /**
   * A CheckBox, so checked state can be read or set here directly.
   */
  @NonNull
  public final CheckBox selectStudentCheckbox;

  /**
   * Private, so the only way to get an instance is through bind, after all seventeen lookups have
   * succeeded.
   */
  private ItemStudentInParentAcquaintanceBinding(@NonNull CardView rootView,
      @NonNull CustomTagView accessTag, @NonNull CustomTagView acquaintanceTag,
      @NonNull CardView cardView18, @NonNull CardView cardView19, @NonNull TextView decision,
      @NonNull TextView decisionTitle, @NonNull TextView detailedInfoBtn,
      @NonNull CardView giveAccessButton, @NonNull ImageView imageView48,
      @NonNull ImageView imageView49, @NonNull ImageView imageView50, @NonNull TextView name,
      @NonNull TextView parents, @NonNull TextView parentsTitle,
      @NonNull CardView pictureAndNameContainer, @NonNull NITImageView profileImage,
      @NonNull CheckBox selectStudentCheckbox) {
    this.rootView = rootView;
    this.accessTag = accessTag;
    this.acquaintanceTag = acquaintanceTag;
    this.cardView18 = cardView18;
    this.cardView19 = cardView19;
    this.decision = decision;
    this.decisionTitle = decisionTitle;
    this.detailedInfoBtn = detailedInfoBtn;
    this.giveAccessButton = giveAccessButton;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.imageView50 = imageView50;
    this.name = name;
    this.parents = parents;
    this.parentsTitle = parentsTitle;
    this.pictureAndNameContainer = pictureAndNameContainer;
    this.profileImage = profileImage;
    this.selectStudentCheckbox = selectStudentCheckbox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentInParentAcquaintanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentInParentAcquaintanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent; attachToParent true then
    // adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_student_in_parent_acquaintance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentInParentAcquaintanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so any break leaves id on the view that
    // was missing. The checks run in the order written here, starting with access_tag.
    missingId: {
      id = R.id.access_tag;
      CustomTagView accessTag = ViewBindings.findChildViewById(rootView, id);
      if (accessTag == null) {
        break missingId;
      }

      id = R.id.acquaintance_tag;
      CustomTagView acquaintanceTag = ViewBindings.findChildViewById(rootView, id);
      if (acquaintanceTag == null) {
        break missingId;
      }

      // The numbered CardViews are checked after both tags; a layout lacking acquaintance_tag and
      // cardView18 reports acquaintance_tag.
      id = R.id.cardView18;
      CardView cardView18 = ViewBindings.findChildViewById(rootView, id);
      if (cardView18 == null) {
        break missingId;
      }

      id = R.id.cardView19;
      CardView cardView19 = ViewBindings.findChildViewById(rootView, id);
      if (cardView19 == null) {
        break missingId;
      }

      id = R.id.decision;
      TextView decision = ViewBindings.findChildViewById(rootView, id);
      if (decision == null) {
        break missingId;
      }

      id = R.id.decision_title;
      TextView decisionTitle = ViewBindings.findChildViewById(rootView, id);
      if (decisionTitle == null) {
        break missingId;
      }

      id = R.id.detailed_info_btn;
      TextView detailedInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailedInfoBtn == null) {
        break missingId;
      }

      // give_access_button is resolved as a CardView; a view of a different type under this ID
      // would fail the assignment with ClassCastException rather than take the missing-ID path.
      id = R.id.give_access_button;
      CardView giveAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (giveAccessButton == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parents;
      TextView parents = ViewBindings.findChildViewById(rootView, id);
      if (parents == null) {
        break missingId;
      }

      id = R.id.parents_title;
      TextView parentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentsTitle == null) {
        break missingId;
      }

      id = R.id.picture_and_name_container;
      CardView pictureAndNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureAndNameContainer == null) {
        break missingId;
      }

      // The profile image must be an NITImageView; it is checked after picture_and_name_container
      // and before the final check box.
      id = R.id.profile_image;
      NITImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // select_student_checkbox is the last lookup, so it is reported only when every earlier view
      // was found.
      id = R.id.select_student_checkbox;
      CheckBox selectStudentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectStudentCheckbox == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, else ClassCastException; the arguments
      // follow the constructor's parameter order.
      return new ItemStudentInParentAcquaintanceBinding((CardView) rootView, accessTag,
          acquaintanceTag, cardView18, cardView19, decision, decisionTitle, detailedInfoBtn,
          giveAccessButton, imageView48, imageView49, imageView50, name, parents, parentsTitle,
          pictureAndNameContainer, profileImage, selectStudentCheckbox);
    }
    // Reached only through a break; getResourceName gives a readable name such as
    // com.gartalia.nit:id/profile_image for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
