/*
 * Binds the fragment_journal_editing_request_details layout to typed view references. Both inflate
 * overloads build the view tree and hand it to bind, which looks up 42 required child views by ID
 * and passes them to the private constructor; getRoot returns the root ConstraintLayout. Because
 * every path to an instance goes through bind, a binding exists only when every listed view was
 * found. All fields are final and set once, so a binding stays tied to the one view tree it was
 * built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

/**
 * Implements ViewBinding so code that handles bindings in general can still reach the root view
 * through getRoot.
 */
public final class FragmentJournalEditingRequestDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NITImageButton, so bind fails with ClassCastException if the view found under this ID
   * is of another class.
   */
  @NonNull
  public final NITImageButton acceptBtn;

  @NonNull
  public final LinearLayout acceptDeclineView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView createdAtDate;

  @NonNull
  public final TextView editingDateText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView fromUserName;

  /**
   * A Guideline is itself a View, so bind finds it and requires it like any other child, even
   * though it is only a layout reference.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView newMarkText;

  @NonNull
  public final TextView oldMarkText;

  @NonNull
  public final TextView reasonOfChangeText;

  @NonNull
  public final NITImageButton rejectBtn;

  @NonNull
  public final TextView rejectionReasonText;

  @NonNull
  public final CardView requestRejectionReasonView;

  @NonNull
  public final CardView statusBg;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView studentText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView type;

  /**
   * Declared as plain View, so bind accepts any view class under this ID and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view2;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor does no checks of its own.
   */
  private FragmentJournalEditingRequestDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton acceptBtn, @NonNull LinearLayout acceptDeclineView,
      @NonNull CardView cardView2, @NonNull TextView classText, @NonNull TextView createdAtDate,
      @NonNull TextView editingDateText, @NonNull TextView emailText,
      @NonNull TextView fromUserName, @NonNull Guideline guideline6, @NonNull ImageView imageView24,
      @NonNull TextView newMarkText, @NonNull TextView oldMarkText,
      @NonNull TextView reasonOfChangeText, @NonNull NITImageButton rejectBtn,
      @NonNull TextView rejectionReasonText, @NonNull CardView requestRejectionReasonView,
      @NonNull CardView statusBg, @NonNull TextView statusText, @NonNull TextView studentText,
      @NonNull TextView subjectText, @NonNull TextView textView, @NonNull TextView textView11,
      @NonNull TextView textView49, @NonNull TextView textView50, @NonNull TextView textView55,
      @NonNull TextView textView56, @NonNull TextView textView59, @NonNull TextView textView61,
      @NonNull TextView textView63, @NonNull TextView textView65, @NonNull TextView textView67,
      @NonNull TextView textView70, @NonNull TextView type, @NonNull View view18,
      @NonNull View view19, @NonNull View view2, @NonNull View view20, @NonNull View view21,
      @NonNull View view22, @NonNull View view23, @NonNull View view24, @NonNull View view25) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.acceptDeclineView = acceptDeclineView;
    this.cardView2 = cardView2;
    this.classText = classText;
    this.createdAtDate = createdAtDate;
    this.editingDateText = editingDateText;
    this.emailText = emailText;
    this.fromUserName = fromUserName;
    this.guideline6 = guideline6;
    this.imageView24 = imageView24;
    this.newMarkText = newMarkText;
    this.oldMarkText = oldMarkText;
    this.reasonOfChangeText = reasonOfChangeText;
    this.rejectBtn = rejectBtn;
    this.rejectionReasonText = rejectionReasonText;
    this.requestRejectionReasonView = requestRejectionReasonView;
    this.statusBg = statusBg;
    this.statusText = statusText;
    this.studentText = studentText;
    this.subjectText = subjectText;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView59 = textView59;
    this.textView61 = textView61;
    this.textView63 = textView63;
    this.textView65 = textView65;
    this.textView67 = textView67;
    this.textView70 = textView70;
    this.type = type;
    this.view18 = view18;
    this.view19 = view19;
    this.view2 = view2;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast to use
   * constraint-layout methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root is inflated without parent layout
   * params and left detached.
   */
  @NonNull
  public static FragmentJournalEditingRequestDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalEditingRequestDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from the parent while keeping
    // the root detached; it is attached below only when asked.
    View root = inflater.inflate(R.layout.fragment_journal_editing_request_details, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check in bind applies to freshly inflated
    // trees too.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. It throws NullPointerException naming the
   * first missing ID, or ClassCastException if a found view, or rootView itself, has an unexpected
   * class.
   */
  @NonNull
  public static FragmentJournalEditingRequestDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block, and the return
    // inside runs only when all 42 lookups succeed, so code after the block is reached only on a
    // missing view.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if reject_btn and type are
      // both absent, reject_btn is checked first and is the only one reported.
      id = R.id.accept_btn;
      // The lookup's generic result is cast to NITImageButton at this assignment, which is where a
      // class mismatch would surface.
      NITImageButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.accept_decline_view;
      LinearLayout acceptDeclineView = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeclineView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.class_text;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.created_at_date;
      TextView createdAtDate = ViewBindings.findChildViewById(rootView, id);
      if (createdAtDate == null) {
        break missingId;
      }

      id = R.id.editing_date_text;
      TextView editingDateText = ViewBindings.findChildViewById(rootView, id);
      if (editingDateText == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.from_user_name;
      TextView fromUserName = ViewBindings.findChildViewById(rootView, id);
      if (fromUserName == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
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

      id = R.id.reason_of_change_text;
      TextView reasonOfChangeText = ViewBindings.findChildViewById(rootView, id);
      if (reasonOfChangeText == null) {
        break missingId;
      }

      id = R.id.reject_btn;
      NITImageButton rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      id = R.id.rejection_reason_text;
      TextView rejectionReasonText = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReasonText == null) {
        break missingId;
      }

      id = R.id.request_rejection_reason_view;
      CardView requestRejectionReasonView = ViewBindings.findChildViewById(rootView, id);
      if (requestRejectionReasonView == null) {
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

      id = R.id.student_text;
      TextView studentText = ViewBindings.findChildViewById(rootView, id);
      if (studentText == null) {
        break missingId;
      }

      id = R.id.subject_text;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // view2 is checked after view19 and before view20, so the order follows the names as text,
      // not as numbers; this only changes which ID a failure reports.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root, and it runs only after
      // every lookup has passed. Arguments must follow the constructor's parameter order: many are
      // TextViews, so swapping two of them would still compile and silently bind the wrong views.
      return new FragmentJournalEditingRequestDetailsBinding((ConstraintLayout) rootView,
          acceptBtn, acceptDeclineView, cardView2, classText, createdAtDate, editingDateText,
          emailText, fromUserName, guideline6, imageView24, newMarkText, oldMarkText,
          reasonOfChangeText, rejectBtn, rejectionReasonText, requestRejectionReasonView, statusBg,
          statusText, studentText, subjectText, textView, textView11, textView49, textView50,
          textView55, textView56, textView59, textView61, textView63, textView65, textView67,
          textView70, type, view18, view19, view2, view20, view21, view22, view23, view24, view25);
    }
    // Turns the numeric ID held in id into its full resource name of the form package:type/entry,
    // so a missing accept_btn is reported by a name ending in id/accept_btn rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
