/*
 * Holds typed references to the views of R.layout.fragment_connect_child_to_school, whose root is
 * a ScrollView, so the screen's code reads fields rather than searching the tree each time.
 * Callers go through either inflate overload or call bind directly on a tree that is already
 * inflated, and both inflate paths end in bind. bind looks up twenty-five child views in a fixed
 * order and builds the object only when all of them are found, so a constructed instance never
 * holds a null field. All fields are final and set once in the private constructor, which ties the
 * binding to the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;
import com.gartalia.nit.app.ui.image.NITImageView;
import com.gartalia.nit.app.ui.warnings.FileSizeWarning;

public final class FragmentConnectChildToSchoolBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a plain View, so only View methods are available without a cast, and the lookup in
   * bind accepts any view class carrying this ID. The same holds for classButton, regionButton,
   * schoolButton and separator.
   */
  @NonNull
  public final View cityButton;

  @NonNull
  public final TextView cityErrorText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final View classButton;

  @NonNull
  public final TextView classErrorText;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView documentsErrorText;

  @NonNull
  public final RecyclerView documentsRecyclerView;

  /**
   * Guidelines are looked up like any other view, so removing one from the layout makes bind throw
   * even though it is only a layout aid.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView passportTitle;

  @NonNull
  public final NITImageView profileImage;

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

  @NonNull
  public final NITImageButton selectDocumentBtn;

  @NonNull
  public final Button sendRequestButton;

  @NonNull
  public final View separator;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CardView teacherInfoCard;

  @NonNull
  public final TextView warningFormatMessage;

  @NonNull
  public final FileSizeWarning warningMessage;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found. The
   * parameter order must match the call in bind: many parameters share the type TextView, so a
   * swap would still compile but point fields at the wrong views.
   */
  private FragmentConnectChildToSchoolBinding(@NonNull ScrollView rootView,
      @NonNull View cityButton, @NonNull TextView cityErrorText, @NonNull TextView cityText,
      @NonNull View classButton, @NonNull TextView classErrorText, @NonNull TextView classText,
      @NonNull TextView documentsErrorText, @NonNull RecyclerView documentsRecyclerView,
      @NonNull Guideline endGuideline, @NonNull TextView name, @NonNull TextView passportTitle,
      @NonNull NITImageView profileImage, @NonNull View regionButton,
      @NonNull TextView regionErrorText, @NonNull TextView regionText, @NonNull View schoolButton,
      @NonNull TextView schoolErrorText, @NonNull TextView schoolText,
      @NonNull NITImageButton selectDocumentBtn, @NonNull Button sendRequestButton,
      @NonNull View separator, @NonNull Guideline startGuideline, @NonNull CardView teacherInfoCard,
      @NonNull TextView warningFormatMessage, @NonNull FileSizeWarning warningMessage) {
    this.rootView = rootView;
    this.cityButton = cityButton;
    this.cityErrorText = cityErrorText;
    this.cityText = cityText;
    this.classButton = classButton;
    this.classErrorText = classErrorText;
    this.classText = classText;
    this.documentsErrorText = documentsErrorText;
    this.documentsRecyclerView = documentsRecyclerView;
    this.endGuideline = endGuideline;
    this.name = name;
    this.passportTitle = passportTitle;
    this.profileImage = profileImage;
    this.regionButton = regionButton;
    this.regionErrorText = regionErrorText;
    this.regionText = regionText;
    this.schoolButton = schoolButton;
    this.schoolErrorText = schoolErrorText;
    this.schoolText = schoolText;
    this.selectDocumentBtn = selectDocumentBtn;
    this.sendRequestButton = sendRequestButton;
    this.separator = separator;
    this.startGuideline = startGuideline;
    this.teacherInfoCard = teacherInfoCard;
    this.warningFormatMessage = warningFormatMessage;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectChildToSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectChildToSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and false keeps the root
    // detached. attachToParent set to true calls addView on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_connect_child_to_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConnectChildToSchoolBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding its resource ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If city_button and name were both
      // absent, only city_button would appear in the exception.
      id = R.id.city_button;
      View cityButton = ViewBindings.findChildViewById(rootView, id);
      if (cityButton == null) {
        break missingId;
      }

      id = R.id.city_error_text;
      // findChildViewById is generic, so this assignment casts to TextView. A view with this ID
      // but an incompatible class throws ClassCastException rather than taking the missing-view
      // path.
      TextView cityErrorText = ViewBindings.findChildViewById(rootView, id);
      if (cityErrorText == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.class_button;
      View classButton = ViewBindings.findChildViewById(rootView, id);
      if (classButton == null) {
        break missingId;
      }

      id = R.id.class_error_text;
      TextView classErrorText = ViewBindings.findChildViewById(rootView, id);
      if (classErrorText == null) {
        break missingId;
      }

      id = R.id.class_text;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.documents_error_text;
      TextView documentsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (documentsErrorText == null) {
        break missingId;
      }

      id = R.id.documents_recycler_view;
      RecyclerView documentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.passport_title;
      TextView passportTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportTitle == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // NITImageView, NITImageButton and FileSizeWarning are app view classes. The layout must
      // declare these IDs on those classes or their subclasses, or the assignment cast fails.
      NITImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.region_button;
      View regionButton = ViewBindings.findChildViewById(rootView, id);
      if (regionButton == null) {
        break missingId;
      }

      id = R.id.region_error_text;
      TextView regionErrorText = ViewBindings.findChildViewById(rootView, id);
      if (regionErrorText == null) {
        break missingId;
      }

      id = R.id.region_text;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.school_button;
      View schoolButton = ViewBindings.findChildViewById(rootView, id);
      if (schoolButton == null) {
        break missingId;
      }

      id = R.id.school_error_text;
      TextView schoolErrorText = ViewBindings.findChildViewById(rootView, id);
      if (schoolErrorText == null) {
        break missingId;
      }

      id = R.id.school_text;
      TextView schoolText = ViewBindings.findChildViewById(rootView, id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.select_document_btn;
      NITImageButton selectDocumentBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectDocumentBtn == null) {
        break missingId;
      }

      id = R.id.send_request_button;
      Button sendRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.teacher_info_card;
      CardView teacherInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoCard == null) {
        break missingId;
      }

      id = R.id.warning_format_message;
      TextView warningFormatMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningFormatMessage == null) {
        break missingId;
      }

      id = R.id.warning_message;
      FileSizeWarning warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast needs the root to be a
      // ScrollView; any other root type throws ClassCastException instead of the missing-view
      // exception.
      return new FragmentConnectChildToSchoolBinding((ScrollView) rootView, cityButton,
          cityErrorText, cityText, classButton, classErrorText, classText, documentsErrorText,
          documentsRecyclerView, endGuideline, name, passportTitle, profileImage, regionButton,
          regionErrorText, regionText, schoolButton, schoolErrorText, schoolText, selectDocumentBtn,
          sendRequestButton, separator, startGuideline, teacherInfoCard, warningFormatMessage,
          warningMessage);
    }
    // Only reached via a break, so id holds the first ID whose lookup returned null.
    // getResourceName renders it in the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries that resource name,
    // which is the only clue to which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
