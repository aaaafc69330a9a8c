/*
 * Gives typed access to the views of the fragment_average_mark_calculator layout. inflate builds
 * the tree from that resource and passes its root to bind. bind finds ten views by id beneath it,
 * including two RecyclerViews, an empty_view LinearLayout and a NITImageButton, and passes them
 * with the root, cast to ScrollView, to the private constructor. Any absent id makes bind throw,
 * so no instance exists with a missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class FragmentAverageMarkCalculatorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NITImageButton calculateBtn;

  @NonNull
  public final RecyclerView columnNameRecyclerView;

  @NonNull
  public final TextView competenceListTitle;

  @NonNull
  public final RecyclerView competencesRecyclerView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView semesterTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitle;

  /**
   * Private; only bind calls it, after checking each argument for null.
   */
  private FragmentAverageMarkCalculatorBinding(@NonNull ScrollView rootView,
      @NonNull NITImageButton calculateBtn, @NonNull RecyclerView columnNameRecyclerView,
      @NonNull TextView competenceListTitle, @NonNull RecyclerView competencesRecyclerView,
      @NonNull LinearLayout emptyView, @NonNull ConstraintLayout listContainer,
      @NonNull TextView listTitle, @NonNull TextView semesterTitle, @NonNull View separator,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.calculateBtn = calculateBtn;
    this.columnNameRecyclerView = columnNameRecyclerView;
    this.competenceListTitle = competenceListTitle;
    this.competencesRecyclerView = competencesRecyclerView;
    this.emptyView = emptyView;
    this.listContainer = listContainer;
    this.listTitle = listTitle;
    this.semesterTitle = semesterTitle;
    this.separator = separator;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAverageMarkCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAverageMarkCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. Attaching,
    // when requested, happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_average_mark_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAverageMarkCalculatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out of this block, skipping the return; ids after
    // it are not searched.
    missingId: {
      id = R.id.calculate_btn;
      // The result is cast to NITImageButton on assignment, so a view under calculate_btn that is
      // not a NITImageButton throws ClassCastException instead of reaching the missing-id path.
      NITImageButton calculateBtn = ViewBindings.findChildViewById(rootView, id);
      if (calculateBtn == null) {
        break missingId;
      }

      id = R.id.column_name_recycler_view;
      RecyclerView columnNameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (columnNameRecyclerView == null) {
        break missingId;
      }

      id = R.id.competence_list_title;
      TextView competenceListTitle = ViewBindings.findChildViewById(rootView, id);
      if (competenceListTitle == null) {
        break missingId;
      }

      id = R.id.competences_recycler_view;
      RecyclerView competencesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (competencesRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_container;
      ConstraintLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.semester_title;
      TextView semesterTitle = ViewBindings.findChildViewById(rootView, id);
      if (semesterTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root class throws
      // ClassCastException here.
      return new FragmentAverageMarkCalculatorBinding((ScrollView) rootView, calculateBtn,
          columnNameRecyclerView, competenceListTitle, competencesRecyclerView, emptyView,
          listContainer, listTitle, semesterTitle, separator, subtitle);
    }
    // getResourceName gives the failed id in package:type/name form, for example
    // com.gartalia.nit:id/empty_view when empty_view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
