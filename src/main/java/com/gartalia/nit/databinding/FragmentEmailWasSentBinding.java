/*
 * Gives typed access to the views of the fragment_email_was_sent layout. inflate creates the tree
 * and hands its root to bind. bind resolves twelve required children by id, one after another, and
 * builds the binding only if every one is found. Otherwise it throws a NullPointerException naming
 * the first id it could not find. Three image fields each sit beside a plain View field whose name
 * ends in LogoBg, and all six are looked up separately.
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

public final class FragmentEmailWasSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView gmailImage;

  /**
   * Each LogoBg field is a plain View looked up separately from its image. Losing either half of a
   * pair from the layout makes bind throw.
   */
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
   * Stores the root and twelve references exactly as bind passes them. It is private, so bind is
   * the only source of instances.
   */
  private FragmentEmailWasSentBinding(@NonNull ConstraintLayout rootView,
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
    // Always the root that bind received, which is the view inflate created, not any parent.
    return rootView;
  }

  @NonNull
  public static FragmentEmailWasSentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailWasSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the inflated root. With true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_email_was_sent, parent, false);
    // Attaching happens here instead, and it needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailWasSentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups run in field order. If outlook_image were absent, the first six lookups would
    // succeed and the seventh would break out with id still at R.id.outlook_image. outlook_logo_bg
    // and the later views would be skipped.
    missingId: {
      id = R.id.background;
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

      // Only reached when all twelve views were found. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentEmailWasSentBinding((ConstraintLayout) rootView, background, endGuideline,
          gmailImage, gmailLogoBg, mailLogo, mailLogoBg, outlookImage, outlookLogoBg,
          sendLetterAgain, startGuideline, subTitle, title);
    }
    // id still holds the value set just before the failed lookup. getResourceName expands it to a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
