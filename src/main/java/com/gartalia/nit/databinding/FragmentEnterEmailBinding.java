/*
 * Binds the fragment_enter_email layout, which bind checks for six required child views. inflate
 * creates the tree and hands its root to bind. bind finds each view by id in a fixed order and
 * passes them to the private constructor. If any is missing, bind throws a NullPointerException
 * naming the first absent id instead of returning a partial binding.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;

public final class FragmentEnterEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's CustomEditText. A view of another class under email_input fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only source of instances. The constructor stores what it is given
   * without checks of its own.
   */
  private FragmentEnterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText emailInput, @NonNull Guideline endGuideline,
      @NonNull Button sendButton, @NonNull Guideline startGuideline,
      @NonNull TextView subTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.endGuideline = endGuideline;
    this.sendButton = sendButton;
    this.startGuideline = startGuideline;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root. With true the inflater would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_enter_email, parent, false);
    // Attached by hand, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Order matters only for reporting. If send_button and title_text were both absent, the
    // send_button lookup breaks first, so the message names send_button.
    missingId: {
      id = R.id.email_input;
      CustomEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached after all six lookups succeed. The root must be a ConstraintLayout for the cast to
      // pass.
      return new FragmentEnterEmailBinding((ConstraintLayout) rootView, emailInput, endGuideline,
          sendButton, startGuideline, subTitleText, titleText);
    }
    // Turns the id from the failed lookup into a readable name such as ...:id/email_input for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
