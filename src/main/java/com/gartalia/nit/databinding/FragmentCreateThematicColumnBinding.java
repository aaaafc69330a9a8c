/*
 * Binds the fragment_create_thematic_column layout to typed references. inflate builds the view
 * tree from the layout resource, optionally adds it to a parent, and hands it to bind. bind looks
 * up thirteen child views by ID and passes them, with the ScrollView root, to the private
 * constructor. Every reference is final and set once, so an instance describes one inflated tree
 * for its whole life. bind throws an exception naming the first missing ID instead of returning a
 * partial binding.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomDatePicker;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class FragmentCreateThematicColumnBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind sets it by casting the very view it was given, and
   * getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView columnRecyclerView;

  @NonNull
  public final NITImageButton createBtn;

  @NonNull
  public final LinearLayout customColumnSelectorContainer;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CustomDatePicker fromDateSelector;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final View separator;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView thematicTitle;

  @NonNull
  public final CustomDatePicker toDateSelector;

  private FragmentCreateThematicColumnBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView columnRecyclerView, @NonNull NITImageButton createBtn,
      @NonNull LinearLayout customColumnSelectorContainer, @NonNull LinearLayout emptyView,
      @NonNull Guideline endGuideline, @NonNull CustomDatePicker fromDateSelector,
      @NonNull Guideline guideline4, @NonNull LinearLayout linearLayout2, @NonNull View separator,
      @NonNull Guideline startGuideline, @NonNull TextView textView41,
      @NonNull TextView thematicTitle, @NonNull CustomDatePicker toDateSelector) {
    this.rootView = rootView;
    this.columnRecyclerView = columnRecyclerView;
    this.createBtn = createBtn;
    this.customColumnSelectorContainer = customColumnSelectorContainer;
    this.emptyView = emptyView;
    this.endGuideline = endGuideline;
    this.fromDateSelector = fromDateSelector;
    this.guideline4 = guideline4;
    this.linearLayout2 = linearLayout2;
    this.separator = separator;
    this.startGuideline = startGuideline;
    this.textView41 = textView41;
    this.thematicTitle = thematicTitle;
    this.toDateSelector = toDateSelector;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateThematicColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build layout params
    // from, and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateThematicColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // for the root; attaching happens in the explicit addView below, before bind runs.
    View root = inflater.inflate(R.layout.fragment_create_thematic_column, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateThematicColumnBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the labeled block it still holds
    // the ID that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both create_btn and
      // empty_view were absent, only create_btn would be reported.
      id = R.id.column_recycler_view;
      RecyclerView columnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (columnRecyclerView == null) {
        break missingId;
      }

      id = R.id.create_btn;
      NITImageButton createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.custom_column_selector_container;
      LinearLayout customColumnSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (customColumnSelectorContainer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.from_date_selector;
      CustomDatePicker fromDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (fromDateSelector == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.thematic_title;
      TextView thematicTitle = ViewBindings.findChildViewById(rootView, id);
      if (thematicTitle == null) {
        break missingId;
      }

      id = R.id.to_date_selector;
      CustomDatePicker toDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (toDateSelector == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentCreateThematicColumnBinding((ScrollView) rootView, columnRecyclerView,
          createBtn, customColumnSelectorContainer, emptyView, endGuideline, fromDateSelector,
          guideline4, linearLayout2, separator, startGuideline, textView41, thematicTitle,
          toDateSelector);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in something like id/create_btn rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time, so no caller ever holds a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
