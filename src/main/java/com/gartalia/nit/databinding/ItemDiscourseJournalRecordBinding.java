/*
 * Holds typed references to the views of a record row whose root is a ConstraintLayout: one
 * NeumorphCardView and five text views. Either inflate overload builds the layout and delegates to
 * bind, which resolves each child by ID in a fixed order and either returns a fully populated
 * holder or throws. The fields are final and assigned once in the private constructor, so a holder
 * never changes which views it points to.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

import soup.neumorphism.NeumorphCardView;

public final class ItemDiscourseJournalRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphCardView additionalOptionsBtn;

  @NonNull
  public final TextView classThemeTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView homeworkTxt;

  @NonNull
  public final TextView indexTxt;

  @NonNull
  public final TextView textView20;

  private ItemDiscourseJournalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphCardView additionalOptionsBtn, @NonNull TextView classThemeTxt,
      @NonNull TextView dateTxt, @NonNull TextView homeworkTxt, @NonNull TextView indexTxt,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.additionalOptionsBtn = additionalOptionsBtn;
    this.classThemeTxt = classThemeTxt;
    this.dateTxt = dateTxt;
    this.homeworkTxt = homeworkTxt;
    this.indexTxt = indexTxt;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscourseJournalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscourseJournalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is left to the next step;
    // calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_discourse_journal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscourseJournalRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go through ViewBindings.findChildViewById, which searches the root's descendants;
    // the first null result breaks out of this block with id still set to that lookup's ID, so the
    // views after it are never searched.
    missingId: {
      id = R.id.additional_options_btn;
      NeumorphCardView additionalOptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (additionalOptionsBtn == null) {
        break missingId;
      }

      id = R.id.class_theme_txt;
      TextView classThemeTxt = ViewBindings.findChildViewById(rootView, id);
      if (classThemeTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.homework_txt;
      TextView homeworkTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeworkTxt == null) {
        break missingId;
      }

      id = R.id.index_txt;
      TextView indexTxt = ViewBindings.findChildViewById(rootView, id);
      if (indexTxt == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new ItemDiscourseJournalRecordBinding((ConstraintLayout) rootView, additionalOptionsBtn,
          classThemeTxt, dateTxt, homeworkTxt, indexTxt, textView20);
    }
    // Runs only after a break; a missing date_txt, for example, produces "Missing required view
    // with ID: com.gartalia.nit:id/date_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
