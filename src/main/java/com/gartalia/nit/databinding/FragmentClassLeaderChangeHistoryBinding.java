/*
 * Binds the fragment_class_leader_change_history layout to typed references for eight required
 * child views. Either inflate method inflates the layout and passes its root to bind. bind looks
 * up each child by id, throws on the first one that is absent, and otherwise hands all of them
 * with the root to the private constructor. Every field is final and set once, so callers get the
 * tree from getRoot and reach the children through the public fields.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentClassLeaderChangeHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so this is
   * that same object and is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classLeaderName;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final FrameLayout selectTeacherButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final TextView textView62;

  /**
   * Private, so bind is the only path that creates an instance; it stores the views bind found and
   * does no checks of its own.
   */
  private FragmentClassLeaderChangeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classLeaderName, @NonNull ConstraintLayout constraintLayout5,
      @NonNull Guideline endGuideline, @NonNull ImageView imageView7,
      @NonNull FrameLayout selectTeacherButton, @NonNull Guideline startGuideline,
      @NonNull RecyclerView teacherRecyclerView, @NonNull TextView textView62) {
    this.rootView = rootView;
    this.classLeaderName = classLeaderName;
    this.constraintLayout5 = constraintLayout5;
    this.endGuideline = endGuideline;
    this.imageView7 = imageView7;
    this.selectTeacherButton = selectTeacherButton;
    this.startGuideline = startGuideline;
    this.teacherRecyclerView = teacherRecyclerView;
    this.textView62 = textView62;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassLeaderChangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassLeaderChangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets parent supply layout params during
    // inflation, while attaching stays under the caller's flag; with attachToParent true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_class_leader_change_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassLeaderChangeHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order: if class_leader_name and constraintLayout5 exist but
    // end_guideline does not, id still holds R.id.end_guideline when the block is left, and the
    // five later views are never searched.
    missingId: {
      id = R.id.class_leader_name;
      TextView classLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (classLeaderName == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.select_teacher_button;
      FrameLayout selectTeacherButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.teacher_recycler_view;
      RecyclerView teacherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teacherRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentClassLeaderChangeHistoryBinding((ConstraintLayout) rootView,
          classLeaderName, constraintLayout5, endGuideline, imageView7, selectTeacherButton,
          startGuideline, teacherRecyclerView, textView62);
    }
    // The numeric id is turned into its resource name, so the exception names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
