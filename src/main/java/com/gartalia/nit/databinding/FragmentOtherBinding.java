/*
 * Gives typed access to the views of the fragment_other layout, whose top element is a ScrollView.
 * Either inflate overload builds the view tree from that layout and passes its root to bind. bind
 * looks up twenty-three child views by ID and calls the private constructor only after all of them
 * are found, so every field of a returned binding is set. If any ID has no view, bind throws a
 * NullPointerException naming the first missing one. If the root is not a ScrollView, the final
 * cast fails.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.banner.KitBannerView;
import com.gartalia.nit.app.ui.buttons.NITImageButton;
import com.gartalia.nit.app.ui.image.NITImageView;

/**
 * Instances come only from bind because the constructor is private. The fields are final, so each
 * reference stays fixed for the life of the binding and points at a view found under rootView.
 */
public final class FragmentOtherBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot. Its declared type is why bind casts the
   * root to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout additionalMenuContainer;

  @NonNull
  public final LinearLayout idField;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout informationMenu;

  /**
   * App-specific view type. bind assigns the view found at kit_banner to this type, so the layout
   * must declare a compatible class at that ID or the assignment throws a ClassCastException.
   */
  @NonNull
  public final KitBannerView kitBanner;

  @NonNull
  public final NITImageButton logOutBtn;

  @NonNull
  public final TextView payAttentionTxt;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final NITImageView profileImage;

  @NonNull
  public final ConstraintLayout schoolPicker;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final TextView selectedSchoolName;

  @NonNull
  public final LinearLayout tabConnectWithUs;

  @NonNull
  public final LinearLayout tabPrivacyPolicy;

  @NonNull
  public final LinearLayout tabTermsAndConditions;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final TextView userIdTxt;

  @NonNull
  public final TextView versionTxt;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final TextView warningText;

  /**
   * Only stores references and does no lookup or check of its own. It relies on bind to pass
   * non-null views in the declared parameter order.
   */
  private FragmentOtherBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout additionalMenuContainer, @NonNull LinearLayout idField,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView3,
      @NonNull LinearLayout informationMenu, @NonNull KitBannerView kitBanner,
      @NonNull NITImageButton logOutBtn, @NonNull TextView payAttentionTxt,
      @NonNull CardView profileCard, @NonNull NITImageView profileImage,
      @NonNull ConstraintLayout schoolPicker, @NonNull TextView schoolText,
      @NonNull TextView selectedSchoolName, @NonNull LinearLayout tabConnectWithUs,
      @NonNull LinearLayout tabPrivacyPolicy, @NonNull LinearLayout tabTermsAndConditions,
      @NonNull TextView textView2, @NonNull TextView userFullName, @NonNull TextView userIdTxt,
      @NonNull TextView versionTxt, @NonNull LinearLayout warningLayout,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.additionalMenuContainer = additionalMenuContainer;
    this.idField = idField;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView3 = imageView3;
    this.informationMenu = informationMenu;
    this.kitBanner = kitBanner;
    this.logOutBtn = logOutBtn;
    this.payAttentionTxt = payAttentionTxt;
    this.profileCard = profileCard;
    this.profileImage = profileImage;
    this.schoolPicker = schoolPicker;
    this.schoolText = schoolText;
    this.selectedSchoolName = selectedSchoolName;
    this.tabConnectWithUs = tabConnectWithUs;
    this.tabPrivacyPolicy = tabPrivacyPolicy;
    this.tabTermsAndConditions = tabTermsAndConditions;
    this.textView2 = textView2;
    this.userFullName = userFullName;
    this.userIdTxt = userIdTxt;
    this.versionTxt = versionTxt;
    this.warningLayout = warningLayout;
    this.warningText = warningText;
  }

  /**
   * Returns the same root bind received, already typed as ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and false: the root gets no layout params from a container and is
   * not attached anywhere, so the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root here. Attaching is left to
    // addView below, so the value bind receives is the layout's own root and not the parent, which
    // the inflater returns when it attaches itself.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be in parent, so a missing view throws even though the
    // root has been added to the container.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one absent. For example,
   * if both log_out_btn and warning_text are missing, only log_out_btn is reported, because it is
   * checked earlier and the later lookups never run.
   */
  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.additional_menu_container;
      // The generic lookup is typed by this assignment, so a view of an incompatible class at this
      // ID fails here with a ClassCastException rather than being reported as missing.
      LinearLayout additionalMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalMenuContainer == null) {
        break missingId;
      }

      id = R.id.id_field;
      LinearLayout idField = ViewBindings.findChildViewById(rootView, id);
      if (idField == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.information_menu;
      LinearLayout informationMenu = ViewBindings.findChildViewById(rootView, id);
      if (informationMenu == null) {
        break missingId;
      }

      id = R.id.kit_banner;
      KitBannerView kitBanner = ViewBindings.findChildViewById(rootView, id);
      if (kitBanner == null) {
        break missingId;
      }

      id = R.id.log_out_btn;
      NITImageButton logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.pay_attention_txt;
      TextView payAttentionTxt = ViewBindings.findChildViewById(rootView, id);
      if (payAttentionTxt == null) {
        break missingId;
      }

      id = R.id.profile_card;
      CardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profile_image;
      NITImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.school_picker;
      ConstraintLayout schoolPicker = ViewBindings.findChildViewById(rootView, id);
      if (schoolPicker == null) {
        break missingId;
      }

      id = R.id.school_text;
      TextView schoolText = ViewBindings.findChildViewById(rootView, id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.selected_school_name;
      TextView selectedSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (selectedSchoolName == null) {
        break missingId;
      }

      id = R.id.tab_connect_with_us;
      LinearLayout tabConnectWithUs = ViewBindings.findChildViewById(rootView, id);
      if (tabConnectWithUs == null) {
        break missingId;
      }

      id = R.id.tab_privacy_policy;
      LinearLayout tabPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tabPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tab_terms_and_conditions;
      LinearLayout tabTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tabTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.user_full_name;
      TextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      id = R.id.user_id_txt;
      TextView userIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (userIdTxt == null) {
        break missingId;
      }

      id = R.id.version_txt;
      TextView versionTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionTxt == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view, which is what makes the
      // @NonNull fields hold. The cast requires the layout's top element to be a ScrollView.
      return new FragmentOtherBinding((ScrollView) rootView, additionalMenuContainer, idField,
          imageView10, imageView11, imageView3, informationMenu, kitBanner, logOutBtn,
          payAttentionTxt, profileCard, profileImage, schoolPicker, schoolText, selectedSchoolName,
          tabConnectWithUs, tabPrivacyPolicy, tabTermsAndConditions, textView2, userFullName,
          userIdTxt, versionTxt, warningLayout, warningText);
    }
    // Turns the int ID into the "package:type/entry" form, for example
    // "com.gartalia.nit:id/log_out_btn", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
