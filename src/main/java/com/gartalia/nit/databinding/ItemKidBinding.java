/*
 * Gives typed access to the views of the item_kid layout, whose root is a CardView. Inflating goes
 * through bind, which looks up thirty-six views by ID in a fixed order and casts the root once
 * more for the public root field. Only after that does it build the binding through the private
 * constructor. Each of the thirty-seven public fields is therefore a non-null reference into one
 * inflated tree, and root and getRoot return the same CardView. A missing ID, or a root that is
 * not a CardView, ends bind with an exception and no binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;

public final class ItemKidBinding implements ViewBinding {
  /**
   * This backs getRoot. bind stores the same object here and in the public root field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowImg1;

  @NonNull
  public final ImageView arrowImg2;

  @NonNull
  public final ImageView arrowImg3;

  @NonNull
  public final CardView btdAddToOlympiad;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView88;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final CardView chatBtn;

  @NonNull
  public final ConstraintLayout childNavigationContainer;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final CardView classView;

  @NonNull
  public final CardView connectToSchoolButton;

  @NonNull
  public final CardView copyIdBtn;

  @NonNull
  public final CardView dairyBtn;

  @NonNull
  public final LinearLayout detailedInfo;

  @NonNull
  public final CardView editButton;

  @NonNull
  public final CardView graduatedView;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView icThreeDots;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final CardView marksBtn;

  @NonNull
  public final CardView notConfirmedUserView;

  @NonNull
  public final TextView nushBtnText;

  @NonNull
  public final CardView nushButton;

  @NonNull
  public final TextView olympiadText;

  /**
   * The field is declared as NITImageView, so the view under profile_image must be of that class.
   * A plain ImageView there throws ClassCastException at the assignment in bind rather than taking
   * the missing-ID path.
   */
  @NonNull
  public final NITImageView profileImage;

  /**
   * This view is not found by ID. It is the root itself, so root and getRoot() are the same object
   * for every instance.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ConstraintLayout schoolContainer;

  @NonNull
  public final TextView schoolNameText;

  @NonNull
  public final CardView schoolView;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final CardView threeDotsButton;

  @NonNull
  public final TextView userIdTxt;

  @NonNull
  public final TextView userName;

  /**
   * The parameters follow the field order. Only bind calls this, passing the root view twice, once
   * as rootView and once as root.
   */
  private ItemKidBinding(@NonNull CardView rootView, @NonNull ImageView arrowImg1,
      @NonNull ImageView arrowImg2, @NonNull ImageView arrowImg3,
      @NonNull CardView btdAddToOlympiad, @NonNull CardView cardView6, @NonNull CardView cardView7,
      @NonNull CardView cardView8, @NonNull CardView cardView88, @NonNull CardView cardView9,
      @NonNull CardView chatBtn, @NonNull ConstraintLayout childNavigationContainer,
      @NonNull TextView classNameText, @NonNull CardView classView,
      @NonNull CardView connectToSchoolButton, @NonNull CardView copyIdBtn,
      @NonNull CardView dairyBtn, @NonNull LinearLayout detailedInfo, @NonNull CardView editButton,
      @NonNull CardView graduatedView, @NonNull ImageView icEdit, @NonNull ImageView icThreeDots,
      @NonNull ImageView infoBtn, @NonNull LinearLayout labelContainer, @NonNull CardView marksBtn,
      @NonNull CardView notConfirmedUserView, @NonNull TextView nushBtnText,
      @NonNull CardView nushButton, @NonNull TextView olympiadText,
      @NonNull NITImageView profileImage, @NonNull CardView root,
      @NonNull ConstraintLayout schoolContainer, @NonNull TextView schoolNameText,
      @NonNull CardView schoolView, @NonNull TextView textView100,
      @NonNull CardView threeDotsButton, @NonNull TextView userIdTxt, @NonNull TextView userName) {
    this.rootView = rootView;
    this.arrowImg1 = arrowImg1;
    this.arrowImg2 = arrowImg2;
    this.arrowImg3 = arrowImg3;
    this.btdAddToOlympiad = btdAddToOlympiad;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.cardView88 = cardView88;
    this.cardView9 = cardView9;
    this.chatBtn = chatBtn;
    this.childNavigationContainer = childNavigationContainer;
    this.classNameText = classNameText;
    this.classView = classView;
    this.connectToSchoolButton = connectToSchoolButton;
    this.copyIdBtn = copyIdBtn;
    this.dairyBtn = dairyBtn;
    this.detailedInfo = detailedInfo;
    this.editButton = editButton;
    this.graduatedView = graduatedView;
    this.icEdit = icEdit;
    this.icThreeDots = icThreeDots;
    this.infoBtn = infoBtn;
    this.labelContainer = labelContainer;
    this.marksBtn = marksBtn;
    this.notConfirmedUserView = notConfirmedUserView;
    this.nushBtnText = nushBtnText;
    this.nushButton = nushButton;
    this.olympiadText = olympiadText;
    this.profileImage = profileImage;
    this.root = root;
    this.schoolContainer = schoolContainer;
    this.schoolNameText = schoolNameText;
    this.schoolView = schoolView;
    this.textView100 = textView100;
    this.threeDotsButton = threeDotsButton;
    this.userIdTxt = userIdTxt;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView as the public root field.
    return rootView;
  }

  @NonNull
  public static ItemKidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added by addView below. The parent is still used to
    // build the root's layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_kid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root passed to bind is the one just inflated, so every field refers into this new tree.
    return bind(root);
  }

  @NonNull
  public static ItemKidBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view that failed. The
      // three arrow images are checked first, so a layout lacking arrow_img_1 is reported as that,
      // even if later views are gone too.
      id = R.id.arrow_img_1;
      ImageView arrowImg1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg1 == null) {
        break missingId;
      }

      id = R.id.arrow_img_2;
      ImageView arrowImg2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg2 == null) {
        break missingId;
      }

      id = R.id.arrow_img_3;
      ImageView arrowImg3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg3 == null) {
        break missingId;
      }

      id = R.id.btd_add_to_olympiad;
      CardView btdAddToOlympiad = ViewBindings.findChildViewById(rootView, id);
      if (btdAddToOlympiad == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      // The cardView IDs are checked in the string order of their names, so cardView88 is checked
      // before cardView9. When both are missing, the message names cardView88.
      id = R.id.cardView88;
      CardView cardView88 = ViewBindings.findChildViewById(rootView, id);
      if (cardView88 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      CardView chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.child_navigation_container;
      ConstraintLayout childNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (childNavigationContainer == null) {
        break missingId;
      }

      id = R.id.class_name_text;
      TextView classNameText = ViewBindings.findChildViewById(rootView, id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.class_view;
      CardView classView = ViewBindings.findChildViewById(rootView, id);
      if (classView == null) {
        break missingId;
      }

      id = R.id.connect_to_school_button;
      CardView connectToSchoolButton = ViewBindings.findChildViewById(rootView, id);
      if (connectToSchoolButton == null) {
        break missingId;
      }

      id = R.id.copy_id_btn;
      CardView copyIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyIdBtn == null) {
        break missingId;
      }

      id = R.id.dairy_btn;
      CardView dairyBtn = ViewBindings.findChildViewById(rootView, id);
      if (dairyBtn == null) {
        break missingId;
      }

      // detailed_info, and later label_container, must be LinearLayouts. A view of another class
      // under either ID throws ClassCastException at the assignment, not the missing-ID exception.
      id = R.id.detailed_info;
      LinearLayout detailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailedInfo == null) {
        break missingId;
      }

      id = R.id.edit_button;
      CardView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.graduated_view;
      CardView graduatedView = ViewBindings.findChildViewById(rootView, id);
      if (graduatedView == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.ic_three_dots;
      ImageView icThreeDots = ViewBindings.findChildViewById(rootView, id);
      if (icThreeDots == null) {
        break missingId;
      }

      id = R.id.info_btn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.label_container;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.marks_btn;
      CardView marksBtn = ViewBindings.findChildViewById(rootView, id);
      if (marksBtn == null) {
        break missingId;
      }

      id = R.id.not_confirmed_user_view;
      CardView notConfirmedUserView = ViewBindings.findChildViewById(rootView, id);
      if (notConfirmedUserView == null) {
        break missingId;
      }

      id = R.id.nush_btn_text;
      TextView nushBtnText = ViewBindings.findChildViewById(rootView, id);
      if (nushBtnText == null) {
        break missingId;
      }

      id = R.id.nush_button;
      CardView nushButton = ViewBindings.findChildViewById(rootView, id);
      if (nushButton == null) {
        break missingId;
      }

      id = R.id.olympiad_text;
      TextView olympiadText = ViewBindings.findChildViewById(rootView, id);
      if (olympiadText == null) {
        break missingId;
      }

      id = R.id.profile_image;
      NITImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root field needs no lookup; the root itself is cast here, between profile_image and
      // school_container. If profile_image is missing, the missing-ID exception comes first. If
      // every earlier view is present but the root is not a CardView, ClassCastException is thrown
      // before the school views are checked.
      CardView root = (CardView) rootView;

      // These last seven lookups run only after the root cast has succeeded.
      id = R.id.school_container;
      ConstraintLayout schoolContainer = ViewBindings.findChildViewById(rootView, id);
      if (schoolContainer == null) {
        break missingId;
      }

      id = R.id.school_name_text;
      TextView schoolNameText = ViewBindings.findChildViewById(rootView, id);
      if (schoolNameText == null) {
        break missingId;
      }

      id = R.id.school_view;
      CardView schoolView = ViewBindings.findChildViewById(rootView, id);
      if (schoolView == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.three_dots_button;
      CardView threeDotsButton = ViewBindings.findChildViewById(rootView, id);
      if (threeDotsButton == null) {
        break missingId;
      }

      id = R.id.user_id_txt;
      TextView userIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (userIdTxt == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This line runs only after all thirty-six lookups and the cast succeeded. (CardView)
      // rootView and root are the same object, stored in both rootView and root.
      return new ItemKidBinding((CardView) rootView, arrowImg1, arrowImg2, arrowImg3,
          btdAddToOlympiad, cardView6, cardView7, cardView8, cardView88, cardView9, chatBtn,
          childNavigationContainer, classNameText, classView, connectToSchoolButton, copyIdBtn,
          dairyBtn, detailedInfo, editButton, graduatedView, icEdit, icThreeDots, infoBtn,
          labelContainer, marksBtn, notConfirmedUserView, nushBtnText, nushButton, olympiadText,
          profileImage, root, schoolContainer, schoolNameText, schoolView, textView100,
          threeDotsButton, userIdTxt, userName);
    }
    // getResourceName gives the ID's package:type/entry name, for example one ending in
    // id/user_name when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path no binding exists, and the caller gets an exception naming the first missing
    // view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
