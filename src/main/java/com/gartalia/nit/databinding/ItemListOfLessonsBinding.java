/*
 * Keeps typed references to the views of the item_list_of_lessons layout, whose ConstraintLayout
 * root contains two cards, a lesson number text, an inner container and a nested RecyclerView.
 * inflate creates the layout and calls bind, which resolves five children by id in a fixed order
 * and either builds the holder or throws naming the first id it did not find. Callers read the
 * views through the public fields, and getRoot gives the view to place in a list or parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemListOfLessonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final RecyclerView innerLessonsRecyclerView;

  @NonNull
  public final CardView lessonNumber;

  @NonNull
  public final TextView lessonNumberText;

  @NonNull
  public final ConstraintLayout listContainer;

  /**
   * Holds the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  private ItemListOfLessonsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView5,
      @NonNull RecyclerView innerLessonsRecyclerView, @NonNull CardView lessonNumber,
      @NonNull TextView lessonNumberText, @NonNull ConstraintLayout listContainer,
      @NonNull ConstraintLayout mainContainer) {
    this.rootView = rootView;
    this.cardView5 = cardView5;
    this.innerLessonsRecyclerView = innerLessonsRecyclerView;
    this.lessonNumber = lessonNumber;
    this.lessonNumberText = lessonNumberText;
    this.listContainer = listContainer;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOfLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // own layout attributes from XML are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOfLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is left to the step below so
    // the returned view is always the layout root.
    View root = inflater.inflate(R.layout.item_list_of_lessons, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOfLessonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the exit below can report it; for example, if
      // cardView5 exists but inner_lessons_recycler_view does not, the message names the recycler
      // view and the later ids are never checked.
      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.inner_lessons_recycler_view;
      RecyclerView innerLessonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (innerLessonsRecyclerView == null) {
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

      id = R.id.list_container;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // No lookup is made for mainContainer, so it can never be the reported missing id; if the
      // root is not a ConstraintLayout the cast throws ClassCastException, but only after all five
      // children were found.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      return new ItemListOfLessonsBinding((ConstraintLayout) rootView, cardView5,
          innerLessonsRecyclerView, lessonNumber, lessonNumberText, listContainer, mainContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
