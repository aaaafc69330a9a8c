/*
 * Groups the root and twelve child views of the fragment_successfull_registration layout into one
 * immutable object: texts, images, their background views and two guidelines. The inflate
 * overloads build the layout and hand the root to bind, and bind can also be given a root inflated
 * elsewhere. bind resolves the ids in alphabetical order of their names, and every one is
 * required. The first missing id stops construction with an exception naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentSuccessfullRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the three LogoBg fields are typed only as View, so bind accepts any view class
   * under those ids.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView gmailImage;

  @NonNull
  public final View gmailLogoBg;

  @NonNull
  public final ImageView mailLogo;

  @NonNull
  public final View mailLogoBg;

  @NonNull
  public final ImageView outlookImage;

  @NonNull
  public final View outlookLogoBg;

  @NonNull
  public final TextView sendLetterAgain;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to an instance is through bind after all twelve lookups have
   * succeeded.
   */
  private FragmentSuccessfullRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull Guideline endGuideline, @NonNull ImageView gmailImage,
      @NonNull View gmailLogoBg, @NonNull ImageView mailLogo, @NonNull View mailLogoBg,
      @NonNull ImageView outlookImage, @NonNull View outlookLogoBg,
      @NonNull TextView sendLetterAgain, @NonNull Guideline startGuideline,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.endGuideline = endGuideline;
    this.gmailImage = gmailImage;
    this.gmailLogoBg = gmailLogoBg;
    this.mailLogo = mailLogo;
    this.mailLogoBg = mailLogoBg;
    this.outlookImage = outlookImage;
    this.outlookLogoBg = outlookLogoBg;
    this.sendLetterAgain = sendLetterAgain;
    this.startGuideline = startGuideline;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessfullRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessfullRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but is not attached through the inflater, because
    // that would return the parent instead of the layout root that bind searches.
    View root = inflater.inflate(R.layout.fragment_successfull_registration, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessfullRegistrationBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name it.
    int id;
    // Every break leaves this block before the constructor. With both sub_title and title missing,
    // only sub_title is reported, because it is looked up first.
    missingId: {
      id = R.id.background;
      // Only the root's descendants are searched, so an id carried solely by the root view itself
      // counts as missing.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.gmail_image;
      ImageView gmailImage = ViewBindings.findChildViewById(rootView, id);
      if (gmailImage == null) {
        break missingId;
      }

      id = R.id.gmail_logo_bg;
      View gmailLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (gmailLogoBg == null) {
        break missingId;
      }

      id = R.id.mail_logo;
      ImageView mailLogo = ViewBindings.findChildViewById(rootView, id);
      if (mailLogo == null) {
        break missingId;
      }

      id = R.id.mail_logo_bg;
      View mailLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (mailLogoBg == null) {
        break missingId;
      }

      id = R.id.outlook_image;
      ImageView outlookImage = ViewBindings.findChildViewById(rootView, id);
      if (outlookImage == null) {
        break missingId;
      }

      id = R.id.outlook_logo_bg;
      View outlookLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (outlookLogoBg == null) {
        break missingId;
      }

      id = R.id.send_letter_again;
      TextView sendLetterAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendLetterAgain == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSuccessfullRegistrationBinding((ConstraintLayout) rootView, background,
          endGuideline, gmailImage, gmailLogoBg, mailLogo, mailLogoBg, outlookImage, outlookLogoBg,
          sendLetterAgain, startGuideline, subTitle, title);
    }
    // The resource name has the form package:type/entry, for example ending in
    // id/send_letter_again when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
