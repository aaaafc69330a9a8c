/*
 * Binds the views of the bottom_sheet_nush_mark_explanation layout to typed fields, so callers can
 * reach each child without their own findViewById calls. A caller gets an instance through
 * inflate, which inflates the layout and hands its root to bind, or calls bind directly on a view
 * that already holds the layout. bind looks up every required child by its id in a fixed order.
 * Only when all are found does it build the object through the private constructor; the first id
 * that is not found ends the lookup with a NullPointerException naming that id. After construction
 * the fields never change, and getRoot returns the root FrameLayout.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.BorderCardView;

/**
 * Immutable holder: every field is final and is assigned once in the private constructor, which
 * only bind calls, so each view field refers to a view that was present when the binding was made.
 */
public final class BottomSheetNushMarkExplanationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, whose return type
   * narrows ViewBinding's View to FrameLayout; bind therefore requires the root to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The BorderCardView fields below, from borderCardVie2 through borderCardView76, are each filled
   * by bind from the child with the same-named R.id.
   */
  @NonNull
  public final BorderCardView borderCardVie2;

  @NonNull
  public final BorderCardView borderCardView;

  @NonNull
  public final BorderCardView borderCardView14;

  @NonNull
  public final BorderCardView borderCardView15;

  @NonNull
  public final BorderCardView borderCardView21;

  @NonNull
  public final BorderCardView borderCardView3;

  @NonNull
  public final BorderCardView borderCardView35;

  @NonNull
  public final BorderCardView borderCardView355;

  @NonNull
  public final BorderCardView borderCardView4;

  @NonNull
  public final BorderCardView borderCardView5;

  @NonNull
  public final BorderCardView borderCardView6;

  @NonNull
  public final BorderCardView borderCardView66;

  @NonNull
  public final BorderCardView borderCardView7;

  @NonNull
  public final BorderCardView borderCardView76;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView digitalBlock;

  /**
   * Guidelines are ConstraintLayout helpers that only anchor constraints, yet bind still requires
   * them, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardView formedBlock;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final CardView levelBlock;

  @NonNull
  public final BorderCardView noMarkView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The TextView fields run from textView1 to textView999 in string-sorted order, the same order
   * used for the constructor parameters and the lookups in bind.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView1011;

  @NonNull
  public final TextView textView10111;

  @NonNull
  public final TextView textView101111;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView1022;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView761;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textView989;

  @NonNull
  public final TextView textView9899;

  @NonNull
  public final TextView textView98997;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView textView999;

  /**
   * Typed as plain View, so a child of any view class with this id passes the lookup in bind.
   */
  @NonNull
  public final View view32;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. Parameters
   * are positional and many share a type: swapping two TextView arguments here or in bind would
   * still compile but would wire a field to the wrong view.
   */
  private BottomSheetNushMarkExplanationBinding(@NonNull FrameLayout rootView,
      @NonNull BorderCardView borderCardVie2, @NonNull BorderCardView borderCardView,
      @NonNull BorderCardView borderCardView14, @NonNull BorderCardView borderCardView15,
      @NonNull BorderCardView borderCardView21, @NonNull BorderCardView borderCardView3,
      @NonNull BorderCardView borderCardView35, @NonNull BorderCardView borderCardView355,
      @NonNull BorderCardView borderCardView4, @NonNull BorderCardView borderCardView5,
      @NonNull BorderCardView borderCardView6, @NonNull BorderCardView borderCardView66,
      @NonNull BorderCardView borderCardView7, @NonNull BorderCardView borderCardView76,
      @NonNull ImageView closeButton, @NonNull CardView digitalBlock,
      @NonNull Guideline endGuideline, @NonNull CardView formedBlock, @NonNull ImageView infoImg,
      @NonNull CardView levelBlock, @NonNull BorderCardView noMarkView,
      @NonNull Guideline startGuideline, @NonNull TextView textView1, @NonNull TextView textView101,
      @NonNull TextView textView1011, @NonNull TextView textView10111,
      @NonNull TextView textView101111, @NonNull TextView textView102,
      @NonNull TextView textView1022, @NonNull TextView textView103, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView33, @NonNull TextView textView76,
      @NonNull TextView textView761, @NonNull TextView textView90, @NonNull TextView textView94,
      @NonNull TextView textView95, @NonNull TextView textView96, @NonNull TextView textView97,
      @NonNull TextView textView98, @NonNull TextView textView989, @NonNull TextView textView9899,
      @NonNull TextView textView98997, @NonNull TextView textView99, @NonNull TextView textView999,
      @NonNull View view32) {
    // Plain assignments only; no view is inspected or changed, so building the binding has no
    // effect on the layout.
    this.rootView = rootView;
    this.borderCardVie2 = borderCardVie2;
    this.borderCardView = borderCardView;
    this.borderCardView14 = borderCardView14;
    this.borderCardView15 = borderCardView15;
    this.borderCardView21 = borderCardView21;
    this.borderCardView3 = borderCardView3;
    this.borderCardView35 = borderCardView35;
    this.borderCardView355 = borderCardView355;
    this.borderCardView4 = borderCardView4;
    this.borderCardView5 = borderCardView5;
    this.borderCardView6 = borderCardView6;
    this.borderCardView66 = borderCardView66;
    this.borderCardView7 = borderCardView7;
    this.borderCardView76 = borderCardView76;
    this.closeButton = closeButton;
    this.digitalBlock = digitalBlock;
    this.endGuideline = endGuideline;
    this.formedBlock = formedBlock;
    this.infoImg = infoImg;
    this.levelBlock = levelBlock;
    this.noMarkView = noMarkView;
    this.startGuideline = startGuideline;
    this.textView1 = textView1;
    this.textView101 = textView101;
    this.textView1011 = textView1011;
    this.textView10111 = textView10111;
    this.textView101111 = textView101111;
    this.textView102 = textView102;
    this.textView1022 = textView1022;
    this.textView103 = textView103;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView33 = textView33;
    this.textView76 = textView76;
    this.textView761 = textView761;
    this.textView90 = textView90;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.textView989 = textView989;
    this.textView9899 = textView9899;
    this.textView98997 = textView98997;
    this.textView99 = textView99;
    this.textView999 = textView999;
    this.view32 = view32;
  }

  /**
   * Returns the same view that was passed to bind, which after inflate is the layout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root's layout_ attributes
   * from the XML are not turned into LayoutParams, and the view is left detached for the caller to
   * add.
   */
  @NonNull
  public static BottomSheetNushMarkExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNushMarkExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater uses parent only to build the root's
    // LayoutParams and returns the layout root itself rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.bottom_sheet_nush_mark_explanation, parent, false);
    // Adding the view by hand gives the same attached result as attachToRoot true while keeping
    // root pointing at the layout root. A parent is required whenever attachToParent is true,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so a layout lacking a required id throws only
    // after the view is already attached.
    return bind(root);
  }

  /**
   * Works on any view that holds this layout, not only one from inflate; rootView must be a
   * FrameLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static BottomSheetNushMarkExplanationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, when a break leaves the block, it still holds
    // the id of the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and the return at its
    // end is reached only when every lookup found its view. Lookups run in the listed order, so
    // only the first missing id is reported; if both textView2 and view32 are absent, the break
    // happens at textView2 and view32 is never searched.
    missingId: {
      id = R.id.borderCardVie2;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the id. Its generic result is cast to the declared type on assignment,
      // so a child of another class with this id throws ClassCastException instead of reaching the
      // null check.
      BorderCardView borderCardVie2 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardVie2 == null) {
        break missingId;
      }

      id = R.id.borderCardView;
      BorderCardView borderCardView = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView == null) {
        break missingId;
      }

      id = R.id.borderCardView14;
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

      id = R.id.borderCardView3;
      BorderCardView borderCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView3 == null) {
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

      id = R.id.borderCardView4;
      BorderCardView borderCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView4 == null) {
        break missingId;
      }

      id = R.id.borderCardView5;
      BorderCardView borderCardView5 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView5 == null) {
        break missingId;
      }

      id = R.id.borderCardView6;
      BorderCardView borderCardView6 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView6 == null) {
        break missingId;
      }

      id = R.id.borderCardView66;
      BorderCardView borderCardView66 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView66 == null) {
        break missingId;
      }

      id = R.id.borderCardView7;
      BorderCardView borderCardView7 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView7 == null) {
        break missingId;
      }

      id = R.id.borderCardView76;
      BorderCardView borderCardView76 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView76 == null) {
        break missingId;
      }

      // The R.id names from here on are snake_case, such as close_button, while the fields are
      // camelCase, so searching the layout for a field name will not find its id.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.digital_block;
      CardView digitalBlock = ViewBindings.findChildViewById(rootView, id);
      if (digitalBlock == null) {
        break missingId;
      }

      // Guidelines draw nothing, yet this lookup makes end_guideline as required as the visible
      // views.
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.formed_block;
      CardView formedBlock = ViewBindings.findChildViewById(rootView, id);
      if (formedBlock == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.level_block;
      CardView levelBlock = ViewBindings.findChildViewById(rootView, id);
      if (levelBlock == null) {
        break missingId;
      }

      id = R.id.no_mark_view;
      BorderCardView noMarkView = ViewBindings.findChildViewById(rootView, id);
      if (noMarkView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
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

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView1022;
      TextView textView1022 = ViewBindings.findChildViewById(rootView, id);
      if (textView1022 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView761;
      TextView textView761 = ViewBindings.findChildViewById(rootView, id);
      if (textView761 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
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

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.textView999;
      TextView textView999 = ViewBindings.findChildViewById(rootView, id);
      if (textView999 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every constructor argument is non-null.
      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, matching getRoot's return type; it runs
      // only after all children were found.
      return new BottomSheetNushMarkExplanationBinding((FrameLayout) rootView, borderCardVie2,
          borderCardView, borderCardView14, borderCardView15, borderCardView21, borderCardView3,
          borderCardView35, borderCardView355, borderCardView4, borderCardView5, borderCardView6,
          borderCardView66, borderCardView7, borderCardView76, closeButton, digitalBlock,
          endGuideline, formedBlock, infoImg, levelBlock, noMarkView, startGuideline, textView1,
          textView101, textView1011, textView10111, textView101111, textView102, textView1022,
          textView103, textView2, textView3, textView33, textView76, textView761, textView90,
          textView94, textView95, textView96, textView97, textView98, textView989, textView9899,
          textView98997, textView99, textView999, view32);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message reads like "Missing required view with ID:
    // com.gartalia.nit:id/textView2" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of inflate, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
