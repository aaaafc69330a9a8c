/*
 * Binds the fragment_class_leader layout, whose root is a ScrollView, to typed final fields.
 * inflate builds the tree from that layout, optionally adds it to a parent, then calls bind. bind
 * finds each required child by id in field order and passes them to the private constructor, or
 * throws NullPointerException naming the first id it could not find. Unlike the journal binding,
 * there is no public root field, so the ScrollView is reachable only through getRoot.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Instances exist only through bind, whose null checks ensure each field refers to a view found in
 * the tree.
 */
public final class FragmentClassLeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set from a cast in bind, so a root that is not a ScrollView fails
   * with ClassCastException once all the lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout attRecord;

  @NonNull
  public final ConstraintLayout briefingRecord;

  @NonNull
  public final TextView cardRecordText;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardView marksRecord;

  @NonNull
  public final CardView nushBtn;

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
  public final ImageView rightArrow5;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  /**
   * Declared and looked up as ImageView, like textView65, so code using it gets ImageView methods,
   * not TextView ones.
   */
  @NonNull
  public final ImageView textView64;

  @NonNull
  public final ImageView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView68;

  /**
   * Many parameters share a type, among them five ImageView arrows and four CardViews, so an
   * out-of-order call still compiles and puts views into the wrong fields; keep the order aligned
   * with the fields and with the call in bind.
   */
  private FragmentClassLeaderBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout attRecord, @NonNull ConstraintLayout briefingRecord,
      @NonNull TextView cardRecordText, @NonNull CardView cardView4,
      @NonNull Guideline endGuideline, @NonNull CardView marksRecord, @NonNull CardView nushBtn,
      @NonNull CardView reportCard, @NonNull ImageView rightArrow, @NonNull ImageView rightArrow2,
      @NonNull ImageView rightArrow3, @NonNull ImageView rightArrow4,
      @NonNull ImageView rightArrow5, @NonNull View separator, @NonNull Guideline startGuideline,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull ImageView textView64,
      @NonNull ImageView textView65, @NonNull TextView textView66, @NonNull TextView textView68) {
    this.rootView = rootView;
    this.attRecord = attRecord;
    this.briefingRecord = briefingRecord;
    this.cardRecordText = cardRecordText;
    this.cardView4 = cardView4;
    this.endGuideline = endGuideline;
    this.marksRecord = marksRecord;
    this.nushBtn = nushBtn;
    this.reportCard = reportCard;
    this.rightArrow = rightArrow;
    this.rightArrow2 = rightArrow2;
    this.rightArrow3 = rightArrow3;
    this.rightArrow4 = rightArrow4;
    this.rightArrow5 = rightArrow5;
    this.separator = separator;
    this.startGuideline = startGuideline;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView68 = textView68;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is attached nowhere and gets no LayoutParams built from a container;
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.fragment_class_leader, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassLeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.att_record;
      // The search covers only views below rootView, so the ScrollView root itself is never
      // matched by an id here.
      ConstraintLayout attRecord = ViewBindings.findChildViewById(rootView, id);
      if (attRecord == null) {
        break missingId;
      }

      id = R.id.briefing_record;
      ConstraintLayout briefingRecord = ViewBindings.findChildViewById(rootView, id);
      if (briefingRecord == null) {
        break missingId;
      }

      id = R.id.card_record_text;
      TextView cardRecordText = ViewBindings.findChildViewById(rootView, id);
      if (cardRecordText == null) {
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

      id = R.id.marks_record;
      CardView marksRecord = ViewBindings.findChildViewById(rootView, id);
      if (marksRecord == null) {
        break missingId;
      }

      id = R.id.nush_btn;
      CardView nushBtn = ViewBindings.findChildViewById(rootView, id);
      if (nushBtn == null) {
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

      // If right_arrow_2 is absent, id stays R.id.right_arrow_2 after the break and the message
      // ends in id/right_arrow_2; right_arrow_3 onward are never checked, so only the first gap is
      // reported.
      id = R.id.right_arrow_2;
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

      id = R.id.right_arrow_5;
      ImageView rightArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow5 == null) {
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

      id = R.id.textView65;
      ImageView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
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

      // The ScrollView cast comes after every lookup has succeeded, so a wrong root type with all
      // children present fails here and not with the missing-view error.
      return new FragmentClassLeaderBinding((ScrollView) rootView, attRecord, briefingRecord,
          cardRecordText, cardView4, endGuideline, marksRecord, nushBtn, reportCard, rightArrow,
          rightArrow2, rightArrow3, rightArrow4, rightArrow5, separator, startGuideline, textView34,
          textView35, textView64, textView65, textView66, textView68);
    }
    // id still holds the id of the failed lookup, because each step sets id before searching and
    // breaks right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    // Every exit from bind is either this throw or the return above, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
