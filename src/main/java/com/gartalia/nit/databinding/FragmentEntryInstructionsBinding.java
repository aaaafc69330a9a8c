/*
 * Binds the views of the fragment_entry_instructions layout to typed fields, so callers reach its
 * ConstraintLayout root and its 23 child views without their own findViewById calls. Either
 * inflate overload builds the view tree from that layout and passes its root to bind. bind looks
 * up every required ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. Only bind calls the private constructor, so an instance exists only when every
 * lookup succeeded, which is why each field can be marked non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class FragmentEntryInstructionsBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to ConstraintLayout, so a root of any other type throws
   * ClassCastException before an instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child references are public and final. The constructor sets each one once, from a non-null
   * lookup result in bind, so callers need no null checks.
   */
  @NonNull
  public final NITImageButton btnAttach;

  @NonNull
  public final ConstraintLayout choosenCount;

  @NonNull
  public final TextView chosenCountTxt;

  @NonNull
  public final RecyclerView confirmedChecksList;

  @NonNull
  public final ConstraintLayout confirmedTitle;

  @NonNull
  public final TextView confirmedTitleTxt;

  @NonNull
  public final ImageView editConfirmedList;

  @NonNull
  public final ImageView editInconfirmedList;

  @NonNull
  public final TextView emptyStateTextView;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final CardView endEditOfConfirmedList;

  @NonNull
  public final CardView endEditOfUnconfirmedList;

  @NonNull
  public final TextView globalActionTxt;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final LinearLayoutCompat instrucitonHeldGlobalAction;

  @NonNull
  public final RecyclerView notConfiemedUserChecksList;

  @NonNull
  public final ConstraintLayout notConfirmedTitle;

  @NonNull
  public final CardView openCloseConfirmedList;

  @NonNull
  public final CardView openCloseUnconfirmedList;

  @NonNull
  public final ImageView openMenu;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView unconfirmedTitleTxt;

  /**
   * Private, so bind is the only way to create an instance. It stores its arguments as given and
   * checks nothing, relying on bind to pass only non-null views.
   */
  private FragmentEntryInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NITImageButton btnAttach, @NonNull ConstraintLayout choosenCount,
      @NonNull TextView chosenCountTxt, @NonNull RecyclerView confirmedChecksList,
      @NonNull ConstraintLayout confirmedTitle, @NonNull TextView confirmedTitleTxt,
      @NonNull ImageView editConfirmedList, @NonNull ImageView editInconfirmedList,
      @NonNull TextView emptyStateTextView, @NonNull LinearLayout emptyStateView,
      @NonNull CardView endEditOfConfirmedList, @NonNull CardView endEditOfUnconfirmedList,
      @NonNull TextView globalActionTxt, @NonNull ImageView imageView50,
      @NonNull ImageView imageView51, @NonNull LinearLayoutCompat instrucitonHeldGlobalAction,
      @NonNull RecyclerView notConfiemedUserChecksList, @NonNull ConstraintLayout notConfirmedTitle,
      @NonNull CardView openCloseConfirmedList, @NonNull CardView openCloseUnconfirmedList,
      @NonNull ImageView openMenu, @NonNull TextView pageTitle,
      @NonNull TextView unconfirmedTitleTxt) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.choosenCount = choosenCount;
    this.chosenCountTxt = chosenCountTxt;
    this.confirmedChecksList = confirmedChecksList;
    this.confirmedTitle = confirmedTitle;
    this.confirmedTitleTxt = confirmedTitleTxt;
    this.editConfirmedList = editConfirmedList;
    this.editInconfirmedList = editInconfirmedList;
    this.emptyStateTextView = emptyStateTextView;
    this.emptyStateView = emptyStateView;
    this.endEditOfConfirmedList = endEditOfConfirmedList;
    this.endEditOfUnconfirmedList = endEditOfUnconfirmedList;
    this.globalActionTxt = globalActionTxt;
    this.imageView50 = imageView50;
    this.imageView51 = imageView51;
    this.instrucitonHeldGlobalAction = instrucitonHeldGlobalAction;
    this.notConfiemedUserChecksList = notConfiemedUserChecksList;
    this.notConfirmedTitle = notConfirmedTitle;
    this.openCloseConfirmedList = openCloseConfirmedList;
    this.openCloseUnconfirmedList = openCloseUnconfirmedList;
    this.openMenu = openMenu;
    this.pageTitle = pageTitle;
    this.unconfirmedTitleTxt = unconfirmedTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a tree with no parent: no parent layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentEntryInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it.
   */
  @NonNull
  public static FragmentEntryInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout parameters for that parent, but always asks not to
    // attach. With attach requested, LayoutInflater would return the parent instead of this
    // layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_entry_instructions, parent, false);
    // Attaching happens here, after inflation and before binding. The new root becomes the last
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required ID is absent, bind throws; in the attach case the root has already been added
    // to parent by then.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree matches this layout, not only one from inflate.
   * Each lookup searches the views under rootView.
   */
  @NonNull
  public static FragmentEntryInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // id is assigned before every lookup. When a lookup returns null and the break runs, id still
    // holds that lookup's ID for the code after the block to report.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one. For example, with both btn_attach and page_title absent, it reports
      // btn_attach.
      id = R.id.btn_attach;
      // The result is typed by the declared local. A view of an unrelated class under this ID
      // fails with ClassCastException at this assignment, not with a null.
      NITImageButton btnAttach = ViewBindings.findChildViewById(rootView, id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.choosen_count;
      ConstraintLayout choosenCount = ViewBindings.findChildViewById(rootView, id);
      if (choosenCount == null) {
        break missingId;
      }

      id = R.id.chosen_count_txt;
      TextView chosenCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (chosenCountTxt == null) {
        break missingId;
      }

      id = R.id.confirmed_checks_list;
      RecyclerView confirmedChecksList = ViewBindings.findChildViewById(rootView, id);
      if (confirmedChecksList == null) {
        break missingId;
      }

      id = R.id.confirmed_title;
      ConstraintLayout confirmedTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmedTitle == null) {
        break missingId;
      }

      id = R.id.confirmed_title_txt;
      TextView confirmedTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmedTitleTxt == null) {
        break missingId;
      }

      id = R.id.edit_confirmed_list;
      ImageView editConfirmedList = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmedList == null) {
        break missingId;
      }

      id = R.id.edit_inconfirmed_list;
      ImageView editInconfirmedList = ViewBindings.findChildViewById(rootView, id);
      if (editInconfirmedList == null) {
        break missingId;
      }

      id = R.id.empty_state_text_view;
      TextView emptyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextView == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.end_edit_of_confirmed_list;
      CardView endEditOfConfirmedList = ViewBindings.findChildViewById(rootView, id);
      if (endEditOfConfirmedList == null) {
        break missingId;
      }

      id = R.id.end_edit_of_unconfirmed_list;
      CardView endEditOfUnconfirmedList = ViewBindings.findChildViewById(rootView, id);
      if (endEditOfUnconfirmedList == null) {
        break missingId;
      }

      id = R.id.globalActionTxt;
      TextView globalActionTxt = ViewBindings.findChildViewById(rootView, id);
      if (globalActionTxt == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.instruciton_held_global_action;
      LinearLayoutCompat instrucitonHeldGlobalAction = ViewBindings.findChildViewById(rootView, id);
      if (instrucitonHeldGlobalAction == null) {
        break missingId;
      }

      id = R.id.not_confiemed_user_checks_list;
      RecyclerView notConfiemedUserChecksList = ViewBindings.findChildViewById(rootView, id);
      if (notConfiemedUserChecksList == null) {
        break missingId;
      }

      id = R.id.not_confirmed_title;
      ConstraintLayout notConfirmedTitle = ViewBindings.findChildViewById(rootView, id);
      if (notConfirmedTitle == null) {
        break missingId;
      }

      id = R.id.open_close_confirmed_list;
      CardView openCloseConfirmedList = ViewBindings.findChildViewById(rootView, id);
      if (openCloseConfirmedList == null) {
        break missingId;
      }

      id = R.id.open_close_unconfirmed_list;
      CardView openCloseUnconfirmedList = ViewBindings.findChildViewById(rootView, id);
      if (openCloseUnconfirmedList == null) {
        break missingId;
      }

      id = R.id.open_menu;
      ImageView openMenu = ViewBindings.findChildViewById(rootView, id);
      if (openMenu == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 23 child views were found.
      id = R.id.unconfirmed_title_txt;
      TextView unconfirmedTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (unconfirmedTitleTxt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no missing-ID check covers it. A root that is
      // not a ConstraintLayout throws here, after every child lookup has succeeded.
      return new FragmentEntryInstructionsBinding((ConstraintLayout) rootView, btnAttach,
          choosenCount, chosenCountTxt, confirmedChecksList, confirmedTitle, confirmedTitleTxt,
          editConfirmedList, editInconfirmedList, emptyStateTextView, emptyStateView,
          endEditOfConfirmedList, endEditOfUnconfirmedList, globalActionTxt, imageView50,
          imageView51, instrucitonHeldGlobalAction, notConfiemedUserChecksList, notConfirmedTitle,
          openCloseConfirmedList, openCloseUnconfirmedList, openMenu, pageTitle,
          unconfirmedTitleTxt);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so a missing btn_attach yields a message ending in :id/btn_attach.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
