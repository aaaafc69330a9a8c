/*
 * Gives typed access to the views of the workplace widget layout, whose root must be a CardView.
 * Both inflate overloads build the layout without attaching it during inflation, optionally add it
 * to the parent afterwards, and hand the result to bind. bind looks up twenty required children by
 * id in a fixed order and casts the root itself instead of searching for it. It throws with the
 * resource name of the first id that is not found. The root CardView is stored twice: as the
 * private rootView returned by getRoot, and as the public root field.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class WorkPlaceWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NITImageButton addWorkplaceBtn;

  @NonNull
  public final CardView addressContainer;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final LinearLayout noWorkplaceView;

  @NonNull
  public final CardView phoneContainer;

  @NonNull
  public final CardView positionContainer;

  /**
   * The root CardView itself rather than a child found by id; it always refers to the same object
   * as rootView.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView widgetTitle;

  @NonNull
  public final CardView workContainer;

  @NonNull
  public final LinearLayout workInfoContainer;

  @NonNull
  public final TextView workNameValue;

  @NonNull
  public final TextView workPhoneValue;

  @NonNull
  public final TextView workRoleValue;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded; the first and
   * twelfth arguments receive the same root view.
   */
  private WorkPlaceWidgetLayoutBinding(@NonNull CardView rootView,
      @NonNull NITImageButton addWorkplaceBtn, @NonNull CardView addressContainer,
      @NonNull TextView addressValue, @NonNull Guideline guideline10, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull LinearLayout noWorkplaceView, @NonNull CardView phoneContainer,
      @NonNull CardView positionContainer, @NonNull CardView root, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView81, @NonNull TextView textView9,
      @NonNull TextView widgetTitle, @NonNull CardView workContainer,
      @NonNull LinearLayout workInfoContainer, @NonNull TextView workNameValue,
      @NonNull TextView workPhoneValue, @NonNull TextView workRoleValue) {
    this.rootView = rootView;
    this.addWorkplaceBtn = addWorkplaceBtn;
    this.addressContainer = addressContainer;
    this.addressValue = addressValue;
    this.guideline10 = guideline10;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.noWorkplaceView = noWorkplaceView;
    this.phoneContainer = phoneContainer;
    this.positionContainer = positionContainer;
    this.root = root;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView81 = textView81;
    this.textView9 = textView9;
    this.widgetTitle = widgetTitle;
    this.workContainer = workContainer;
    this.workInfoContainer = workInfoContainer;
    this.workNameValue = workNameValue;
    this.workPhoneValue = workPhoneValue;
    this.workRoleValue = workRoleValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrowed to CardView, so callers get the card type without casting.
    return rootView;
  }

  @NonNull
  public static WorkPlaceWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkPlaceWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params from
    // parent, while attachment is left to the explicit addView below. With a null parent, no
    // params are generated.
    View root = inflater.inflate(R.layout.work_place_widget_layout, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root rather than on parent, so lookups stay within this widget's
    // own subtree.
    return bind(root);
  }

  @NonNull
  public static WorkPlaceWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it on the failing id. For example, if
    // address_value is the first view not found, id equals R.id.address_value and every lookup
    // from guideline10 onward is skipped.
    missingId: {
      id = R.id.add_workplace_btn;
      // findChildViewById searches only below rootView, and its result is cast to the declared
      // type on assignment, so a view of another class under this id fails with ClassCastException
      // rather than returning null.
      NITImageButton addWorkplaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addWorkplaceBtn == null) {
        break missingId;
      }

      id = R.id.address_container;
      CardView addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.no_workplace_view;
      LinearLayout noWorkplaceView = ViewBindings.findChildViewById(rootView, id);
      if (noWorkplaceView == null) {
        break missingId;
      }

      id = R.id.phone_container;
      CardView phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.position_container;
      CardView positionContainer = ViewBindings.findChildViewById(rootView, id);
      if (positionContainer == null) {
        break missingId;
      }

      // The root cannot be found by id because the lookup covers only descendants, so it is cast
      // directly. A root that is not a CardView throws ClassCastException here, before the
      // remaining lookups run.
      CardView root = (CardView) rootView;

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      id = R.id.work_container;
      CardView workContainer = ViewBindings.findChildViewById(rootView, id);
      if (workContainer == null) {
        break missingId;
      }

      id = R.id.work_info_container;
      LinearLayout workInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (workInfoContainer == null) {
        break missingId;
      }

      id = R.id.work_name_value;
      TextView workNameValue = ViewBindings.findChildViewById(rootView, id);
      if (workNameValue == null) {
        break missingId;
      }

      id = R.id.work_phone_value;
      TextView workPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (workPhoneValue == null) {
        break missingId;
      }

      id = R.id.work_role_value;
      TextView workRoleValue = ViewBindings.findChildViewById(rootView, id);
      if (workRoleValue == null) {
        break missingId;
      }

      // root is passed both as the private rootView and as the public root field.
      return new WorkPlaceWidgetLayoutBinding(root, addWorkplaceBtn, addressContainer, addressValue,
          guideline10, guideline7, guideline8, guideline9, noWorkplaceView, phoneContainer,
          positionContainer, root, textView7, textView8, textView81, textView9, widgetTitle,
          workContainer, workInfoContainer, workNameValue, workPhoneValue, workRoleValue);
    }
    // Reached only through a break, so id is the first view that was missing. getResourceName
    // turns it into a name such as package:id/work_role_value for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
