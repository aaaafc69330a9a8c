/*
 * Keeps typed references to the twelve child views of the item_parent_acquainted layout, whose
 * root is a ConstraintLayout: two cards, six text views, an inner ConstraintLayout, a LinearLayout
 * and two images. The inflate overloads create the layout and pass the root to bind, which looks
 * up every child by id in a fixed order and either builds the holder or throws naming the first id
 * it did not find. Every child is required, so one absent id fails the whole binding. Callers then
 * fill and show or hide the views through the public fields, and place getRoot in a list or
 * parent.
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

public final class ItemParentAcquaintedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView acquaintanceLabelBg;

  @NonNull
  public final TextView acquaintanceLabelText;

  @NonNull
  public final TextView acquaintanceTitleText;

  /**
   * Found by id like the other children, so it is a view distinct from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final CardView blur;

  /**
   * Declared as a LinearLayout rather than a button widget, so any click listener for this control
   * goes on this container view.
   */
  @NonNull
  public final LinearLayout giveAccessButton;

  @NonNull
  public final ImageView iconParents;

  /**
   * The field name keeps the id_ prefix of its resource id, id_check_mark.
   */
  @NonNull
  public final ImageView idCheckMark;

  @NonNull
  public final TextView parentAccessText;

  @NonNull
  public final TextView parentsNamesText;

  @NonNull
  public final TextView pedagogicalCouncilDecision;

  @NonNull
  public final TextView studentName;

  private ItemParentAcquaintedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView acquaintanceLabelBg, @NonNull TextView acquaintanceLabelText,
      @NonNull TextView acquaintanceTitleText, @NonNull ConstraintLayout background,
      @NonNull CardView blur, @NonNull LinearLayout giveAccessButton,
      @NonNull ImageView iconParents, @NonNull ImageView idCheckMark,
      @NonNull TextView parentAccessText, @NonNull TextView parentsNamesText,
      @NonNull TextView pedagogicalCouncilDecision, @NonNull TextView studentName) {
    this.rootView = rootView;
    this.acquaintanceLabelBg = acquaintanceLabelBg;
    this.acquaintanceLabelText = acquaintanceLabelText;
    this.acquaintanceTitleText = acquaintanceTitleText;
    this.background = background;
    this.blur = blur;
    this.giveAccessButton = giveAccessButton;
    this.iconParents = iconParents;
    this.idCheckMark = idCheckMark;
    this.parentAccessText = parentAccessText;
    this.parentsNamesText = parentsNamesText;
    this.pedagogicalCouncilDecision = pedagogicalCouncilDecision;
    this.studentName = studentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentAcquaintedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout parameters until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentAcquaintedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it create layout parameters for the root, while false keeps the root
    // detached so bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.item_parent_acquainted, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentAcquaintedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the fields; for example, if blur and student_name are both
      // missing, the first four checks pass, blur breaks out and student_name is never checked, so
      // the message names blur.
      id = R.id.acquaintance_label_bg;
      CardView acquaintanceLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (acquaintanceLabelBg == null) {
        break missingId;
      }

      id = R.id.acquaintance_label_text;
      TextView acquaintanceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (acquaintanceLabelText == null) {
        break missingId;
      }

      id = R.id.acquaintance_title_text;
      TextView acquaintanceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (acquaintanceTitleText == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.blur;
      CardView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.give_access_button;
      LinearLayout giveAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (giveAccessButton == null) {
        break missingId;
      }

      id = R.id.icon_parents;
      ImageView iconParents = ViewBindings.findChildViewById(rootView, id);
      if (iconParents == null) {
        break missingId;
      }

      id = R.id.id_check_mark;
      ImageView idCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (idCheckMark == null) {
        break missingId;
      }

      id = R.id.parent_access_text;
      TextView parentAccessText = ViewBindings.findChildViewById(rootView, id);
      if (parentAccessText == null) {
        break missingId;
      }

      id = R.id.parents_names_text;
      TextView parentsNamesText = ViewBindings.findChildViewById(rootView, id);
      if (parentsNamesText == null) {
        break missingId;
      }

      id = R.id.pedagogical_council_decision;
      TextView pedagogicalCouncilDecision = ViewBindings.findChildViewById(rootView, id);
      if (pedagogicalCouncilDecision == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = ViewBindings.findChildViewById(rootView, id);
      if (studentName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is another type,
      // and only after all twelve children were found.
      return new ItemParentAcquaintedBinding((ConstraintLayout) rootView, acquaintanceLabelBg,
          acquaintanceLabelText, acquaintanceTitleText, background, blur, giveAccessButton,
          iconParents, idCheckMark, parentAccessText, parentsNamesText, pedagogicalCouncilDecision,
          studentName);
    }
    // getResourceName turns the failing numeric id into its package:type/name form, so the message
    // names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
