/*
 * Holds typed references to the views of the item_select_best_teacher layout: a CardView root, a
 * clear_button LinearLayout, clear_text and subject_name TextViews, and the teachers_recycler_view
 * RecyclerView. Both inflate overloads build the view tree from that layout and pass it to bind.
 * The private constructor is called only from bind, which resolves each child by ID and throws if
 * any is absent, so every public field is non-null on a returned binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ItemSelectBestTeacherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clearButton;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final RecyclerView teachersRecyclerView;

  private ItemSelectBestTeacherBinding(@NonNull CardView rootView,
      @NonNull LinearLayout clearButton, @NonNull TextView clearText,
      @NonNull TextView subjectName, @NonNull RecyclerView teachersRecyclerView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.clearText = clearText;
    this.subjectName = subjectName;
    this.teachersRecyclerView = teachersRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemSelectBestTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBestTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // done separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_best_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBestTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.clear_button;
      LinearLayout clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_text;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.teachers_recycler_view;
      RecyclerView teachersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teachersRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView. It runs only
      // after all four children were found.
      return new ItemSelectBestTeacherBinding((CardView) rootView, clearButton, clearText,
          subjectName, teachersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
