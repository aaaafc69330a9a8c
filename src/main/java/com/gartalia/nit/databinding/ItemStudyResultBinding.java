/*
 * Gives typed access to the twenty child views of the item_study_result layout: a CardView holding
 * mark containers and texts for the first semester, second semester, year and one further mark,
 * plus a label container, a number and a title. inflate creates the card detached, attaches it
 * when asked, and passes it to bind. bind checks the twenty ids one after another in alphabetical
 * id order and stops at the first that is absent, throwing NullPointerException with its resource
 * name. When all are found, it passes them with the root to the private constructor, and the
 * fields stay final after that.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.BorderCardView;

public final class ItemStudyResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cupLabel;

  /**
   * The four mark containers are typed BorderCardView, while the other card fields are plain
   * CardView, and bind's assignments cast to these exact types.
   */
  @NonNull
  public final BorderCardView firstMarkContainer;

  @NonNull
  public final TextView firstSemesterMarkText;

  @NonNull
  public final CardView firstSeptemberBg;

  /**
   * A LinearLayout, unlike the card-typed fields around it, so the view under label_container must
   * be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView number;

  @NonNull
  public final CardView numberContainer;

  @NonNull
  public final BorderCardView oneMarkContainer;

  @NonNull
  public final TextView oneMarkText;

  @NonNull
  public final BorderCardView secondMarkContainer;

  @NonNull
  public final TextView secondSemesterMarkText;

  @NonNull
  public final CardView secondSeptemberBg;

  /**
   * The only field typed as plain View, so any view class under the separator id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView yearBg;

  @NonNull
  public final BorderCardView yearMarkContainer;

  @NonNull
  public final TextView yearMarkText;

  /**
   * Takes the root plus twenty views in the same order as the fields. Several parameters share a
   * type, so swapping two TextView arguments would still compile while binding the wrong views.
   */
  private ItemStudyResultBinding(@NonNull CardView rootView, @NonNull CardView cupLabel,
      @NonNull BorderCardView firstMarkContainer, @NonNull TextView firstSemesterMarkText,
      @NonNull CardView firstSeptemberBg, @NonNull LinearLayout labelContainer,
      @NonNull TextView number, @NonNull CardView numberContainer,
      @NonNull BorderCardView oneMarkContainer, @NonNull TextView oneMarkText,
      @NonNull BorderCardView secondMarkContainer, @NonNull TextView secondSemesterMarkText,
      @NonNull CardView secondSeptemberBg, @NonNull View separator, @NonNull TextView textView88,
      @NonNull TextView textView89, @NonNull TextView textView90, @NonNull TextView title,
      @NonNull CardView yearBg, @NonNull BorderCardView yearMarkContainer,
      @NonNull TextView yearMarkText) {
    this.rootView = rootView;
    this.cupLabel = cupLabel;
    this.firstMarkContainer = firstMarkContainer;
    this.firstSemesterMarkText = firstSemesterMarkText;
    this.firstSeptemberBg = firstSeptemberBg;
    this.labelContainer = labelContainer;
    this.number = number;
    this.numberContainer = numberContainer;
    this.oneMarkContainer = oneMarkContainer;
    this.oneMarkText = oneMarkText;
    this.secondMarkContainer = secondMarkContainer;
    this.secondSemesterMarkText = secondSemesterMarkText;
    this.secondSeptemberBg = secondSeptemberBg;
    this.separator = separator;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.title = title;
    this.yearBg = yearBg;
    this.yearMarkContainer = yearMarkContainer;
    this.yearMarkText = yearMarkText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returned as CardView, the type that bind cast the root to.
    return rootView;
  }

  @NonNull
  public static ItemStudyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card, not the parent, comes back for bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_study_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Twenty lookups, one per field, and a missing view late in the list is found only after all
    // earlier lookups succeed. Example: with textView89 and title both absent, the break happens
    // at textView89, the fifteenth check, and title is never looked up.
    missingId: {
      id = R.id.cup_label;
      CardView cupLabel = ViewBindings.findChildViewById(rootView, id);
      if (cupLabel == null) {
        break missingId;
      }

      id = R.id.first_mark_container;
      // Assigning the generic result to BorderCardView casts it, so a plain CardView under this id
      // would throw ClassCastException instead of taking the break.
      BorderCardView firstMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstMarkContainer == null) {
        break missingId;
      }

      id = R.id.first_semester_mark_text;
      TextView firstSemesterMarkText = ViewBindings.findChildViewById(rootView, id);
      if (firstSemesterMarkText == null) {
        break missingId;
      }

      id = R.id.first_september_bg;
      CardView firstSeptemberBg = ViewBindings.findChildViewById(rootView, id);
      if (firstSeptemberBg == null) {
        break missingId;
      }

      id = R.id.label_container;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_container;
      CardView numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.one_mark_container;
      BorderCardView oneMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneMarkContainer == null) {
        break missingId;
      }

      id = R.id.one_mark_text;
      TextView oneMarkText = ViewBindings.findChildViewById(rootView, id);
      if (oneMarkText == null) {
        break missingId;
      }

      id = R.id.second_mark_container;
      BorderCardView secondMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondMarkContainer == null) {
        break missingId;
      }

      id = R.id.second_semester_mark_text;
      TextView secondSemesterMarkText = ViewBindings.findChildViewById(rootView, id);
      if (secondSemesterMarkText == null) {
        break missingId;
      }

      id = R.id.second_september_bg;
      CardView secondSeptemberBg = ViewBindings.findChildViewById(rootView, id);
      if (secondSeptemberBg == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year_bg;
      CardView yearBg = ViewBindings.findChildViewById(rootView, id);
      if (yearBg == null) {
        break missingId;
      }

      id = R.id.year_mark_container;
      BorderCardView yearMarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearMarkContainer == null) {
        break missingId;
      }

      id = R.id.year_mark_text;
      TextView yearMarkText = ViewBindings.findChildViewById(rootView, id);
      if (yearMarkText == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters; the root cast is the last step that can
      // fail.
      return new ItemStudyResultBinding((CardView) rootView, cupLabel, firstMarkContainer,
          firstSemesterMarkText, firstSeptemberBg, labelContainer, number, numberContainer,
          oneMarkContainer, oneMarkText, secondMarkContainer, secondSemesterMarkText,
          secondSeptemberBg, separator, textView88, textView89, textView90, title, yearBg,
          yearMarkContainer, yearMarkText);
    }
    // id holds the last id assigned before the break, which is the missing one, such as
    // "com.gartalia.nit:id/year_mark_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of the @NonNull bind never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
