/*
 * Binds the views of the fragment_school_users layout to typed fields, so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind
 * resolves nine child views by id in a fixed order and builds the object only once every one is
 * found, so each public field is set once and is never null afterwards. A missing view instead
 * ends in a NullPointerException naming that view's resource.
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
import com.gartalia.nit.app.ui.CustomEditText;

/**
 * Holds the root and nine child views of one inflated layout; all fields are final, so each new
 * inflation needs its own binding.
 */
public final class FragmentSchoolUsersBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView emptyView;

  @NonNull
  public final ImageView noMessagesImg;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final LinearLayout screenStateIndication;

  /**
   * bind looks this up as the app's CustomEditText class under the search_input id.
   */
  @NonNull
  public final CustomEditText searchInput;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final View topView;

  /**
   * Two RecyclerViews are held here, found under the user_type_selector and users_list ids
   * respectively.
   */
  @NonNull
  public final RecyclerView userTypeSelector;

  @NonNull
  public final RecyclerView usersList;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentSchoolUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView emptyView, @NonNull ImageView noMessagesImg,
      @NonNull TextView noMessagesText, @NonNull LinearLayout screenStateIndication,
      @NonNull CustomEditText searchInput, @NonNull TextView stateText, @NonNull View topView,
      @NonNull RecyclerView userTypeSelector, @NonNull RecyclerView usersList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.noMessagesImg = noMessagesImg;
    this.noMessagesText = noMessagesText;
    this.screenStateIndication = screenStateIndication;
    this.searchInput = searchInput;
    this.stateText = stateText;
    this.topView = topView;
    this.userTypeSelector = userTypeSelector;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent, when given, only lets LayoutInflater build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_school_users, parent, false);
    // Attaching is done by hand here, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout that lacks a required view is already added to
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolUsersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // Lookups run in declaration order; if, say, both empty_view and users_list are absent, the
    // first check breaks out and the message names empty_view.
    missingId: {
      id = R.id.empty_view;
      CardView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.no_messages_img;
      ImageView noMessagesImg = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesImg == null) {
        break missingId;
      }

      id = R.id.no_messages_text;
      TextView noMessagesText = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.screen_state_indication;
      LinearLayout screenStateIndication = ViewBindings.findChildViewById(rootView, id);
      if (screenStateIndication == null) {
        break missingId;
      }

      id = R.id.search_input;
      CustomEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.user_type_selector;
      RecyclerView userTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (userTypeSelector == null) {
        break missingId;
      }

      id = R.id.users_list;
      RecyclerView usersList = ViewBindings.findChildViewById(rootView, id);
      if (usersList == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentSchoolUsersBinding((ConstraintLayout) rootView, emptyView, noMessagesImg,
          noMessagesText, screenStateIndication, searchInput, stateText, topView, userTypeSelector,
          usersList);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
