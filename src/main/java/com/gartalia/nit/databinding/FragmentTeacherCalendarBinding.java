/*
 * Binds the fragment_teacher_calendar layout to typed view references. inflate builds the view
 * tree and passes its root to bind. bind looks up four required children by id and stores them,
 * with the ConstraintLayout root, in final fields. bind either returns a binding whose fields are
 * all non-null or throws at the first child it cannot find, so no partly filled binding is ever
 * returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.GradientCardView;

public final class FragmentTeacherCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView holidayRecyclerView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final GradientCardView noDataView;

  private FragmentTeacherCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView holidayRecyclerView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataText, @NonNull GradientCardView noDataView) {
    this.rootView = rootView;
    this.holidayRecyclerView = holidayRecyclerView;
    this.noDataImg = noDataImg;
    this.noDataText = noDataText;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params and returns the
    // layout's own root. Attaching is done in the next step, which needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_teacher_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. The return
    // inside the block runs only when all four lookups succeed.
    missingId: {
      id = R.id.holiday_recycler_view;
      RecyclerView holidayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (holidayRecyclerView == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown.
      return new FragmentTeacherCalendarBinding((ConstraintLayout) rootView, holidayRecyclerView,
          noDataImg, noDataText, noDataView);
    }
    // getResourceName gives the readable name, so a missing no_data_img produces a message ending
    // in id/no_data_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
