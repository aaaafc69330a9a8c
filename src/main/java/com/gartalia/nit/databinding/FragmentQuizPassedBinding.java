/*
 * Wraps the views of the fragment_quiz_passed layout in typed, non-null fields, with a
 * ConstraintLayout as root. Both inflate overloads end in bind, which looks up 12 child views by
 * id in a fixed order. The binding is created only if every lookup succeeds; otherwise a
 * NullPointerException names the first missing id. getRoot returns the root that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentQuizPassedBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts its argument to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the tree, distinct from rootView although both have the same type;
   * leaveReview is likewise a separate child.
   */
  @NonNull
  public final ConstraintLayout generateCertificate;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ConstraintLayout leaveReview;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  /**
   * Every child argument shares its type with at least one other (two ConstraintLayout, four
   * ImageView, six TextView), so reordering same-typed arguments here or in bind compiles but
   * binds the wrong views.
   */
  private FragmentQuizPassedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout generateCertificate, @NonNull ImageView imageView36,
      @NonNull ImageView imageView38, @NonNull ImageView imageView39,
      @NonNull ImageView imageView40, @NonNull ConstraintLayout leaveReview,
      @NonNull TextView textView69, @NonNull TextView textView71, @NonNull TextView textView73,
      @NonNull TextView textView74, @NonNull TextView textView75, @NonNull TextView textView76) {
    this.rootView = rootView;
    this.generateCertificate = generateCertificate;
    this.imageView36 = imageView36;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.leaveReview = leaveReview;
    this.textView69 = textView69;
    this.textView71 = textView71;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizPassedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params, and
    // the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, which is what bind must
    // receive. Attaching, if requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_passed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose descendants carry these ids and whose root is a ConstraintLayout. The
   * ids are checked before the root's type, so a root of the wrong type with all children present
   * fails at the cast, not with the missing-view message.
   */
  @NonNull
  public static FragmentQuizPassedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Control leaves this block only by the return or by a break, and a break skips straight to
    // the name lookup below. If both imageView38 and textView74 are missing, only imageView38 is
    // reported, because it is checked first.
    missingId: {
      id = R.id.generate_certificate;
      ConstraintLayout generateCertificate = ViewBindings.findChildViewById(rootView, id);
      if (generateCertificate == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.leave_review;
      ConstraintLayout leaveReview = ViewBindings.findChildViewById(rootView, id);
      if (leaveReview == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      // Reached only after all 12 lookups returned non-null, so every @NonNull field of the new
      // binding holds a view.
      return new FragmentQuizPassedBinding((ConstraintLayout) rootView, generateCertificate,
          imageView36, imageView38, imageView39, imageView40, leaveReview, textView69, textView71,
          textView73, textView74, textView75, textView76);
    }
    // getResourceName resolves the last id assigned, which is the one whose lookup failed, into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
