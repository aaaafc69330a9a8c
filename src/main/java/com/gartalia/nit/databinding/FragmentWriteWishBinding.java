/*
 * Holds typed references into the write-wish layout so callers reach its views without repeated
 * lookups. inflate builds the view tree from R.layout.fragment_write_wish and passes its root to
 * bind. bind resolves eight child views by id, then calls the private constructor, so a binding
 * exists only when every view was found. Each public field points into the tree under getRoot(),
 * so changes made through a field show in that tree.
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

public final class FragmentWriteWishBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot; bind casts it to ConstraintLayout, so the layout must use
   * that class as its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counter;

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

  @NonNull
  public final View view31;

  @NonNull
  public final EditText wishEditText;

  private FragmentWriteWishBinding(@NonNull ConstraintLayout rootView, @NonNull TextView counter,
      @NonNull Guideline endGuideline, @NonNull FrameLayout frameLayout,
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
  public static FragmentWriteWishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container supplies layout params for the root, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive layout params from it without
    // attaching. With true, inflate would return the parent instead of the layout root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_write_wish, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteWishBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order and id always holds the id last tried. If counter exists but
    // end_guideline does not, the block exits with id equal to R.id.end_guideline, so the message
    // names the first missing view.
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

      // Reached only when every lookup succeeded; the cast is checked last, after all children
      // were found.
      return new FragmentWriteWishBinding((ConstraintLayout) rootView, counter, endGuideline,
          frameLayout, saveChangesButton, startGuideline, textView93, view31, wishEditText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
