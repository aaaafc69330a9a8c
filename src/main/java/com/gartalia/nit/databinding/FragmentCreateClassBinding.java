/*
 * Binds the views of the fragment_create_class layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds nine child views by ID in a fixed order and passes them, with the root, to the
 * private constructor. A binding is therefore only ever created with every field filled; a missing
 * view stops construction with an exception that names its ID.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;
import com.gartalia.nit.app.ui.card_view.RoundedCornerCardView;
import com.gartalia.nit.app.ui.selectors.BaseSelector;

public final class FragmentCreateClassBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even though a guideline is never drawn.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RoundedCornerCardView impossibleToSetClassTeacherView;

  @NonNull
  public final CustomEditText roomInput;

  @NonNull
  public final BaseSelector selectLetterView;

  @NonNull
  public final BaseSelector selectNumberView;

  @NonNull
  public final BaseSelector selectTeacherView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView58;

  private FragmentCreateClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull Guideline endGuideline,
      @NonNull RoundedCornerCardView impossibleToSetClassTeacherView,
      @NonNull CustomEditText roomInput, @NonNull BaseSelector selectLetterView,
      @NonNull BaseSelector selectNumberView, @NonNull BaseSelector selectTeacherView,
      @NonNull Guideline startGuideline, @NonNull TextView textView58) {
    // Stores each reference as given, with no lookup or check here; the non-null guarantee comes
    // from bind, which is the only caller.
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.impossibleToSetClassTeacherView = impossibleToSetClassTeacherView;
    this.roomInput = roomInput;
    this.selectLetterView = selectLetterView;
    this.selectNumberView = selectNumberView;
    this.selectTeacherView = selectTeacherView;
    this.startGuideline = startGuideline;
    this.textView58 = textView58;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent layout params and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // left to the explicit addView below, so bind receives the layout's own root; attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateClassBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after any break, it still holds the ID that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block past the return and lands on the exception; the
    // return is reached only when all nine views were found.
    missingId: {
      id = R.id.center_guideline;
      // findChildViewById searches the views below rootView, so null means the layout has no
      // descendant with this ID.
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.impossible_to_set_class_teacher_view;
      RoundedCornerCardView impossibleToSetClassTeacherView = ViewBindings.findChildViewById(rootView, id);
      if (impossibleToSetClassTeacherView == null) {
        break missingId;
      }

      id = R.id.room_input;
      CustomEditText roomInput = ViewBindings.findChildViewById(rootView, id);
      if (roomInput == null) {
        break missingId;
      }

      id = R.id.select_letter_view;
      BaseSelector selectLetterView = ViewBindings.findChildViewById(rootView, id);
      if (selectLetterView == null) {
        break missingId;
      }

      id = R.id.select_number_view;
      BaseSelector selectNumberView = ViewBindings.findChildViewById(rootView, id);
      if (selectNumberView == null) {
        break missingId;
      }

      id = R.id.select_teacher_view;
      BaseSelector selectTeacherView = ViewBindings.findChildViewById(rootView, id);
      if (selectTeacherView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      return new FragmentCreateClassBinding((ConstraintLayout) rootView, centerGuideline,
          endGuideline, impossibleToSetClassTeacherView, roomInput, selectLetterView,
          selectNumberView, selectTeacherView, startGuideline, textView58);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing room
    // input is reported by its room_input name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
