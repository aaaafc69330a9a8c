/*
 * Gives typed access to the views of the fragment_additional_info layout. inflate builds the view
 * tree from that resource and passes its root to bind. bind looks up thirteen views by id beneath
 * the root and hands them, with the root cast to ScrollView, to the private constructor. Code then
 * reads a public final field instead of searching the tree again. bind can also be called directly
 * on a tree built elsewhere, as long as every expected id is present under its root and each view
 * has the class its field declares.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

/**
 * Objects exist only through bind, which throws rather than return a partly filled binding, so
 * every field below holds a non-null view once a caller has an instance.
 */
public final class FragmentAdditionalInfoBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it as a ScrollView rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addChildText;

  @NonNull
  public final Button addInformationLaterButton;

  @NonNull
  public final CardView areYouTeacherCardView;

  @NonNull
  public final TextView areYouTeacherText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button connectToYourProfileButton;

  @NonNull
  public final Button createChildProfileButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Button sendRequestButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  /**
   * Private so that bind's checks are the only way in; it stores the references as given, with no
   * checks of its own.
   */
  private FragmentAdditionalInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView addChildText, @NonNull Button addInformationLaterButton,
      @NonNull CardView areYouTeacherCardView, @NonNull TextView areYouTeacherText,
      @NonNull CardView cardView, @NonNull Button connectToYourProfileButton,
      @NonNull Button createChildProfileButton, @NonNull View divider,
      @NonNull Guideline endGuideline, @NonNull Button sendRequestButton,
      @NonNull Guideline startGuideline, @NonNull TextView textView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.addChildText = addChildText;
    this.addInformationLaterButton = addInformationLaterButton;
    this.areYouTeacherCardView = areYouTeacherCardView;
    this.areYouTeacherText = areYouTeacherText;
    this.cardView = cardView;
    this.connectToYourProfileButton = connectToYourProfileButton;
    this.createChildProfileButton = createChildProfileButton;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.sendRequestButton = sendRequestButton;
    this.startGuideline = startGuideline;
    this.textView = textView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and is
    // not attached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, because with true inflate would
    // return parent instead of the layout's root, and bind needs that root. parent is still passed
    // so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_additional_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so the code after the
    // block runs only when an id is absent. The first absent id ends the search, and later ids are
    // not tried.
    missingId: {
      id = R.id.add_child_text;
      // findChildViewById searches the subtrees of rootView's children but not rootView itself.
      // Its result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException here instead of being reported as missing.
      TextView addChildText = ViewBindings.findChildViewById(rootView, id);
      if (addChildText == null) {
        break missingId;
      }

      id = R.id.add_information_later_button;
      Button addInformationLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (addInformationLaterButton == null) {
        break missingId;
      }

      id = R.id.are_you_teacher_card_view;
      CardView areYouTeacherCardView = ViewBindings.findChildViewById(rootView, id);
      if (areYouTeacherCardView == null) {
        break missingId;
      }

      id = R.id.are_you_teacher_text;
      TextView areYouTeacherText = ViewBindings.findChildViewById(rootView, id);
      if (areYouTeacherText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.connect_to_your_profile_button;
      Button connectToYourProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (connectToYourProfileButton == null) {
        break missingId;
      }

      id = R.id.create_child_profile_button;
      Button createChildProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (createChildProfileButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.send_request_button;
      Button sendRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ScrollView; any other root class fails here with
      // ClassCastException even after every id was found.
      return new FragmentAdditionalInfoBinding((ScrollView) rootView, addChildText,
          addInformationLaterButton, areYouTeacherCardView, areYouTeacherText, cardView,
          connectToYourProfileButton, createChildProfileButton, divider, endGuideline,
          sendRequestButton, startGuideline, textView, textView4);
    }
    // Turns the numeric id into the "package:type/name" form for the message, e.g.
    // "com.gartalia.nit:id/add_child_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
