/*
 * Binds the views of the bottom_sheet_more_info_about_student layout to typed, final fields. The
 * two inflate overloads build the view tree from that layout and pass its root to bind. bind
 * resolves nineteen child views by id, one after another, and throws a NullPointerException naming
 * the first id it cannot find. Once every view is present, bind constructs the binding through the
 * private constructor. getRoot returns the ScrollView at the top of the tree, and callers then
 * read or update the individual views through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;

public final class BottomSheetMoreInfoAboutStudentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView access;

  @NonNull
  public final CardView councilDecisionInfo;

  @NonNull
  public final TextView decision;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView parents;

  @NonNull
  public final CardView parentsAccessInfo;

  @NonNull
  public final CardView parentsInfo;

  @NonNull
  public final CardView personalInfo;

  @NonNull
  public final CardView pictureAndNameContainer;

  @NonNull
  public final NITImageView profileImage;

  @NonNull
  public final TextView status;

  @NonNull
  public final CardView statusInfo;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView title;

  /**
   * Declared as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View view8;

  /**
   * Private and reached only from bind after all nineteen lookups succeed, so no field of an
   * instance holds null.
   */
  private BottomSheetMoreInfoAboutStudentBinding(@NonNull ScrollView rootView,
      @NonNull TextView access, @NonNull CardView councilDecisionInfo, @NonNull TextView decision,
      @NonNull TextView name, @NonNull TextView parents, @NonNull CardView parentsAccessInfo,
      @NonNull CardView parentsInfo, @NonNull CardView personalInfo,
      @NonNull CardView pictureAndNameContainer, @NonNull NITImageView profileImage,
      @NonNull TextView status, @NonNull CardView statusInfo, @NonNull TextView textView117,
      @NonNull TextView textView118, @NonNull TextView textView119, @NonNull TextView textView120,
      @NonNull TextView textView121, @NonNull TextView title, @NonNull View view8) {
    this.rootView = rootView;
    this.access = access;
    this.councilDecisionInfo = councilDecisionInfo;
    this.decision = decision;
    this.name = name;
    this.parents = parents;
    this.parentsAccessInfo = parentsAccessInfo;
    this.parentsInfo = parentsInfo;
    this.personalInfo = personalInfo;
    this.pictureAndNameContainer = pictureAndNameContainer;
    this.profileImage = profileImage;
    this.status = status;
    this.statusInfo = statusInfo;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.title = title;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMoreInfoAboutStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root receives no layout params from a parent and comes
    // back unattached; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMoreInfoAboutStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params, and the addView below
    // does the attaching; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_more_info_about_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMoreInfoAboutStudentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in this fixed order, so if several views are missing only the earliest is
    // reported; with profile_image and title both absent, the message names profile_image.
    missingId: {
      id = R.id.access;
      TextView access = ViewBindings.findChildViewById(rootView, id);
      if (access == null) {
        break missingId;
      }

      id = R.id.council_decision_info;
      CardView councilDecisionInfo = ViewBindings.findChildViewById(rootView, id);
      if (councilDecisionInfo == null) {
        break missingId;
      }

      id = R.id.decision;
      TextView decision = ViewBindings.findChildViewById(rootView, id);
      if (decision == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parents;
      TextView parents = ViewBindings.findChildViewById(rootView, id);
      if (parents == null) {
        break missingId;
      }

      id = R.id.parents_access_info;
      CardView parentsAccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (parentsAccessInfo == null) {
        break missingId;
      }

      id = R.id.parents_info;
      CardView parentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (parentsInfo == null) {
        break missingId;
      }

      id = R.id.personal_info;
      CardView personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.picture_and_name_container;
      CardView pictureAndNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureAndNameContainer == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // Assigning the generic lookup result to NITImageView inserts a checked cast, so a view with
      // this id of another class throws ClassCastException instead of taking the missing-id
      // branch.
      NITImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_info;
      CardView statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = ViewBindings.findChildViewById(rootView, id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = ViewBindings.findChildViewById(rootView, id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view8;
      // Any view class passes this check, since the target type is View.
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; any other root throws
      // ClassCastException here, after all nineteen lookups have already passed.
      return new BottomSheetMoreInfoAboutStudentBinding((ScrollView) rootView, access,
          councilDecisionInfo, decision, name, parents, parentsAccessInfo, parentsInfo,
          personalInfo, pictureAndNameContainer, profileImage, status, statusInfo, textView117,
          textView118, textView119, textView120, textView121, title, view8);
    }
    // Turns the saved id into its full resource name, e.g. "com.gartalia.nit:id/profile_image", so
    // the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a dedicated type, so callers
    // that want to handle a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
