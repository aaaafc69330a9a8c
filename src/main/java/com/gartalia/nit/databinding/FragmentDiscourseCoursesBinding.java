/*
 * Maps the fragment_discourse_courses layout to one final field per required child view, rooted at
 * a ConstraintLayout. The inflate overloads turn the layout into views and delegate to bind. bind
 * resolves the ten IDs in sequence and either builds the instance through the private constructor
 * or throws, naming the first ID it could not find. The list, its container card, the record
 * button and the empty-state views are all required, so a layout variant without one of them
 * cannot be bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class FragmentDiscourseCoursesBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers see only the typed accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout createRecordBtn;

  @NonNull
  public final TextView emptyStateTextView;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final RecyclerView journalList;

  @NonNull
  public final CardView listContainer;

  @NonNull
  public final ImageView noRecordsImg;

  @NonNull
  public final TextView noRecordsTxt;

  @NonNull
  public final TextView textView43;

  /**
   * Reachable only from bind, which passes views it has already found.
   */
  private FragmentDiscourseCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createRecordBtn, @NonNull TextView emptyStateTextView,
      @NonNull LinearLayout emptyStateView, @NonNull ImageView imageView21,
      @NonNull ImageView imageView50, @NonNull RecyclerView journalList,
      @NonNull CardView listContainer, @NonNull ImageView noRecordsImg,
      @NonNull TextView noRecordsTxt, @NonNull TextView textView43) {
    this.rootView = rootView;
    this.createRecordBtn = createRecordBtn;
    this.emptyStateTextView = emptyStateTextView;
    this.emptyStateView = emptyStateView;
    this.imageView21 = imageView21;
    this.imageView50 = imageView50;
    this.journalList = journalList;
    this.listContainer = listContainer;
    this.noRecordsImg = noRecordsImg;
    this.noRecordsTxt = noRecordsTxt;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscourseCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscourseCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.fragment_discourse_courses, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscourseCoursesBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before the lookup, so breaking out leaves the failing ID for the message.
    // For example, with journal_list absent, the five earlier lookups succeed and the error names
    // journal_list.
    missingId: {
      id = R.id.create_record_btn;
      LinearLayout createRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (createRecordBtn == null) {
        break missingId;
      }

      id = R.id.empty_state_text_view;
      TextView emptyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextView == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.journal_list;
      RecyclerView journalList = ViewBindings.findChildViewById(rootView, id);
      if (journalList == null) {
        break missingId;
      }

      id = R.id.list_container;
      CardView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.no_records_img;
      ImageView noRecordsImg = ViewBindings.findChildViewById(rootView, id);
      if (noRecordsImg == null) {
        break missingId;
      }

      id = R.id.no_records_txt;
      TextView noRecordsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noRecordsTxt == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      // All ten views were found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentDiscourseCoursesBinding((ConstraintLayout) rootView, createRecordBtn,
          emptyStateTextView, emptyStateView, imageView21, imageView50, journalList, listContainer,
          noRecordsImg, noRecordsTxt, textView43);
    }
    // Converts the failing numeric ID into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
