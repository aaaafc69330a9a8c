/*
 * Holds the root and seven child views of the fragment_study_materials layout in one immutable
 * object, so callers reach each view through a field instead of by id lookups. Both inflate
 * overloads build the layout and hand its root to bind, and bind can also take a root inflated
 * elsewhere. bind resolves every required id in a fixed order. It either returns an instance with
 * every field set or throws on the first id it cannot find.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.GradientCardView;
import com.gartalia.nit.app.ui.selectors.SelectSemesterWithDropDown;

public final class FragmentStudyMaterialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final GradientCardView noDataView;

  @NonNull
  public final SelectSemesterWithDropDown semesterSelector;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final RecyclerView studyMaterialsRecyclerView;

  private FragmentStudyMaterialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull ImageView noDataImg, @NonNull TextView noDataText,
      @NonNull GradientCardView noDataView, @NonNull SelectSemesterWithDropDown semesterSelector,
      @NonNull Guideline startGuideline, @NonNull RecyclerView studyMaterialsRecyclerView) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.noDataView = noDataView;
    this.semesterSelector = semesterSelector;
    this.startGuideline = startGuideline;
    this.studyMaterialsRecyclerView = studyMaterialsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build the root's layout
    // params from that parent and still return the layout's own root, which is the view bind must
    // search from.
    View root = inflater.inflate(R.layout.fragment_study_materials, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyMaterialsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Any break skips the constructor and falls through to the error path. Lookups run top to
    // bottom, so only the first missing id is reported.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      GradientCardView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.semester_selector;
      SelectSemesterWithDropDown semesterSelector = ViewBindings.findChildViewById(rootView, id);
      if (semesterSelector == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.study_materials_recycler_view;
      RecyclerView studyMaterialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (studyMaterialsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentStudyMaterialsBinding((ConstraintLayout) rootView, endGuideline, noDataImg,
          noDataText, noDataView, semesterSelector, startGuideline, studyMaterialsRecyclerView);
    }
    // getResourceName gives a package:type/entry string, so a missing no_data_img produces a
    // message ending in id/no_data_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
