/*
 * Gives typed access to the bottom_sheet_class_selector layout, whose root is a LinearLayout, and
 * to its RecyclerView, TextView and plain View children. Inflation and binding are split, so an
 * already inflated view can go straight to bind, which throws rather than return a binding with a
 * missing child.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class BottomSheetClassSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView classesRecyclerView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final View view8;

  private BottomSheetClassSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView classesRecyclerView, @NonNull TextView textView15,
      @NonNull View view8) {
    this.rootView = rootView;
    this.classesRecyclerView = classesRecyclerView;
    this.textView15 = textView15;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetClassSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetClassSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below attaches when asked, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_class_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetClassSelectorBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      // The RecyclerView is checked first, so its ID is reported if it and a later child are both
      // missing.
      id = R.id.classes_recycler_view;
      RecyclerView classesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classesRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; any other root type
      // throws ClassCastException.
      return new BottomSheetClassSelectorBinding((LinearLayout) rootView, classesRecyclerView,
          textView15, view8);
    }
    // id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
