/*
 * Wraps the views of the fragment_profile layout in typed, non-null fields, so callers can reach
 * them without their own id lookups. Both inflate overloads build the view tree from the layout
 * and pass it to bind, and bind can also wrap a tree inflated elsewhere. bind is the only caller
 * of the private constructor. It looks up 32 child views by id in a fixed order and throws on the
 * first one that is missing, so any instance it returns has every field set. The ScrollView at the
 * top of the tree is kept privately and returned by getRoot.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;

/**
 * Every field is final and assigned once in the constructor, so a binding stays tied to the tree
 * it was built from. Inflating again produces a new instance holding new views.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed as ScrollView because bind casts the root it receives to that
   * type; it is exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout attentionLayout;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final TextView birthdateValue;

  @NonNull
  public final CardView cardRecordButton;

  @NonNull
  public final LinearLayout changePasswordBtn;

  @NonNull
  public final CardView copyIdBtn;

  @NonNull
  public final CardView dateOfBirthContainer;

  @NonNull
  public final CardView emailContainer;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind accepts a view of
   * any class under this id.
   */
  @NonNull
  public final View imageAction;

  @NonNull
  public final ImageView imageIndication;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final CardView numberContainer;

  @NonNull
  public final TextView nushText;

  @NonNull
  public final TextView phoneNumberValue;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final NITImageView profileImage;

  /**
   * A LinearLayout found by R.id.root among the tree's descendants; it is a different object from
   * rootView, which is what getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView userIdTxt;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CardView view30;

  /**
   * Many parameters share a type (TextView, CardView, ImageView, Guideline), so reordering them
   * here or in the call in bind would still compile but would assign views to the wrong fields.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull LinearLayout attentionLayout,
      @NonNull TextView attentionText, @NonNull TextView birthdateValue,
      @NonNull CardView cardRecordButton, @NonNull LinearLayout changePasswordBtn,
      @NonNull CardView copyIdBtn, @NonNull CardView dateOfBirthContainer,
      @NonNull CardView emailContainer, @NonNull TextView emailValue,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull View imageAction, @NonNull ImageView imageIndication, @NonNull ImageView imageView4,
      @NonNull ImageView imageView42, @NonNull ImageView imageView43, @NonNull ImageView imageView44,
      @NonNull ImageView imageView46, @NonNull CardView numberContainer, @NonNull TextView nushText,
      @NonNull TextView phoneNumberValue, @NonNull CardView profileCard,
      @NonNull NITImageView profileImage, @NonNull LinearLayout root, @NonNull TextView textView3,
      @NonNull TextView textView81, @NonNull TextView textView82, @NonNull TextView textView83,
      @NonNull TextView userIdTxt, @NonNull TextView userName, @NonNull CardView view30) {
    this.rootView = rootView;
    this.attentionLayout = attentionLayout;
    this.attentionText = attentionText;
    this.birthdateValue = birthdateValue;
    this.cardRecordButton = cardRecordButton;
    this.changePasswordBtn = changePasswordBtn;
    this.copyIdBtn = copyIdBtn;
    this.dateOfBirthContainer = dateOfBirthContainer;
    this.emailContainer = emailContainer;
    this.emailValue = emailValue;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageAction = imageAction;
    this.imageIndication = imageIndication;
    this.imageView4 = imageView4;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.imageView46 = imageView46;
    this.numberContainer = numberContainer;
    this.nushText = nushText;
    this.phoneNumberValue = phoneNumberValue;
    this.profileCard = profileCard;
    this.profileImage = profileImage;
    this.root = root;
    this.textView3 = textView3;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.userIdTxt = userIdTxt;
    this.userName = userName;
    this.view30 = view30;
  }

  /**
   * Returns the same ScrollView on every call; the covariant return type spares callers a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root are not turned into layout params, and the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate lets a non-null parent supply layout params for the root without
    // attaching it, and makes inflate return the new root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent makes this line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's ScrollView root, or the cast at the end throws
   * ClassCastException, and only after every lookup has succeeded. Views are found among
   * rootView's descendants, so any tree that contains these ids passes the checks.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw; the only normal exit is the return, so reaching the code after the block means a
    // view was missing. The checks stop at the first gap: if both attention_text and email_value
    // are absent, only attention_text is reported.
    missingId: {
      id = R.id.attention_layout;
      // findChildViewById returns null when no descendant has the id. The generic result is cast
      // to the local's type, so a view of another class under this id throws ClassCastException
      // here instead of returning null.
      LinearLayout attentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.attention_text;
      TextView attentionText = ViewBindings.findChildViewById(rootView, id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.birthdate_value;
      TextView birthdateValue = ViewBindings.findChildViewById(rootView, id);
      if (birthdateValue == null) {
        break missingId;
      }

      id = R.id.card_record_button;
      CardView cardRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (cardRecordButton == null) {
        break missingId;
      }

      id = R.id.change_password_btn;
      LinearLayout changePasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordBtn == null) {
        break missingId;
      }

      id = R.id.copy_id_btn;
      CardView copyIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyIdBtn == null) {
        break missingId;
      }

      id = R.id.date_of_birth_container;
      CardView dateOfBirthContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthContainer == null) {
        break missingId;
      }

      id = R.id.email_container;
      CardView emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_value;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.image_action;
      View imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.imageIndication;
      ImageView imageIndication = ViewBindings.findChildViewById(rootView, id);
      if (imageIndication == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.number_container;
      CardView numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.nush_text;
      TextView nushText = ViewBindings.findChildViewById(rootView, id);
      if (nushText == null) {
        break missingId;
      }

      id = R.id.phone_number_value;
      TextView phoneNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberValue == null) {
        break missingId;
      }

      id = R.id.profile_card;
      CardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profile_image;
      NITImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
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

      id = R.id.view30;
      CardView view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      // This line is reached only when all 32 lookups returned non-null, which is what keeps every
      // @NonNull field true.
      return new FragmentProfileBinding((ScrollView) rootView, attentionLayout, attentionText,
          birthdateValue, cardRecordButton, changePasswordBtn, copyIdBtn, dateOfBirthContainer,
          emailContainer, emailValue, guideline7, guideline8, guideline9, imageAction,
          imageIndication, imageView4, imageView42, imageView43, imageView44, imageView46,
          numberContainer, nushText, phoneNumberValue, profileCard, profileImage, root, textView3,
          textView81, textView82, textView83, userIdTxt, userName, view30);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the resource's
    // full name, which ends in id/ and the entry, for example attention_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the id's name in its message and no partial binding is returned, so
    // callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
