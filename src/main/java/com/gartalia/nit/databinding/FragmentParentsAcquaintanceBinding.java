/*
 * Gives typed access to the seven views of the fragment_parents_acquaintance layout, whose top
 * element is a ConstraintLayout. Either inflate overload builds the tree and hands the root to
 * bind. bind finds each view by ID and constructs the binding only when all seven are present.
 * Otherwise it throws a NullPointerException with the absent ID's resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentParentsAcquaintanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  /**
   * A guideline only positions other views and draws nothing, but it is looked up like any other
   * view, so a layout without it still makes bind fail.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardView giveAccessButton;

  @NonNull
  public final CardView multipleSelectionView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RecyclerView studentsRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private and called only from bind, after every lookup has succeeded.
   */
  private FragmentParentsAcquaintanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText, @NonNull Guideline endGuideline,
      @NonNull CardView giveAccessButton, @NonNull CardView multipleSelectionView,
      @NonNull Guideline startGuideline, @NonNull RecyclerView studentsRecyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.endGuideline = endGuideline;
    this.giveAccessButton = giveAccessButton;
    this.multipleSelectionView = multipleSelectionView;
    this.startGuideline = startGuideline;
    this.studentsRecyclerView = studentsRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentsAcquaintanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, a given parent only supplies layout params for the root. With true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentParentsAcquaintanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parents_acquaintance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, starting with amount_text and end_guideline and ending with title.
   * If both title and amount_text are absent, the exception names amount_text, the one checked
   * first.
   */
  @NonNull
  public static FragmentParentsAcquaintanceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.give_access_button;
      CardView giveAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (giveAccessButton == null) {
        break missingId;
      }

      id = R.id.multiple_selection_view;
      CardView multipleSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (multipleSelectionView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.students_recycler_view;
      RecyclerView studentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (studentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here, after all the lookups have passed.
      return new FragmentParentsAcquaintanceBinding((ConstraintLayout) rootView, amountText,
          endGuideline, giveAccessButton, multipleSelectionView, startGuideline,
          studentsRecyclerView, title);
    }
    // For example, "com.gartalia.nit:id/end_guideline" when the end guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
