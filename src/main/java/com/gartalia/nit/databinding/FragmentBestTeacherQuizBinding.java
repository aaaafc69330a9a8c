/*
 * Wraps the view tree of the fragment_best_teacher_quiz layout in one object whose public final
 * fields point to eight of its child views, so callers reach them without repeated lookups. Either
 * inflate overload inflates the layout and passes the root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind fetches each child by resource id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so an instance exists only
 * when every field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.BorderCardView;

public final class FragmentBestTeacherQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BorderCardView borderCardView8;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView moveForward;

  @NonNull
  public final TextView timer;

  @NonNull
  public final View view7;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentBestTeacherQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull BorderCardView borderCardView8,
      @NonNull ConstraintLayout header, @NonNull LinearLayout linearLayout,
      @NonNull CardView moveForward, @NonNull TextView timer, @NonNull View view7,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.borderCardView8 = borderCardView8;
    this.header = header;
    this.linearLayout = linearLayout;
    this.moveForward = moveForward;
    this.timer = timer;
    this.view7 = view7;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBestTeacherQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestTeacherQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so parent only supplies layout params and the returned view
    // is always the layout root. Attaching happens separately below, which means bind never
    // searches the parent's tree by mistake.
    View root = inflater.inflate(R.layout.fragment_best_teacher_quiz, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBestTeacherQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the one that failed, and
    // all eight checks share the single exit after the block. If both timer and view_pager were
    // absent, timer is checked first and is the name reported.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.borderCardView8;
      BorderCardView borderCardView8 = ViewBindings.findChildViewById(rootView, id);
      if (borderCardView8 == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.move_forward;
      CardView moveForward = ViewBindings.findChildViewById(rootView, id);
      if (moveForward == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBestTeacherQuizBinding((ConstraintLayout) rootView, backBtn,
          borderCardView8, header, linearLayout, moveForward, timer, view7, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
