/*
 * Gives typed access to the views of the fragment_administrator_main_panel layout. inflate builds
 * the tree from that resource and hands its root to bind. bind looks up eighteen views by id
 * beneath the root, in the order the fields are declared, and passes them with the root, cast to
 * ScrollView, to the private constructor. The result holds final references that callers read
 * instead of searching the tree, and it is returned only when every lookup succeeded.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

/**
 * There are no setters and only final fields, so the set of views is fixed for the life of an
 * instance; a rebuilt tree needs a new bind call.
 */
public final class FragmentAdministratorMainPanelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout attRecord;

  @NonNull
  public final ConstraintLayout btnEducationAchievement;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardView journalOfChangesCard;

  @NonNull
  public final LinearLayout number2;

  @NonNull
  public final CardView reportCard;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final ImageView rightArrow3;

  @NonNull
  public final ImageView rightArrow4;

  @NonNull
  public final View separator;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  /**
   * Typed ImageView, matching the cast bind applies to the view under R.id.textView64; the field's
   * type follows that view's class.
   */
  @NonNull
  public final ImageView textView64;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView68;

  /**
   * Reached only from bind, after each argument has been checked for null; it assigns the
   * references and validates nothing.
   */
  private FragmentAdministratorMainPanelBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout attRecord, @NonNull ConstraintLayout btnEducationAchievement,
      @NonNull CardView cardView4, @NonNull Guideline endGuideline,
      @NonNull CardView journalOfChangesCard, @NonNull LinearLayout number2,
      @NonNull CardView reportCard, @NonNull ImageView rightArrow, @NonNull ImageView rightArrow2,
      @NonNull ImageView rightArrow3, @NonNull ImageView rightArrow4, @NonNull View separator,
      @NonNull Guideline startGuideline, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull ImageView textView64, @NonNull TextView textView66,
      @NonNull TextView textView68) {
    this.rootView = rootView;
    this.attRecord = attRecord;
    this.btnEducationAchievement = btnEducationAchievement;
    this.cardView4 = cardView4;
    this.endGuideline = endGuideline;
    this.journalOfChangesCard = journalOfChangesCard;
    this.number2 = number2;
    this.reportCard = reportCard;
    this.rightArrow = rightArrow;
    this.rightArrow2 = rightArrow2;
    this.rightArrow3 = rightArrow3;
    this.rightArrow4 = rightArrow4;
    this.separator = separator;
    this.startGuideline = startGuideline;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView64 = textView64;
    this.textView66 = textView66;
    this.textView68 = textView68;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Overrides ViewBinding.getRoot with ScrollView as the narrower return type, so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAdministratorMainPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdministratorMainPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, since with true inflate would return
    // parent and bind would search the wrong tree. parent is passed only so the root's layout
    // params suit it.
    View root = inflater.inflate(R.layout.fragment_administrator_main_panel, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdministratorMainPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first null breaks to the code after the block. One
    // missing view therefore stops the search, and only that id appears in the exception.
    missingId: {
      id = R.id.att_record;
      // The lookup covers every descendant of rootView's children but never rootView itself. The
      // assignment casts the result to ConstraintLayout, so another view class under att_record
      // throws ClassCastException rather than taking the missing-id path.
      ConstraintLayout attRecord = ViewBindings.findChildViewById(rootView, id);
      if (attRecord == null) {
        break missingId;
      }

      id = R.id.btn_education_achievement;
      ConstraintLayout btnEducationAchievement = ViewBindings.findChildViewById(rootView, id);
      if (btnEducationAchievement == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.journal_of_changes_card;
      CardView journalOfChangesCard = ViewBindings.findChildViewById(rootView, id);
      if (journalOfChangesCard == null) {
        break missingId;
      }

      id = R.id.number_2;
      LinearLayout number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.report_card;
      CardView reportCard = ViewBindings.findChildViewById(rootView, id);
      if (reportCard == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow_2;
      // An id like right_arrow_2 maps to the local and field rightArrow2: underscores are dropped
      // and the character after each one is upper-cased.
      ImageView rightArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow2 == null) {
        break missingId;
      }

      id = R.id.right_arrow_3;
      ImageView rightArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow3 == null) {
        break missingId;
      }

      id = R.id.right_arrow_4;
      ImageView rightArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow4 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView64;
      ImageView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      // If the layout's root is not a ScrollView, this cast throws ClassCastException even though
      // every child id was found.
      return new FragmentAdministratorMainPanelBinding((ScrollView) rootView, attRecord,
          btnEducationAchievement, cardView4, endGuideline, journalOfChangesCard, number2,
          reportCard, rightArrow, rightArrow2, rightArrow3, rightArrow4, separator, startGuideline,
          textView34, textView35, textView64, textView66, textView68);
    }
    // id still holds the id that failed, because each lookup assigns it before searching. For
    // example a missing right_arrow_3 reports "com.gartalia.nit:id/right_arrow_3".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive an instance with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
