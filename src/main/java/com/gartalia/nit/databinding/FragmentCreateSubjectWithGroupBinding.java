/*
 * Binds the fragment_create_subject_with_group layout's views to typed fields: two guidelines, a
 * CustomEditText search field, a RecyclerView and two TextView labels, under a ConstraintLayout
 * root. Each inflate overload creates the view tree and passes its root to bind. bind checks all
 * six IDs in order before calling the private constructor. A missing view ends bind with a
 * NullPointerException naming that view's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;

public final class FragmentCreateSubjectWithGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required like every other view; deleting one from the layout makes bind
   * throw even though it is never drawn.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * The binding exposes searchField without listeners; reacting to typed text has to be wired by
   * the caller.
   */
  @NonNull
  public final CustomEditText searchField;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The binding sets no adapter or layout manager on subjectRecyclerView; the caller must supply
   * both before it shows items.
   */
  @NonNull
  public final RecyclerView subjectRecyclerView;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView66;

  private FragmentCreateSubjectWithGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull CustomEditText searchField,
      @NonNull Guideline startGuideline, @NonNull RecyclerView subjectRecyclerView,
      @NonNull TextView textView64, @NonNull TextView textView66) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.searchField = searchField;
    this.startGuideline = startGuideline;
    this.subjectRecyclerView = subjectRecyclerView;
    this.textView64 = textView64;
    this.textView66 = textView66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSubjectWithGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSubjectWithGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root, which bind
    // expects; attaching happens only through the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_subject_with_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSubjectWithGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, skipping the return, with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.search_field;
      CustomEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subject_recycler_view;
      RecyclerView subjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentCreateSubjectWithGroupBinding((ConstraintLayout) rootView, endGuideline,
          searchField, startGuideline, subjectRecyclerView, textView64, textView66);
    }
    // getResourceName gives the package:type/name form of the failing ID, so the message names a
    // view such as search_field rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
