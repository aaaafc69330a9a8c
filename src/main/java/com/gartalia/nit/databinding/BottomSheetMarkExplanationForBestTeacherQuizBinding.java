/*
 * Gives typed access to eighteen child views of the
 * bottom_sheet_mark_explanation_for_best_teacher_quiz layout and to its ConstraintLayout root:
 * five BorderCardView instances, nine TextViews, an ImageView, two Guidelines and one plain View.
 * Both inflate overloads feed the inflated root into bind, which resolves each id in a fixed
 * order, stops at the first one it cannot find and throws with that id's resource name, or else
 * passes all eighteen views to the private constructor. The instance holds only final references,
 * assigned once in the constructor.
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
import com.gartalia.nit.app.ui.card_view.BorderCardView;

/**
 * Implements ViewBinding, whose getRoot is narrowed here to return ConstraintLayout.
 */
public final class BottomSheetMarkExplanationForBestTeacherQuizBinding implements ViewBinding {
  /**
   * The root is not among the eighteen looked-up views; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five BorderCardView fields are separate lookups of separate ids; each must be present or
   * bind throws.
   */
  @NonNull
  public final BorderCardView borderCardView14;

  @NonNull
  public final BorderCardView borderCardView15;

  @NonNull
  public final BorderCardView borderCardView21;

  @NonNull
  public final BorderCardView borderCardView35;

  @NonNull
  public final BorderCardView borderCardView355;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView1011;

  @NonNull
  public final TextView textView10111;

  @NonNull
  public final TextView textView101111;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView989;

  @NonNull
  public final TextView textView9899;

  @NonNull
  public final TextView textView98997;

  @NonNull
  public final View view5;

  /**
   * Private; parameters follow the same order as the lookups in bind and the field declarations,
   * so the call in bind has to match when a parameter is added or moved.
   */
  private BottomSheetMarkExplanationForBestTeacherQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull BorderCardView borderCardView14, @NonNull BorderCardView borderCardView15,
      @NonNull BorderCardView borderCardView21, @NonNull BorderCardView borderCardView35,
      @NonNull BorderCardView borderCardView355, @NonNull ImageView closeButton,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull TextView textView1011, @NonNull TextView textView10111,
      @NonNull TextView textView101111, @NonNull TextView textView3, @NonNull TextView textView33,
      @NonNull TextView textView94, @NonNull TextView textView989,
      @NonNull TextView textView9899, @NonNull TextView textView98997, @NonNull View view5) {
    this.rootView = rootView;
    this.borderCardView14 = borderCardView14;
    this.borderCardView15 = borderCardView15;
    this.borderCardView21 = borderCardView21;
    this.borderCardView35 = borderCardView35;
    this.borderCardView355 = borderCardView355;
    this.closeButton = closeButton;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.textView1011 = textView1011;
    this.textView10111 = textView10111;
    this.textView101111 = textView101111;
    this.textView3 = textView3;
    this.textView33 = textView33;
    this.textView94 = textView94;
    this.textView989 = textView989;
    this.textView9899 = textView9899;
    this.textView98997 = textView98997;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; it is the view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static BottomSheetMarkExplanationForBestTeacherQuizBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no container LayoutParams and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMarkExplanationForBestTeacherQuizBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; passing true would return
    // parent, which bind could not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.bottom_sheet_mark_explanation_for_best_teacher_quiz, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child; the LayoutParams that inflate produced for
      // parent above stay on the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMarkExplanationForBestTeacherQuizBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup returns null it names that view for the
    // error path.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null, so with several ids absent only the
      // earliest one, for example borderCardView14 before view5, appears in the exception.
      id = R.id.borderCardView14;
      // findChildViewById checks only below rootView, so an id placed on rootView itself would
      // count as missing.
      BorderCardView borderCardView14 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView14 == null) {
        break missingId;
      }

      id = R.id.borderCardView15;
      BorderCardView borderCardView15 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView15 == null) {
        break missingId;
      }

      id = R.id.borderCardView21;
      BorderCardView borderCardView21 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView21 == null) {
        break missingId;
      }

      id = R.id.borderCardView35;
      BorderCardView borderCardView35 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView35 == null) {
        break missingId;
      }

      id = R.id.borderCardView355;
      BorderCardView borderCardView355 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView355 == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView1011;
      TextView textView1011 = ViewBindings.findChildViewById(rootView, id);
      if (textView1011 == null) {
        break missingId;
      }

      id = R.id.textView10111;
      TextView textView10111 = ViewBindings.findChildViewById(rootView, id);
      if (textView10111 == null) {
        break missingId;
      }

      id = R.id.textView101111;
      TextView textView101111 = ViewBindings.findChildViewById(rootView, id);
      if (textView101111 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView989;
      TextView textView989 = ViewBindings.findChildViewById(rootView, id);
      if (textView989 == null) {
        break missingId;
      }

      id = R.id.textView9899;
      TextView textView9899 = ViewBindings.findChildViewById(rootView, id);
      if (textView9899 == null) {
        break missingId;
      }

      id = R.id.textView98997;
      TextView textView98997 = ViewBindings.findChildViewById(rootView, id);
      if (textView98997 == null) {
        break missingId;
      }

      // view5 is typed as plain View, so any view class with this id satisfies the lookup.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when none of the eighteen lookups broke out of the block.
      return new BottomSheetMarkExplanationForBestTeacherQuizBinding((ConstraintLayout) rootView,
          borderCardView14, borderCardView15, borderCardView21, borderCardView35, borderCardView355,
          closeButton, endGuideline, startGuideline, textView1011, textView10111, textView101111,
          textView3, textView33, textView94, textView989, textView9899, textView98997, view5);
    }
    // Uses the resource name rather than the raw integer, for example "com.gartalia.nit:id/view5",
    // so the failing view is readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind before any instance exists, so callers never hold a partially
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
