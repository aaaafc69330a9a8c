/*
 * Binds the eleven children of the fragment_class_selection layout, whose root is a
 * NestedScrollView, to typed final fields. Both inflate methods inflate the layout and hand its
 * root to bind, which callers can also use directly on a root inflated elsewhere. bind looks up
 * each id in a fixed order and creates the binding only if all of them are found. At the first
 * missing id it throws a NullPointerException naming it, so no half-filled binding escapes.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;

public final class FragmentClassSelectionBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the given root to that class; any other root
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * bind assigns each lookup result to the declared type of its field, so a view with the right id
   * but a different class makes bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnChannels;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final LinearLayout btnSchool;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final RecyclerView classesList;

  @NonNull
  public final RecyclerView myClassesList;

  @NonNull
  public final LinearLayout noClassView;

  @NonNull
  public final TextInputLayout semesterInputLayout;

  @NonNull
  public final AutoCompleteTextView semesterSelector;

  /**
   * view10 and view11 are plain Views, so their lookups can fail only when the id is absent.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  /**
   * Private and reached only from bind after every lookup succeeded, so every field is non-null.
   */
  private FragmentClassSelectionBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnChannels, @NonNull ImageView btnImage,
      @NonNull LinearLayout btnSchool, @NonNull TextView btnText,
      @NonNull RecyclerView classesList, @NonNull RecyclerView myClassesList,
      @NonNull LinearLayout noClassView, @NonNull TextInputLayout semesterInputLayout,
      @NonNull AutoCompleteTextView semesterSelector, @NonNull View view10, @NonNull View view11) {
    this.rootView = rootView;
    this.btnChannels = btnChannels;
    this.btnImage = btnImage;
    this.btnSchool = btnSchool;
    this.btnText = btnText;
    this.classesList = classesList;
    this.myClassesList = myClassesList;
    this.noClassView = noClassView;
    this.semesterInputLayout = semesterInputLayout;
    this.semesterSelector = semesterSelector;
    this.view10 = view10;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentClassSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root for bind; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_class_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_channels to view11 and stop at the first miss, so if both no_class_view
   * and view11 are absent, only no_class_view is named.
   */
  @NonNull
  public static FragmentClassSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still in "id".
    int id;
    // The lines after this block run only when a break was taken.
    missingId: {
      id = R.id.btn_channels;
      LinearLayout btnChannels = ViewBindings.findChildViewById(rootView, id);
      if (btnChannels == null) {
        break missingId;
      }

      id = R.id.btn_image;
      ImageView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_school;
      LinearLayout btnSchool = ViewBindings.findChildViewById(rootView, id);
      if (btnSchool == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.classes_list;
      RecyclerView classesList = ViewBindings.findChildViewById(rootView, id);
      if (classesList == null) {
        break missingId;
      }

      id = R.id.myClassesList;
      RecyclerView myClassesList = ViewBindings.findChildViewById(rootView, id);
      if (myClassesList == null) {
        break missingId;
      }

      id = R.id.no_class_view;
      LinearLayout noClassView = ViewBindings.findChildViewById(rootView, id);
      if (noClassView == null) {
        break missingId;
      }

      id = R.id.semesterInputLayout;
      TextInputLayout semesterInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (semesterInputLayout == null) {
        break missingId;
      }

      id = R.id.semester_selector;
      AutoCompleteTextView semesterSelector = ViewBindings.findChildViewById(rootView, id);
      if (semesterSelector == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The root is cast only once all eleven children were found.
      return new FragmentClassSelectionBinding((NestedScrollView) rootView, btnChannels, btnImage,
          btnSchool, btnText, classesList, myClassesList, noClassView, semesterInputLayout,
          semesterSelector, view10, view11);
    }
    // Resolves the id to a name in the form package:id/entry, so the message names the missing
    // layout view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
