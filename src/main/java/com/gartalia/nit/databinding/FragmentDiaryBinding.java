/*
 * Holds typed references to the fifteen required views of the fragment_diary layout, rooted at a
 * ConstraintLayout, so the fragment can reach the day selector, semester selector, banner, lesson
 * list and the various empty and holiday cards directly. Inflating always goes through bind, which
 * resolves every child by ID in a fixed order. It stops at the first one that is absent and throws
 * instead of returning a partly filled instance. The private constructor only stores what bind
 * found, and getRoot hands back the root for the caller to display. The fields are final, so the
 * binding cannot be moved to a different tree later.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.DiaryDaySelector;
import com.gartalia.nit.app.ui.banner.KitBannerView;
import com.gartalia.nit.app.ui.selectors.SelectSemesterWithDropDown;

public final class FragmentDiaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot exposes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dayOffDateText;

  @NonNull
  public final DiaryDaySelector diaryDaySelector;

  @NonNull
  public final CardView diarySelectorContainer;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewTextView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView holidayDateText;

  @NonNull
  public final ImageView holidayImage;

  @NonNull
  public final CardView holidayView;

  @NonNull
  public final KitBannerView kitBanner;

  @NonNull
  public final RecyclerView lessonsRecyclerView;

  @NonNull
  public final CardView semesterBoundsEmptyView;

  @NonNull
  public final SelectSemesterWithDropDown semesterSelector;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Called only from bind, with every argument already checked for null; nothing here validates or
   * copies the views.
   */
  private FragmentDiaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTitle,
      @NonNull TextView dayOffDateText, @NonNull DiaryDaySelector diaryDaySelector,
      @NonNull CardView diarySelectorContainer, @NonNull LinearLayout emptyView,
      @NonNull TextView emptyViewTextView, @NonNull Guideline endGuideline,
      @NonNull TextView holidayDateText, @NonNull ImageView holidayImage,
      @NonNull CardView holidayView, @NonNull KitBannerView kitBanner,
      @NonNull RecyclerView lessonsRecyclerView, @NonNull CardView semesterBoundsEmptyView,
      @NonNull SelectSemesterWithDropDown semesterSelector, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
    this.dayOffDateText = dayOffDateText;
    this.diaryDaySelector = diaryDaySelector;
    this.diarySelectorContainer = diarySelectorContainer;
    this.emptyView = emptyView;
    this.emptyViewTextView = emptyViewTextView;
    this.endGuideline = endGuideline;
    this.holidayDateText = holidayDateText;
    this.holidayImage = holidayImage;
    this.holidayView = holidayView;
    this.kitBanner = kitBanner;
    this.lessonsRecyclerView = lessonsRecyclerView;
    this.semesterBoundsEmptyView = semesterBoundsEmptyView;
    this.semesterSelector = semesterSelector;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams until the
    // view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the ConstraintLayout root itself and
    // not parent. The optional attach happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_diary, parent, false);
    // parent is marked nullable, but this branch dereferences it, so callers passing true must
    // supply a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The checks run in the order written, and a null result breaks out with id naming the failed
    // view. For example, if holiday_image is missing, the eight lookups before it pass, the nine
    // after it never run, and the thrown message names holiday_image.
    missingId: {
      id = R.id.date_title;
      // Lookup is limited to views under rootView; a match elsewhere in the window does not count.
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.day_off_date_text;
      TextView dayOffDateText = ViewBindings.findChildViewById(rootView, id);
      if (dayOffDateText == null) {
        break missingId;
      }

      id = R.id.diary_day_selector;
      DiaryDaySelector diaryDaySelector = ViewBindings.findChildViewById(rootView, id);
      if (diaryDaySelector == null) {
        break missingId;
      }

      id = R.id.diary_selector_container;
      CardView diarySelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (diarySelectorContainer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_text_view;
      TextView emptyViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTextView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.holiday_date_text;
      TextView holidayDateText = ViewBindings.findChildViewById(rootView, id);
      if (holidayDateText == null) {
        break missingId;
      }

      id = R.id.holiday_image;
      ImageView holidayImage = ViewBindings.findChildViewById(rootView, id);
      if (holidayImage == null) {
        break missingId;
      }

      id = R.id.holiday_view;
      CardView holidayView = ViewBindings.findChildViewById(rootView, id);
      if (holidayView == null) {
        break missingId;
      }

      id = R.id.kit_banner;
      KitBannerView kitBanner = ViewBindings.findChildViewById(rootView, id);
      if (kitBanner == null) {
        break missingId;
      }

      id = R.id.lessons_recycler_view;
      RecyclerView lessonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lessonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.semester_bounds_empty_view;
      CardView semesterBoundsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (semesterBoundsEmptyView == null) {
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

      // Only reached after all fifteen views were found; the cast fails with ClassCastException if
      // bind was handed a view that is not a ConstraintLayout.
      return new FragmentDiaryBinding((ConstraintLayout) rootView, dateTitle, dayOffDateText,
          diaryDaySelector, diarySelectorContainer, emptyView, emptyViewTextView, endGuideline,
          holidayDateText, holidayImage, holidayView, kitBanner, lessonsRecyclerView,
          semesterBoundsEmptyView, semesterSelector, startGuideline);
    }
    // id still holds the ID of the first failed lookup, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException instead of returning null, so a binding that is returned
    // is always fully populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
