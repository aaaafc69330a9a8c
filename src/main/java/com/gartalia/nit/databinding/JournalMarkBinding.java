/*
 * Binds the journal_mark layout, a ConstraintLayout root showing a mark value with absence,
 * comment and lock icons and a transfer overlay view. Both inflate overloads end in bind, which
 * resolves five child IDs in order and fails on the first one missing, so every field of a
 * returned binding is non-null. markRoot is the root view itself, not a separate child.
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

public final class JournalMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icAbsenceTip;

  @NonNull
  public final ImageView icComment;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ConstraintLayout markRoot;

  @NonNull
  public final TextView markValue;

  /**
   * Typed as plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View transferOverlay;

  private JournalMarkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icAbsenceTip,
      @NonNull ImageView icComment, @NonNull ImageView icLock, @NonNull ConstraintLayout markRoot,
      @NonNull TextView markValue, @NonNull View transferOverlay) {
    this.rootView = rootView;
    this.icAbsenceTip = icAbsenceTip;
    this.icComment = icComment;
    this.icLock = icLock;
    this.markRoot = markRoot;
    this.markValue = markValue;
    this.transferOverlay = transferOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JournalMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JournalMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment under control here, so calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.journal_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JournalMarkBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the constructor and lands at the exception, with id still
    // set to the ID just searched, such as transfer_overlay when the overlay is absent.
    missingId: {
      id = R.id.ic_absence_tip;
      ImageView icAbsenceTip = ViewBindings.findChildViewById(rootView, id);
      if (icAbsenceTip == null) {
        break missingId;
      }

      id = R.id.ic_comment;
      ImageView icComment = ViewBindings.findChildViewById(rootView, id);
      if (icComment == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById only searches the root's descendants.
      // This cast and the one below throw ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout markRoot = (ConstraintLayout) rootView;

      id = R.id.mark_value;
      TextView markValue = ViewBindings.findChildViewById(rootView, id);
      if (markValue == null) {
        break missingId;
      }

      id = R.id.transfer_overlay;
      View transferOverlay = ViewBindings.findChildViewById(rootView, id);
      if (transferOverlay == null) {
        break missingId;
      }

      return new JournalMarkBinding((ConstraintLayout) rootView, icAbsenceTip, icComment, icLock,
          markRoot, markValue, transferOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
