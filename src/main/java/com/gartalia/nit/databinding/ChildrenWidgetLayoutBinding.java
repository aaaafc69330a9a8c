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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

public final class ChildrenWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addChild;

  /**
   * Typed as NITImageButton, so the view with id add_child_btn must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NITImageButton addChildBtn;

  @NonNull
  public final LinearLayout childrenContainer;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout mainData;

  @NonNull
  public final LinearLayout noChildrenView;

  @NonNull
  public final TextView parentsWidgetTitle;

  @NonNull
  public final ImageView plusIcon;

  /**
   * This is the same object as the private rootView, not a separate child: bind assigns it from
   * the cast root view rather than from a lookup.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView textView5;

  /**
   * Private and only stores references; root and rootView receive the same instance from bind.
   */
  private ChildrenWidgetLayoutBinding(@NonNull CardView rootView, @NonNull TextView addChild,
      @NonNull NITImageButton addChildBtn, @NonNull LinearLayout childrenContainer,
      @NonNull ImageView imageView8, @NonNull ConstraintLayout mainData,
      @NonNull LinearLayout noChildrenView, @NonNull TextView parentsWidgetTitle,
      @NonNull ImageView plusIcon, @NonNull CardView root, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.addChild = addChild;
    this.addChildBtn = addChildBtn;
    this.childrenContainer = childrenContainer;
    this.imageView8 = imageView8;
    this.mainData = mainData;
    this.noChildrenView = noChildrenView;
    this.parentsWidgetTitle = parentsWidgetTitle;
    this.plusIcon = plusIcon;
    this.root = root;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get LayoutParams, then added manually, so bind always
    // receives the CardView root itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.children_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenWidgetLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in `id`.
    int id;
    missingId: {
      id = R.id.add_child;
      TextView addChild = ViewBindings.findChildViewById(rootView, id);
      if (addChild == null) {
        break missingId;
      }

      id = R.id.add_child_btn;
      NITImageButton addChildBtn = ViewBindings.findChildViewById(rootView, id);
      if (addChildBtn == null) {
        break missingId;
      }

      id = R.id.children_container;
      LinearLayout childrenContainer = ViewBindings.findChildViewById(rootView, id);
      if (childrenContainer == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.main_data;
      ConstraintLayout mainData = ViewBindings.findChildViewById(rootView, id);
      if (mainData == null) {
        break missingId;
      }

      id = R.id.no_children_view;
      LinearLayout noChildrenView = ViewBindings.findChildViewById(rootView, id);
      if (noChildrenView == null) {
        break missingId;
      }

      id = R.id.parents_widget_title;
      TextView parentsWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentsWidgetTitle == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the argument itself. The cast runs
      // before the textView5 check, so a root that is not a CardView throws ClassCastException
      // even if textView5 is also missing.
      CardView root = (CardView) rootView;

      // Checked after the root cast; a missing textView5 still ends in the NullPointerException
      // below, which names it.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The root is cast again here for rootView, which yields the same instance already held in
      // root.
      return new ChildrenWidgetLayoutBinding((CardView) rootView, addChild, addChildBtn,
          childrenContainer, imageView8, mainData, noChildrenView, parentsWidgetTitle, plusIcon,
          root, textView5);
    }
    // For example, if no_children_view is missing, the five earlier checks pass, id stays at
    // no_children_view, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
