/*
 * Binds the fifteen required views of the fragment_chat_info layout, among them a TabLayout and a
 * ViewPager2, to typed final fields. inflate produces the tree and passes it to bind. bind looks
 * each id up under the root in a fixed order and constructs the binding only when all are present;
 * the first absent id ends bind with a NullPointerException naming it. getRoot returns that root
 * as a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.image.NITImageView;

public final class FragmentChatInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addUsersTxt;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final NITImageView chatImage;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final TextView classIndicator;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout iconsView;

  @NonNull
  public final ImageView makeCall;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView muteChat;

  /**
   * bind only looks up pager and slidingTabs. Nothing in this class connects the two; the binding
   * holds plain references only.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView searchInChat;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final LinearLayout slidingTabsView;

  /**
   * Five parameters share the ImageView type and four the TextView type. A swapped argument of the
   * same type in bind would compile and bind the wrong view.
   */
  private FragmentChatInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addUsersTxt, @NonNull ImageView backBtn, @NonNull NITImageView chatImage,
      @NonNull TextView chatName, @NonNull TextView classIndicator,
      @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout iconsView,
      @NonNull ImageView makeCall, @NonNull ImageView moreIcon, @NonNull ImageView muteChat,
      @NonNull ViewPager2 pager, @NonNull TextView rightText, @NonNull ImageView searchInChat,
      @NonNull TabLayout slidingTabs, @NonNull LinearLayout slidingTabsView) {
    this.rootView = rootView;
    this.addUsersTxt = addUsersTxt;
    this.backBtn = backBtn;
    this.chatImage = chatImage;
    this.chatName = chatName;
    this.classIndicator = classIndicator;
    this.constraintLayout3 = constraintLayout3;
    this.iconsView = iconsView;
    this.makeCall = makeCall;
    this.moreIcon = moreIcon;
    this.muteChat = muteChat;
    this.pager = pager;
    this.rightText = rightText;
    this.searchInChat = searchInChat;
    this.slidingTabs = slidingTabs;
    this.slidingTabsView = slidingTabsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a container, so they are dropped.
    // The three-argument overload avoids that when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, which keeps its return value the layout root that
    // bind needs. addView then attaches the root only on request, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Worked trace: if pager is missing, ten lookups succeed and the eleventh breaks with id at
    // R.id.pager. right_text, search_in_chat, sliding_tabs and sliding_tabs_view are never
    // checked.
    missingId: {
      id = R.id.add_users_txt;
      TextView addUsersTxt = ViewBindings.findChildViewById(rootView, id);
      if (addUsersTxt == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chat_image;
      // If the view carrying chat_image is not a NITImageView, this assignment throws a
      // ClassCastException rather than the missing-view NullPointerException.
      NITImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.class_indicator;
      TextView classIndicator = ViewBindings.findChildViewById(rootView, id);
      if (classIndicator == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.icons_view;
      LinearLayout iconsView = ViewBindings.findChildViewById(rootView, id);
      if (iconsView == null) {
        break missingId;
      }

      id = R.id.make_call;
      ImageView makeCall = ViewBindings.findChildViewById(rootView, id);
      if (makeCall == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.mute_chat;
      ImageView muteChat = ViewBindings.findChildViewById(rootView, id);
      if (muteChat == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.search_in_chat;
      ImageView searchInChat = ViewBindings.findChildViewById(rootView, id);
      if (searchInChat == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      // TabLayout comes from the Material Components library. It is still required, and its
      // absence leads to the error below like any other missing view.
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.sliding_tabs_view;
      LinearLayout slidingTabsView = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabsView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast only here, so a root
      // that is not a ConstraintLayout fails after all fifteen lookups.
      return new FragmentChatInfoBinding((ConstraintLayout) rootView, addUsersTxt, backBtn,
          chatImage, chatName, classIndicator, constraintLayout3, iconsView, makeCall, moreIcon,
          muteChat, pager, rightText, searchInChat, slidingTabs, slidingTabsView);
    }
    // getResourceName turns the int id left by the break into a name such as package:id/pager,
    // giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
