/*
 * Binds the fragment_record_of_passes layout by finding its twelve required child views once and
 * keeping them in final fields beneath a ConstraintLayout root. inflate builds the layout,
 * optionally attaches it to a parent, and hands the root to bind; bind can also be called alone on
 * an existing tree. Lookups run in a fixed order, and the first absent id ends them with a
 * NullPointerException, so a constructed binding holds no null view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrencoskun.tableview.TableView;
import com.gartalia.nit.R;

public final class FragmentRecordOfPassesBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline center;

  @NonNull
  public final LinearLayoutCompat dateLayout;

  @NonNull
  public final Guideline endBorder;

  @NonNull
  public final ImageView icNextTimespan;

  @NonNull
  public final ImageView icPreviousTimespan;

  /**
   * Typed as the table library's TableView, so the layout must declare that class under this id,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TableView journal;

  @NonNull
  public final LinearLayout journalContainer;

  @NonNull
  public final LinearLayout screenStateIndication;

  @NonNull
  public final Guideline startBorder;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeSpanValue;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private FragmentRecordOfPassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline center, @NonNull LinearLayoutCompat dateLayout,
      @NonNull Guideline endBorder, @NonNull ImageView icNextTimespan,
      @NonNull ImageView icPreviousTimespan, @NonNull TableView journal,
      @NonNull LinearLayout journalContainer, @NonNull LinearLayout screenStateIndication,
      @NonNull Guideline startBorder, @NonNull ImageView stateImage, @NonNull TextView stateText,
      @NonNull TextView timeSpanValue) {
    this.rootView = rootView;
    this.center = center;
    this.dateLayout = dateLayout;
    this.endBorder = endBorder;
    this.icNextTimespan = icNextTimespan;
    this.icPreviousTimespan = icPreviousTimespan;
    this.journal = journal;
    this.journalContainer = journalContainer;
    this.screenStateIndication = screenStateIndication;
    this.startBorder = startBorder;
    this.stateImage = stateImage;
    this.stateText = stateText;
    this.timeSpanValue = timeSpanValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordOfPassesBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes get no parent LayoutParams until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordOfPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_record_of_passes, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordOfPassesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.center;
      // Each lookup searches rootView's subtree and yields null when the id is absent, which sends
      // control past the block to the throw.
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayoutCompat dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.end_border;
      Guideline endBorder = ViewBindings.findChildViewById(rootView, id);
      if (endBorder == null) {
        break missingId;
      }

      id = R.id.ic_next_timespan;
      ImageView icNextTimespan = ViewBindings.findChildViewById(rootView, id);
      if (icNextTimespan == null) {
        break missingId;
      }

      id = R.id.ic_previous_timespan;
      ImageView icPreviousTimespan = ViewBindings.findChildViewById(rootView, id);
      if (icPreviousTimespan == null) {
        break missingId;
      }

      id = R.id.journal;
      TableView journal = ViewBindings.findChildViewById(rootView, id);
      if (journal == null) {
        break missingId;
      }

      id = R.id.journal_container;
      LinearLayout journalContainer = ViewBindings.findChildViewById(rootView, id);
      if (journalContainer == null) {
        break missingId;
      }

      id = R.id.screen_state_indication;
      LinearLayout screenStateIndication = ViewBindings.findChildViewById(rootView, id);
      if (screenStateIndication == null) {
        break missingId;
      }

      id = R.id.start_border;
      Guideline startBorder = ViewBindings.findChildViewById(rootView, id);
      if (startBorder == null) {
        break missingId;
      }

      id = R.id.state_image;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.time_span_value;
      TextView timeSpanValue = ViewBindings.findChildViewById(rootView, id);
      if (timeSpanValue == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeeded; the cast requires the root handed to bind
      // to be a ConstraintLayout.
      return new FragmentRecordOfPassesBinding((ConstraintLayout) rootView, center, dateLayout,
          endBorder, icNextTimespan, icPreviousTimespan, journal, journalContainer,
          screenStateIndication, startBorder, stateImage, stateText, timeSpanValue);
    }
    // The message names the first missing id in lookup order, such as
    // "com.gartalia.nit:id/journal".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
