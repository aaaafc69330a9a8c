/*
 * Gives typed references to the eight child views of the fragment_write_recommendation layout,
 * whose root is a ConstraintLayout. Both inflate overloads read the layout and hand its root to
 * bind, which searches each id in a fixed order from counter to wish_edit_text. The first id not
 * found stops the search and raises NullPointerException with that id's name. When all are found,
 * the private constructor stores them in final fields.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentWriteRecommendationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counter;

  /**
   * endGuideline and startGuideline are ConstraintLayout Guidelines, which position other views
   * and draw nothing, yet bind still requires both.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button saveChangesButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView93;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view31;

  /**
   * An EditText, so user input is read from it through getText.
   */
  @NonNull
  public final EditText wishEditText;

  private FragmentWriteRecommendationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView counter, @NonNull Guideline endGuideline, @NonNull FrameLayout frameLayout,
      @NonNull Button saveChangesButton, @NonNull Guideline startGuideline,
      @NonNull TextView textView93, @NonNull View view31, @NonNull EditText wishEditText) {
    this.rootView = rootView;
    this.counter = counter;
    this.endGuideline = endGuideline;
    this.frameLayout = frameLayout;
    this.saveChangesButton = saveChangesButton;
    this.startGuideline = startGuideline;
    this.textView93 = textView93;
    this.view31 = view31;
    this.wishEditText = wishEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_write_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteRecommendationBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // For example, if counter and end_guideline are found but frameLayout is not, the third break
    // leaves id at R.id.frameLayout and the remaining five lookups never run.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.save_changes_button;
      Button saveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.wish_edit_text;
      EditText wishEditText = ViewBindings.findChildViewById(rootView, id);
      if (wishEditText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentWriteRecommendationBinding((ConstraintLayout) rootView, counter,
          endGuideline, frameLayout, saveChangesButton, startGuideline, textView93, view31,
          wishEditText);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
