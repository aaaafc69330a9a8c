/*
 * Gives typed, non-null references to the views of the fragment_user_request_details layout. Both
 * inflate overloads read that layout and pass the new root to bind, which finds twenty-one child
 * views by id in a fixed order and hands them, with the root, to the private constructor. bind can
 * also be called on its own with a root inflated elsewhere. Any missing id stops the search and
 * raises an exception naming that id, so a built instance never holds a null view. All fields are
 * final and set once, so the binding keeps pointing at the views it found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class FragmentUserRequestDetailsBinding implements ViewBinding {
  /**
   * Root view of the layout. Its type follows from the cast in bind, and getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the app's NITImageButton class, as is rejectBtn. If the layout gives this id to
   * another view class, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NITImageButton acceptBtn;

  @NonNull
  public final LinearLayout acceptDeclineView;

  @NonNull
  public final TextView attachmentTitle;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final CardView cardView12;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, yet bind still
   * requires it, so removing it from the layout breaks binding.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView email;

  @NonNull
  public final NITImageButton rejectBtn;

  @NonNull
  public final TextView rejectionReasonText;

  @NonNull
  public final TextView requestDescription;

  @NonNull
  public final CardView requestRejectionReasonView;

  /**
   * Typed as plain View, as is separator2, so only base View methods are available here without a
   * cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final CardView statusBg;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private FragmentUserRequestDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton acceptBtn, @NonNull LinearLayout acceptDeclineView,
      @NonNull TextView attachmentTitle, @NonNull RecyclerView attachmentsRecyclerView,
      @NonNull CardView cardView12, @NonNull Guideline centerGuideline, @NonNull TextView date,
      @NonNull TextView email, @NonNull NITImageButton rejectBtn,
      @NonNull TextView rejectionReasonText, @NonNull TextView requestDescription,
      @NonNull CardView requestRejectionReasonView, @NonNull View separator1,
      @NonNull View separator2, @NonNull CardView statusBg, @NonNull TextView statusText,
      @NonNull RecyclerView subjectRecyclerView, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView50, @NonNull TextView userName) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.acceptDeclineView = acceptDeclineView;
    this.attachmentTitle = attachmentTitle;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.cardView12 = cardView12;
    this.centerGuideline = centerGuideline;
    this.date = date;
    this.email = email;
    this.rejectBtn = rejectBtn;
    this.rejectionReasonText = rejectionReasonText;
    this.requestDescription = requestDescription;
    this.requestRejectionReasonView = requestRejectionReasonView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.statusBg = statusBg;
    this.statusText = statusText;
    this.subjectRecyclerView = subjectRecyclerView;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView50 = textView50;
    this.userName = userName;
  }

  /**
   * Returns ConstraintLayout instead of View, so callers can use layout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot stays
    // false so that inflate returns the layout root itself, not the parent, and bind must receive
    // that root.
    View root = inflater.inflate(R.layout.fragment_user_request_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the caller must supply a parent in that case.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserRequestDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each step sets id before its lookup, and the first null result breaks out with id still on
    // that view, skipping every later lookup. For example, if accept_btn is found but
    // accept_decline_view is not, the second break leaves id equal to R.id.accept_decline_view.
    missingId: {
      id = R.id.accept_btn;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the variable's type on assignment.
      NITImageButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.accept_decline_view;
      LinearLayout acceptDeclineView = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeclineView == null) {
        break missingId;
      }

      id = R.id.attachment_title;
      TextView attachmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitle == null) {
        break missingId;
      }

      id = R.id.attachments_recycler_view;
      RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardView12;
      CardView cardView12 = ViewBindings.findChildViewById(rootView, id);
      if (cardView12 == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      id = R.id.request_description;
      TextView requestDescription = ViewBindings.findChildViewById(rootView, id);
      if (requestDescription == null) {
        break missingId;
      }

      id = R.id.request_rejection_reason_view;
      CardView requestRejectionReasonView = ViewBindings.findChildViewById(rootView, id);
      if (requestRejectionReasonView == null) {
        break missingId;
      }

      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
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

      id = R.id.subject_recycler_view;
      RecyclerView subjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentUserRequestDetailsBinding((ConstraintLayout) rootView, acceptBtn,
          acceptDeclineView, attachmentTitle, attachmentsRecyclerView, cardView12, centerGuideline,
          date, email, rejectBtn, rejectionReasonText, requestDescription,
          requestRejectionReasonView, separator1, separator2, statusBg, statusText,
          subjectRecyclerView, textView37, textView38, textView50, userName);
    }
    // Converts the numeric id to its package:type/entry name so the message is readable.
    // getResourceName throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates through inflate to the caller without any
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
