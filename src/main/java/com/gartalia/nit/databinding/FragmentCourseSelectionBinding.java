/*
 * Collects fourteen child views of R.layout.fragment_course_selection, whose root is a ScrollView,
 * into final fields so callers can read them directly. Callers inflate through either inflate
 * overload or call bind on an existing tree, and both inflate paths end in bind. bind checks each
 * ID in a fixed order and throws on the first absent one, so an instance is returned only when
 * every field has a view. The fields are set once in the private constructor and never reassigned.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentCourseSelectionBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the ViewBinding return type narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  /**
   * Typed as ConstraintLayout, so the layout must declare this ID on a ConstraintLayout or a
   * subclass, or the assignment in bind throws ClassCastException. The same rule applies to
   * safeguardingCourse.
   */
  @NonNull
  public final ConstraintLayout columbiaCourse;

  /**
   * Guidelines are required like every other view here; deleting one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline endBorder;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ConstraintLayout safeguardingCourse;

  @NonNull
  public final Guideline startBorder;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView64;

  /**
   * view27 and view28 are plain View fields. Their assignment in bind involves no narrowing cast,
   * so any view class with these IDs is accepted.
   */
  @NonNull
  public final View view27;

  @NonNull
  public final View view28;

  /**
   * Private, so only bind builds instances. The order of the many same-typed parameters must match
   * the call in bind, since a swap would still compile.
   */
  private FragmentCourseSelectionBinding(@NonNull ScrollView rootView, @NonNull CardView cardView4,
      @NonNull CardView cardView5, @NonNull ConstraintLayout columbiaCourse,
      @NonNull Guideline endBorder, @NonNull ImageView imageView33, @NonNull ImageView imageView34,
      @NonNull ImageView imageView35, @NonNull ConstraintLayout safeguardingCourse,
      @NonNull Guideline startBorder, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView64, @NonNull View view27, @NonNull View view28) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.columbiaCourse = columbiaCourse;
    this.endBorder = endBorder;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.safeguardingCourse = safeguardingCourse;
    this.startBorder = startBorder;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView64 = textView64;
    this.view27 = view27;
    this.view28 = view28;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and false keeps the root detached.
    // attachToParent set to true calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_course_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSelectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If cardView4 and view28 were both
      // absent, only cardView4 would be named in the exception.
      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.columbia_course;
      // The generic lookup result is cast to ConstraintLayout on this assignment, which is where a
      // wrong view class fails.
      ConstraintLayout columbiaCourse = ViewBindings.findChildViewById(rootView, id);
      if (columbiaCourse == null) {
        break missingId;
      }

      id = R.id.end_border;
      Guideline endBorder = ViewBindings.findChildViewById(rootView, id);
      if (endBorder == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.safeguarding_course;
      ConstraintLayout safeguardingCourse = ViewBindings.findChildViewById(rootView, id);
      if (safeguardingCourse == null) {
        break missingId;
      }

      id = R.id.start_border;
      Guideline startBorder = ViewBindings.findChildViewById(rootView, id);
      if (startBorder == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast needs a ScrollView root, and any
      // other root type throws ClassCastException.
      return new FragmentCourseSelectionBinding((ScrollView) rootView, cardView4, cardView5,
          columbiaCourse, endBorder, imageView33, imageView34, imageView35, safeguardingCourse,
          startBorder, textView34, textView35, textView64, view27, view28);
    }
    // Only reached via a break, so id holds the first missing ID, and getResourceName turns it
    // into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries that name, which is the only indication of which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
