/*
 * Binds the fragment_successful_quiz_data_sent layout's root, a complete button, a header text and
 * a plain view named view7 into one immutable object. Both inflate overloads end in bind, which
 * requires all three child ids. If any is absent, it throws and names the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentSuccessfulQuizDataSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button completeButton;

  @NonNull
  public final TextView header;

  /**
   * Declared as a plain View, so any view class with id view7 satisfies bind, and callers must
   * cast before widget-specific calls.
   */
  @NonNull
  public final View view7;

  private FragmentSuccessfulQuizDataSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button completeButton, @NonNull TextView header, @NonNull View view7) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.header = header;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessfulQuizDataSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessfulQuizDataSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_successful_quiz_data_sent, parent, false);
    // parent must be non-null here; the inflate above left the root detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessfulQuizDataSentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run complete_button, header, view7; a break skips the constructor and reports
    // whichever of these failed first.
    missingId: {
      id = R.id.complete_button;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new FragmentSuccessfulQuizDataSentBinding((ConstraintLayout) rootView, completeButton,
          header, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
