/*
 * Binds the views of the fragment_materials layout, whose root is a ScrollView, to ten typed
 * fields: a Guideline, two CardViews, a RecyclerView and six TextViews. inflate builds the layout
 * and hands the root to bind, which finds each child by id and throws at the first one that is
 * absent. The single object that bind returns shares its views with the tree under getRoot.
 * Changing these views through the binding therefore changes what that tree displays.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

/**
 * A view binding class for the fragment_materials
 * layout file.
 * <p>
 * Provides access to the view components defined in the layout configuration.
 */
public final class FragmentMaterialsBinding implements ViewBinding {
  /**
   * Typed as ScrollView, and getRoot returns it with that type. bind casts to ScrollView, so a
   * layout whose root is a different class is rejected there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView dateTo;

  @NonNull
  public final CardView materialsCardView;

  @NonNull
  public final RecyclerView materialsRecyclerView;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final CardView taskContainer;

  @NonNull
  public final TextView taskDescription;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  /**
   * This constructor is reachable only from bind and keeps the references without checking them.
   */
  private FragmentMaterialsBinding(@NonNull ScrollView rootView,
      @NonNull Guideline centerGuideline, @NonNull TextView dateTo,
      @NonNull CardView materialsCardView, @NonNull RecyclerView materialsRecyclerView,
      @NonNull TextView subjectName, @NonNull CardView taskContainer,
      @NonNull TextView taskDescription, @NonNull TextView taskTitle, @NonNull TextView textView43,
      @NonNull TextView textView44) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.dateTo = dateTo;
    this.materialsCardView = materialsCardView;
    this.materialsRecyclerView = materialsRecyclerView;
    this.subjectName = subjectName;
    this.taskContainer = taskContainer;
    this.taskDescription = taskDescription;
    this.taskTitle = taskTitle;
    this.textView43 = textView43;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the value handed to bind is the ScrollView root itself and
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_materials, parent, false);
    // The inflated root is added to the parent only on request. With attachToParent false, the
    // parent only shapes the root's LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null jumps past the return. If task_title is
    // missing, eight lookups run, seven of them succeed, id ends as R.id.task_title, and
    // textView43 and textView44 are never checked.
    missingId: {
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.date_to;
      TextView dateTo = ViewBindings.findChildViewById(rootView, id);
      if (dateTo == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike its neighbours. The layout must declare exactly
      // materialsCardView, or this lookup fails.
      id = R.id.materialsCardView;
      CardView materialsCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialsCardView == null) {
        break missingId;
      }

      id = R.id.materials_recycler_view;
      // A RecyclerView is only found here. The binding sets no adapter or layout manager on it.
      RecyclerView materialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialsRecyclerView == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.task_container;
      CardView taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = R.id.task_description;
      TextView taskDescription = ViewBindings.findChildViewById(rootView, id);
      if (taskDescription == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      // This line runs only after all ten lookups have returned views.
      return new FragmentMaterialsBinding((ScrollView) rootView, centerGuideline, dateTo,
          materialsCardView, materialsRecyclerView, subjectName, taskContainer, taskDescription,
          taskTitle, textView43, textView44);
    }
    // getResourceName resolves the id that failed into its full resource name, and the exception
    // carries that name as its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
