/*
 * Binds the expanded selector layout, which has four selectable rows, their arrow images, hint and
 * value texts, a settings row and a show/hide toggle, to typed fields. inflate attaches the
 * layout's views to a given parent and delegates to bind with that parent as root. bind runs
 * twenty sequential id lookups beneath the root and stops at the first one that returns null. It
 * then reports that id's resource name in a NullPointerException, so a binding either has all
 * twenty views or is never created. No state is shared between instances.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class LayoutForExpandedSelectorWithTwoFieldsBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns it unchanged, so for inflate it is the caller's own
   * parent.
   */
  @NonNull
  private final View rootView;

  /**
   * The four arrows, four select buttons and per-row texts are separate fields rather than arrays,
   * so code handling a given row has to pick its fields by name.
   */
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView arrowImg2;

  @NonNull
  public final ImageView arrowImg3;

  @NonNull
  public final ImageView arrowImg4;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView domainText;

  /**
   * Only the first and second rows have a hint text field here; the third and fourth rows have
   * both a hint and a value text.
   */
  @NonNull
  public final TextView firstFieldHintText;

  @NonNull
  public final TextView fourthFieldHintText;

  @NonNull
  public final TextView fourthFieldText;

  @NonNull
  public final ImageView icSettings;

  @NonNull
  public final TextView secondFieldHintText;

  @NonNull
  public final CardView selectFirstBtn;

  @NonNull
  public final CardView selectFourthBtn;

  @NonNull
  public final CardView selectSecondBtn;

  @NonNull
  public final CardView selectThirdBtn;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView showAndHideButton;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView thirdFieldHintText;

  @NonNull
  public final TextView thirdFieldText;

  /**
   * Parameters follow the same alphabetical order as the fields. Many share a type, so swapping
   * two arguments in the call from bind would still compile but bind the wrong view.
   */
  private LayoutForExpandedSelectorWithTwoFieldsBinding(@NonNull View rootView,
      @NonNull ImageView arrowImg, @NonNull ImageView arrowImg2, @NonNull ImageView arrowImg3,
      @NonNull ImageView arrowImg4, @NonNull ConstraintLayout container,
      @NonNull TextView domainText, @NonNull TextView firstFieldHintText,
      @NonNull TextView fourthFieldHintText, @NonNull TextView fourthFieldText,
      @NonNull ImageView icSettings, @NonNull TextView secondFieldHintText,
      @NonNull CardView selectFirstBtn, @NonNull CardView selectFourthBtn,
      @NonNull CardView selectSecondBtn, @NonNull CardView selectThirdBtn,
      @NonNull TextView settingsText, @NonNull TextView showAndHideButton,
      @NonNull TextView subjectText, @NonNull TextView thirdFieldHintText,
      @NonNull TextView thirdFieldText) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.arrowImg2 = arrowImg2;
    this.arrowImg3 = arrowImg3;
    this.arrowImg4 = arrowImg4;
    this.container = container;
    this.domainText = domainText;
    this.firstFieldHintText = firstFieldHintText;
    this.fourthFieldHintText = fourthFieldHintText;
    this.fourthFieldText = fourthFieldText;
    this.icSettings = icSettings;
    this.secondFieldHintText = secondFieldHintText;
    this.selectFirstBtn = selectFirstBtn;
    this.selectFourthBtn = selectFourthBtn;
    this.selectSecondBtn = selectSecondBtn;
    this.selectThirdBtn = selectThirdBtn;
    this.settingsText = settingsText;
    this.showAndHideButton = showAndHideButton;
    this.subjectText = subjectText;
    this.thirdFieldHintText = thirdFieldHintText;
    this.thirdFieldText = thirdFieldText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForExpandedSelectorWithTwoFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime; this check makes the failure name the
    // parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the inflater attaches the inflated children to parent, which is why
    // bind receives parent and not a returned child view.
    inflater.inflate(R.layout.layout_for_expanded_selector_with_two_fields, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForExpandedSelectorWithTwoFieldsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names exactly the first missing
    // view. For example, if arrow_img and arrow_img_2 are found but arrow_img_3 is not, the
    // exception names arrow_img_3, and the seventeen later ids are never searched.
    missingId: {
      // The search starts at the root's children, so the root view itself is not matched even if
      // it carries one of these ids.
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.arrow_img_2;
      ImageView arrowImg2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg2 == null) {
        break missingId;
      }

      id = R.id.arrow_img_3;
      ImageView arrowImg3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg3 == null) {
        break missingId;
      }

      id = R.id.arrow_img_4;
      ImageView arrowImg4 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg4 == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id that is not a ConstraintLayout fails
      // with ClassCastException on this assignment, not with the missing-view exception below.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.domain_text;
      TextView domainText = ViewBindings.findChildViewById(rootView, id);
      if (domainText == null) {
        break missingId;
      }

      id = R.id.first_field_hint_text;
      TextView firstFieldHintText = ViewBindings.findChildViewById(rootView, id);
      if (firstFieldHintText == null) {
        break missingId;
      }

      id = R.id.fourth_field_hint_text;
      TextView fourthFieldHintText = ViewBindings.findChildViewById(rootView, id);
      if (fourthFieldHintText == null) {
        break missingId;
      }

      id = R.id.fourth_field_text;
      TextView fourthFieldText = ViewBindings.findChildViewById(rootView, id);
      if (fourthFieldText == null) {
        break missingId;
      }

      id = R.id.ic_settings;
      ImageView icSettings = ViewBindings.findChildViewById(rootView, id);
      if (icSettings == null) {
        break missingId;
      }

      id = R.id.second_field_hint_text;
      TextView secondFieldHintText = ViewBindings.findChildViewById(rootView, id);
      if (secondFieldHintText == null) {
        break missingId;
      }

      // The four select buttons are CardViews, so a layout change to a different view class for
      // any of them breaks this cast.
      id = R.id.select_first_btn;
      CardView selectFirstBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectFirstBtn == null) {
        break missingId;
      }

      id = R.id.select_fourth_btn;
      CardView selectFourthBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectFourthBtn == null) {
        break missingId;
      }

      id = R.id.select_second_btn;
      CardView selectSecondBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectSecondBtn == null) {
        break missingId;
      }

      id = R.id.select_third_btn;
      CardView selectThirdBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectThirdBtn == null) {
        break missingId;
      }

      id = R.id.settings_text;
      TextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }

      // Typed as TextView, so whatever the layout puts under this id must be a TextView or
      // subclass.
      id = R.id.show_and_hide_button;
      TextView showAndHideButton = ViewBindings.findChildViewById(rootView, id);
      if (showAndHideButton == null) {
        break missingId;
      }

      id = R.id.subject_text;
      TextView subjectText = ViewBindings.findChildViewById(rootView, id);
      if (subjectText == null) {
        break missingId;
      }

      id = R.id.third_field_hint_text;
      TextView thirdFieldHintText = ViewBindings.findChildViewById(rootView, id);
      if (thirdFieldHintText == null) {
        break missingId;
      }

      id = R.id.third_field_text;
      TextView thirdFieldText = ViewBindings.findChildViewById(rootView, id);
      if (thirdFieldText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new LayoutForExpandedSelectorWithTwoFieldsBinding(rootView, arrowImg, arrowImg2,
          arrowImg3, arrowImg4, container, domainText, firstFieldHintText, fourthFieldHintText,
          fourthFieldText, icSettings, secondFieldHintText, selectFirstBtn, selectFourthBtn,
          selectSecondBtn, selectThirdBtn, settingsText, showAndHideButton, subjectText,
          thirdFieldHintText, thirdFieldText);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
