/*
 * Binds the fragment_send_teacher_request layout, whose root is a ScrollView, to one object with a
 * typed final field for each of its 23 required child views. Inflating builds the tree and hands
 * its root to bind. bind finds each child by id in a fixed order and stops at the first one
 * absent; otherwise it passes all of them to the private constructor. The city, region and school
 * parts each come as three views: a button view, a value text and an error text. Document, subject
 * and warning views sit alongside them, no other state is kept, and getRoot returns the ScrollView
 * to show.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.gartalia.nit.app.ui.buttons.NITImageButton;
import com.gartalia.nit.app.ui.field_and_chips.SubjectSelectorView;
import com.gartalia.nit.app.ui.warnings.FileSizeWarning;

public final class FragmentSendTeacherRequestBinding implements ViewBinding {
  /**
   * The top of the tree is a ScrollView here, so getRoot below is typed ScrollView and bind's
   * final cast targets that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View; bind stores whatever view carries this id without a cast, so the layout
   * may use any view class for it.
   */
  @NonNull
  public final View blueImageBackground;

  /**
   * Like regionButton and schoolButton, kept as a plain View, so only View methods such as
   * setOnClickListener are available without a cast by the caller.
   */
  @NonNull
  public final View cityButton;

  /**
   * Each of the city, region and school groups has its own error text, held in a field separate
   * from the value text beside it.
   */
  @NonNull
  public final TextView cityErrorText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView documentsErrorText;

  /**
   * Holds the documents list; bind only checks that it exists, and setting an adapter or layout
   * manager is left to the caller.
   */
  @NonNull
  public final RecyclerView documentsRecyclerView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView passportCopyText;

  @NonNull
  public final View regionButton;

  @NonNull
  public final TextView regionErrorText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final View schoolButton;

  @NonNull
  public final TextView schoolErrorText;

  @NonNull
  public final TextView schoolText;

  /**
   * The layout must declare this id with the NITImageButton class, or bind's cast throws
   * ClassCastException.
   */
  @NonNull
  public final NITImageButton selectDocumentBtn;

  @NonNull
  public final SubjectSelectorView selectSubjectView;

  @NonNull
  public final Button sendRequestButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CardView teacherInfoCard;

  @NonNull
  public final TextView textView10;

  /**
   * A plain TextView, unlike warningMessage below, which must be a FileSizeWarning.
   */
  @NonNull
  public final TextView warningFormatMessage;

  @NonNull
  public final FileSizeWarning warningMessage;

  /**
   * Private; its 24 parameters must stay in the same order as the arguments in bind, since many
   * share the type TextView or View and a swap would still compile but put views in the wrong
   * fields.
   */
  private FragmentSendTeacherRequestBinding(@NonNull ScrollView rootView,
      @NonNull View blueImageBackground, @NonNull View cityButton, @NonNull TextView cityErrorText,
      @NonNull TextView cityText, @NonNull TextView documentsErrorText,
      @NonNull RecyclerView documentsRecyclerView, @NonNull Guideline endGuideline,
      @NonNull ImageView imageView9, @NonNull TextView passportCopyText, @NonNull View regionButton,
      @NonNull TextView regionErrorText, @NonNull TextView regionText, @NonNull View schoolButton,
      @NonNull TextView schoolErrorText, @NonNull TextView schoolText,
      @NonNull NITImageButton selectDocumentBtn, @NonNull SubjectSelectorView selectSubjectView,
      @NonNull Button sendRequestButton, @NonNull Guideline startGuideline,
      @NonNull CardView teacherInfoCard, @NonNull TextView textView10,
      @NonNull TextView warningFormatMessage, @NonNull FileSizeWarning warningMessage) {
    this.rootView = rootView;
    this.blueImageBackground = blueImageBackground;
    this.cityButton = cityButton;
    this.cityErrorText = cityErrorText;
    this.cityText = cityText;
    this.documentsErrorText = documentsErrorText;
    this.documentsRecyclerView = documentsRecyclerView;
    this.endGuideline = endGuideline;
    this.imageView9 = imageView9;
    this.passportCopyText = passportCopyText;
    this.regionButton = regionButton;
    this.regionErrorText = regionErrorText;
    this.regionText = regionText;
    this.schoolButton = schoolButton;
    this.schoolErrorText = schoolErrorText;
    this.schoolText = schoolText;
    this.selectDocumentBtn = selectDocumentBtn;
    this.selectSubjectView = selectSubjectView;
    this.sendRequestButton = sendRequestButton;
    this.startGuideline = startGuideline;
    this.teacherInfoCard = teacherInfoCard;
    this.textView10 = textView10;
    this.warningFormatMessage = warningFormatMessage;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendTeacherRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the ScrollView root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendTeacherRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the ScrollView root rather than parent;
    // parent, if non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_send_teacher_request, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendTeacherRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical order of id name, not layout order; with both city_text and
    // region_text absent, city_text is checked first and is the one reported.
    missingId: {
      id = R.id.blue_image_background;
      // No cast is needed because the field is a plain View; a null result still breaks out like
      // the typed lookups.
      View blueImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (blueImageBackground == null) {
        break missingId;
      }

      id = R.id.city_button;
      View cityButton = ViewBindings.findChildViewById(rootView, id);
      if (cityButton == null) {
        break missingId;
      }

      id = R.id.city_error_text;
      TextView cityErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityErrorText == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.documents_error_text;
      TextView documentsErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentsErrorText == null) {
        break missingId;
      }

      id = R.id.documents_recycler_view;
      RecyclerView documentsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (documentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.passport_copy_text;
      TextView passportCopyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passportCopyText == null) {
        break missingId;
      }

      id = R.id.region_button;
      View regionButton = ViewBindings.findChildViewById(rootView, id);
      if (regionButton == null) {
        break missingId;
      }

      id = R.id.region_error_text;
      TextView regionErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regionErrorText == null) {
        break missingId;
      }

      id = R.id.region_text;
      TextView regionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.school_button;
      View schoolButton = ViewBindings.findChildViewById(rootView, id);
      if (schoolButton == null) {
        break missingId;
      }

      id = R.id.school_error_text;
      TextView schoolErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (schoolErrorText == null) {
        break missingId;
      }

      id = R.id.school_text;
      TextView schoolText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.select_document_btn;
      // A view of another class under this id throws ClassCastException here rather than being
      // reported as missing.
      NITImageButton selectDocumentBtn = (NITImageButton) ViewBindings.findChildViewById(rootView, id);
      if (selectDocumentBtn == null) {
        break missingId;
      }

      id = R.id.select_subject_view;
      SubjectSelectorView selectSubjectView = (SubjectSelectorView) ViewBindings.findChildViewById(rootView, id);
      if (selectSubjectView == null) {
        break missingId;
      }

      id = R.id.send_request_button;
      Button sendRequestButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.teacher_info_card;
      CardView teacherInfoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoCard == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.warning_format_message;
      TextView warningFormatMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningFormatMessage == null) {
        break missingId;
      }

      id = R.id.warning_message;
      // Last lookup; the layout must use the FileSizeWarning class for this id.
      FileSizeWarning warningMessage = (FileSizeWarning) ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // Runs only after all 23 lookups return non-null; the cast of rootView to ScrollView is the
      // last check, so a wrong root class shows up only once every child is present.
      return new FragmentSendTeacherRequestBinding((ScrollView) rootView, blueImageBackground,
          cityButton, cityErrorText, cityText, documentsErrorText, documentsRecyclerView,
          endGuideline, imageView9, passportCopyText, regionButton, regionErrorText, regionText,
          schoolButton, schoolErrorText, schoolText, selectDocumentBtn, selectSubjectView,
          sendRequestButton, startGuideline, teacherInfoCard, textView10, warningFormatMessage,
          warningMessage);
    }
    // Example: a layout lacking warning_message passes the first 22 lookups, so id holds
    // R.id.warning_message and the message ends with package:id/warning_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
