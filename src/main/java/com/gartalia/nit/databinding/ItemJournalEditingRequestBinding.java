/*
 * Gives typed access to the views of the item_journal_editing_request layout, whose root is a
 * CardView. Both inflate overloads expand the layout and pass its root to bind. bind looks up
 * eleven child views by ID and calls the private constructor only when all of them are found, so
 * every public field is non-null. Callers read the views from the public final fields and the root
 * from getRoot. A layout that lacks any of the IDs makes bind throw, and no binding is returned.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemJournalEditingRequestBinding implements ViewBinding {
  /**
   * This is the same object bind received, stored as a CardView, so getRoot can return it without
   * callers casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final CardView journalEditResultCard;

  @NonNull
  public final TextView newMarkText;

  @NonNull
  public final TextView oldMarkText;

  @NonNull
  public final TextView requestDescription;

  @NonNull
  public final TextView requestTitle;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final CardView statusBg;

  @NonNull
  public final TextView statusText;

  private ItemJournalEditingRequestBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView date,
      @NonNull ImageView imageView23, @NonNull CardView journalEditResultCard,
      @NonNull TextView newMarkText, @NonNull TextView oldMarkText,
      @NonNull TextView requestDescription, @NonNull TextView requestTitle,
      @NonNull TextView resultText, @NonNull CardView statusBg, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.date = date;
    this.imageView23 = imageView23;
    this.journalEditResultCard = journalEditResultCard;
    this.newMarkText = newMarkText;
    this.oldMarkText = oldMarkText;
    this.requestDescription = requestDescription;
    this.requestTitle = requestTitle;
    this.resultText = resultText;
    this.statusBg = statusBg;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalEditingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params built from a parent, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalEditingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, while the parent still lets
    // the inflater build the root's layout params. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_journal_editing_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root goes to bind, so each field points into this freshly inflated tree.
    return bind(root);
  }

  @NonNull
  public static ItemJournalEditingRequestBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      // Lookups run in this fixed order, so with both date and status_text missing, the message
      // names date.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.journal_edit_result_card;
      CardView journalEditResultCard = ViewBindings.findChildViewById(rootView, id);
      if (journalEditResultCard == null) {
        break missingId;
      }

      id = R.id.new_mark_text;
      TextView newMarkText = ViewBindings.findChildViewById(rootView, id);
      if (newMarkText == null) {
        break missingId;
      }

      id = R.id.old_mark_text;
      TextView oldMarkText = ViewBindings.findChildViewById(rootView, id);
      if (oldMarkText == null) {
        break missingId;
      }

      id = R.id.request_description;
      TextView requestDescription = ViewBindings.findChildViewById(rootView, id);
      if (requestDescription == null) {
        break missingId;
      }

      id = R.id.request_title;
      TextView requestTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestTitle == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.status_bg;
      CardView statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // This line runs only when all eleven lookups succeeded. The cast throws ClassCastException
      // if the layout's root is not a CardView.
      return new ItemJournalEditingRequestBinding((CardView) rootView, constraintLayout4, date,
          imageView23, journalEditResultCard, newMarkText, oldMarkText, requestDescription,
          requestTitle, resultText, statusBg, statusText);
    }
    // getResourceName turns the int ID into its package:type/entry name, for example one ending in
    // id/request_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path no binding is built, and the caller gets an exception naming the missing view
    // instead of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
