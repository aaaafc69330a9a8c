/*
 * Binds the four views of a merged layout: two CardView tabs, each with its TextView label.
 * inflate attaches the layout's children to parent and binds from parent, so getRoot returns the
 * caller's own container. bind checks the ids in declaration order and stops at the first one it
 * cannot find.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

/**
 * Typed references to the views of the layout_for_semester_selector layout: the two semester tabs
 * of SemesterSelector, each a CardView holding its label. The layout is a <merge> inflated into
 * that ConstraintLayout. Every field is non-null because bind either finds all of them or throws.
 */
public final class LayoutForSemesterSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView firstSeptember;

  @NonNull
  public final TextView firstSeptemberText;

  @NonNull
  public final CardView secondSeptember;

  @NonNull
  public final TextView secondSeptemberText;

  private LayoutForSemesterSelectorBinding(@NonNull View rootView, @NonNull CardView firstSeptember,
      @NonNull TextView firstSeptemberText, @NonNull CardView secondSeptember,
      @NonNull TextView secondSeptemberText) {
    this.rootView = rootView;
    this.firstSeptember = firstSeptember;
    this.firstSeptemberText = firstSeptemberText;
    this.secondSeptember = secondSeptember;
    this.secondSeptemberText = secondSeptemberText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForSemesterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check stands because @NonNull is not checked at run time. Inflating a
    // <merge> layout needs a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_for_semester_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForSemesterSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block before the constructor runs. A missing tab and a
    // missing label are reported the same way.
    missingId: {
      id = R.id.first_september;
      CardView firstSeptember = ViewBindings.findChildViewById(rootView, id);
      if (firstSeptember == null) {
        break missingId;
      }

      id = R.id.first_september_text;
      TextView firstSeptemberText = ViewBindings.findChildViewById(rootView, id);
      if (firstSeptemberText == null) {
        break missingId;
      }

      id = R.id.second_september;
      CardView secondSeptember = ViewBindings.findChildViewById(rootView, id);
      if (secondSeptember == null) {
        break missingId;
      }

      id = R.id.second_september_text;
      TextView secondSeptemberText = ViewBindings.findChildViewById(rootView, id);
      if (secondSeptemberText == null) {
        break missingId;
      }

      return new LayoutForSemesterSelectorBinding(rootView, firstSeptember, firstSeptemberText,
          secondSeptember, secondSeptemberText);
    }
    // getResourceName turns the last id that was tried into its full name. For example, if
    // second_september is absent, the error names second_september and not its text view, which
    // was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
