/*
 * Gives typed access to sixteen views of the item_diary_lesson layout under a ConstraintLayout
 * root, including two RecyclerView fields, two LinearLayout fields and a Guideline. inflate
 * creates the tree and hands it to bind, which looks up every ID in a fixed order. bind calls the
 * constructor only when all sixteen are present. A missing view ends the lookups at once and
 * produces an exception naming that ID, so no binding with absent views is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemDiaryLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fds;

  @NonNull
  public final ImageView lessonContentImg;

  @NonNull
  public final TextView lessonContentText;

  @NonNull
  public final CardView lessonNumber;

  @NonNull
  public final TextView lessonNumberText;

  /**
   * This class sets neither an adapter nor a layout manager on this RecyclerView; it only exposes
   * the view found under link_recycler_view.
   */
  @NonNull
  public final RecyclerView linkRecyclerView;

  /**
   * Typed as LinearLayout rather than a button class, so the field offers only LinearLayout and
   * View methods.
   */
  @NonNull
  public final LinearLayout lookAtHomeworkButton;

  @NonNull
  public final TextView lookAtHomeworkButtonText;

  /**
   * A Guideline found by mark_limit like any other child; its position comes from the layout, not
   * from this class.
   */
  @NonNull
  public final Guideline markLimit;

  /**
   * Like linkRecyclerView, this RecyclerView is only located here; nothing is configured on it.
   */
  @NonNull
  public final RecyclerView markRecyclerView;

  @NonNull
  public final LinearLayout materialsButton;

  @NonNull
  public final TextView materialsText;

  @NonNull
  public final TextView name;

  /**
   * Found among the root's descendants, so it is a different ConstraintLayout from the rootView
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  private ItemDiaryLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView11, @NonNull TextView description, @NonNull TextView fds,
      @NonNull ImageView lessonContentImg, @NonNull TextView lessonContentText,
      @NonNull CardView lessonNumber, @NonNull TextView lessonNumberText,
      @NonNull RecyclerView linkRecyclerView, @NonNull LinearLayout lookAtHomeworkButton,
      @NonNull TextView lookAtHomeworkButtonText, @NonNull Guideline markLimit,
      @NonNull RecyclerView markRecyclerView, @NonNull LinearLayout materialsButton,
      @NonNull TextView materialsText, @NonNull TextView name,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.cardView11 = cardView11;
    this.description = description;
    this.fds = fds;
    this.lessonContentImg = lessonContentImg;
    this.lessonContentText = lessonContentText;
    this.lessonNumber = lessonNumber;
    this.lessonNumberText = lessonNumberText;
    this.linkRecyclerView = linkRecyclerView;
    this.lookAtHomeworkButton = lookAtHomeworkButton;
    this.lookAtHomeworkButtonText = lookAtHomeworkButtonText;
    this.markLimit = markLimit;
    this.markRecyclerView = markRecyclerView;
    this.materialsButton = materialsButton;
    this.materialsText = materialsText;
    this.name = name;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply, while attaching is left to the addView
    // below. The root handed to bind is therefore always the inflated ConstraintLayout, not the
    // parent.
    View root = inflater.inflate(R.layout.item_diary_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryLessonBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // The sixteen lookups run top to bottom and stop at the first null. For example, if both
    // materials_button and name are missing, the block exits at materials_button, the earlier
    // lookup, and only that ID appears in the message.
    missingId: {
      id = R.id.cardView11;
      CardView cardView11 = ViewBindings.findChildViewById(rootView, id);
      if (cardView11 == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fds;
      TextView fds = ViewBindings.findChildViewById(rootView, id);
      if (fds == null) {
        break missingId;
      }

      id = R.id.lesson_content_img;
      ImageView lessonContentImg = ViewBindings.findChildViewById(rootView, id);
      if (lessonContentImg == null) {
        break missingId;
      }

      id = R.id.lesson_content_text;
      TextView lessonContentText = ViewBindings.findChildViewById(rootView, id);
      if (lessonContentText == null) {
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

      id = R.id.link_recycler_view;
      RecyclerView linkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linkRecyclerView == null) {
        break missingId;
      }

      id = R.id.look_at_homework_button;
      LinearLayout lookAtHomeworkButton = ViewBindings.findChildViewById(rootView, id);
      if (lookAtHomeworkButton == null) {
        break missingId;
      }

      id = R.id.look_at_homework_button_text;
      TextView lookAtHomeworkButtonText = ViewBindings.findChildViewById(rootView, id);
      if (lookAtHomeworkButtonText == null) {
        break missingId;
      }

      id = R.id.mark_limit;
      // A missing Guideline fails bind just like a missing visible view.
      Guideline markLimit = ViewBindings.findChildViewById(rootView, id);
      if (markLimit == null) {
        break missingId;
      }

      id = R.id.mark_recycler_view;
      RecyclerView markRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (markRecyclerView == null) {
        break missingId;
      }

      id = R.id.materials_button;
      LinearLayout materialsButton = ViewBindings.findChildViewById(rootView, id);
      if (materialsButton == null) {
        break missingId;
      }

      id = R.id.materials_text;
      TextView materialsText = ViewBindings.findChildViewById(rootView, id);
      if (materialsText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown instead.
      return new ItemDiaryLessonBinding((ConstraintLayout) rootView, cardView11, description, fds,
          lessonContentImg, lessonContentText, lessonNumber, lessonNumberText, linkRecyclerView,
          lookAtHomeworkButton, lookAtHomeworkButtonText, markLimit, markRecyclerView,
          materialsButton, materialsText, name, topContainer);
    }
    // The package-qualified name, for example "com.gartalia.nit:id/mark_limit", identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly bound object, so none of the public fields is ever left
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
