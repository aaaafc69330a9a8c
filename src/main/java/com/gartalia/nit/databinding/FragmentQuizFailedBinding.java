/*
 * Wraps the views of the fragment_quiz_failed layout in typed, non-null fields, with a
 * MotionLayout as root. inflate creates the tree and passes it to bind. bind looks up 8 child
 * views by id in a fixed order and builds the binding only if all of them are found; otherwise it
 * throws, naming the first missing id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class FragmentQuizFailedBinding implements ViewBinding {
  /**
   * Root of the tree, held as MotionLayout because bind casts to that type; getRoot returns it.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final NITImageButton backToCoursesBtn;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final NITImageButton passTestBtn;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final View view27;

  /**
   * Only bind calls this, after every argument has passed its null check. backToCoursesBtn and
   * passTestBtn share a type, as do textView72 and textView77, so swapping either pair in bind's
   * call would compile but bind the wrong views.
   */
  private FragmentQuizFailedBinding(@NonNull MotionLayout rootView,
      @NonNull NITImageButton backToCoursesBtn, @NonNull ImageView imageView41,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull NITImageButton passTestBtn,
      @NonNull RecyclerView questionList, @NonNull TextView textView72,
      @NonNull TextView textView77, @NonNull View view27) {
    this.rootView = rootView;
    this.backToCoursesBtn = backToCoursesBtn;
    this.imageView41 = imageView41;
    this.linearLayoutCompat = linearLayoutCompat;
    this.passTestBtn = passTestBtn;
    this.questionList = questionList;
    this.textView72 = textView72;
    this.textView77 = textView77;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, and inflate returns the new root. Attaching
    // is done below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_quiz_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks straight to the code after this block, with id still holding the id
    // that failed. For example, if only pass_test_btn is absent, the message names pass_test_btn.
    missingId: {
      id = R.id.back_to_courses_btn;
      NITImageButton backToCoursesBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToCoursesBtn == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.pass_test_btn;
      NITImageButton passTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (passTestBtn == null) {
        break missingId;
      }

      id = R.id.question_list;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      // A root of any type other than MotionLayout fails this cast with ClassCastException, even
      // when all child views were found.
      return new FragmentQuizFailedBinding((MotionLayout) rootView, backToCoursesBtn, imageView41,
          linearLayoutCompat, passTestBtn, questionList, textView72, textView77, view27);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
