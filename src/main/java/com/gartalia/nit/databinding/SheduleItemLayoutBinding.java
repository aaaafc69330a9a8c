/*
 * Exposes the nine views of the shedule_item_layout resource, two CardViews and seven TextViews
 * under a ConstraintLayout root, as final typed fields. An instance comes from inflate, which
 * inflates the resource, optionally adds it to a parent and then calls bind, or from bind directly
 * on a view that already contains these children. bind checks the children one at a time in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so a holder
 * never exists with a missing view.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class SheduleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView fds;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView lessonCounter;

  @NonNull
  public final CardView lessonNumber;

  @NonNull
  public final TextView lessonNumberText;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  private SheduleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView5, @NonNull TextView className, @NonNull TextView fds,
      @NonNull TextView groupName, @NonNull TextView lessonCounter,
      @NonNull CardView lessonNumber, @NonNull TextView lessonNumberText,
      @NonNull TextView subject, @NonNull TextView time) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.className = className;
    this.fds = fds;
    this.groupName = groupName;
    this.lessonCounter = lessonCounter;
    this.lessonNumber = lessonNumber;
    this.lessonNumberText = lessonNumberText;
    this.subject = subject;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheduleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is what bind needs, which is why attaching happens
    // separately through addView after inflation.
    View root = inflater.inflate(R.layout.shedule_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheduleItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches rootView's children for that id and leaves the block on a miss.
    // For example, if fds is absent, the cardView5 and class_name lookups succeed, then the break
    // leaves id equal to R.id.fds, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.fds;
      TextView fds = ViewBindings.findChildViewById(rootView, id);
      if (fds == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.lessonCounter;
      TextView lessonCounter = ViewBindings.findChildViewById(rootView, id);
      if (lessonCounter == null) {
        break missingId;
      }

      id = R.id.lesson_number;
      CardView lessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumber == null) {
        break missingId;
      }

      id = R.id.lesson_number_text;
      TextView lessonNumberText = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumberText == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups succeeded. The cast requires the root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new SheduleItemLayoutBinding((ConstraintLayout) rootView, cardView5, className, fds,
          groupName, lessonCounter, lessonNumber, lessonNumberText, subject, time);
    }
    // Continuing the fds example, the message reads Missing required view with ID: followed by a
    // name ending in id/fds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
