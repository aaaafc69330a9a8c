/*
 * Gives typed access to the school_selector_bottom_sheet layout: a FrameLayout root with an
 * NITImageButton, a RecyclerView, a TextView and a plain View. Callers get an instance from
 * inflate, which inflates the resource and optionally attaches it before delegating, or from bind
 * on an existing view. Every field is final and non-null once construction succeeds, because bind
 * refuses to build the holder unless all four children are found.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class SchoolSelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NITImageButton cancelBtn;

  @NonNull
  public final RecyclerView schoolOptions;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final View view8;

  private SchoolSelectorBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull NITImageButton cancelBtn, @NonNull RecyclerView schoolOptions,
      @NonNull TextView textView15, @NonNull View view8) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.schoolOptions = schoolOptions;
    this.textView15 = textView15;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so the return value is always the
    // inflated root even when it is attached to parent.
    View root = inflater.inflate(R.layout.school_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolSelectorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss. If both cancel_btn and
    // school_options are absent, only cancel_btn is reported.
    missingId: {
      id = R.id.cancel_btn;
      NITImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.school_options;
      RecyclerView schoolOptions = ViewBindings.findChildViewById(rootView, id);
      if (schoolOptions == null) {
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

      // The root is cast to FrameLayout, so binding a view whose root is some other type fails
      // with ClassCastException rather than the missing-view exception.
      return new SchoolSelectorBottomSheetBinding((FrameLayout) rootView, cancelBtn, schoolOptions,
          textView15, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
