/*
 * Keeps typed references to the views of the item_multiple_selection layout, whose root is a
 * RoundedCornerCardView holding a check box and a subject name text. The inflate overloads build
 * the layout and hand the root to bind, which looks up the two children by id and either returns
 * the holder or throws naming the first missing id. The container field is the root itself, so the
 * holder exposes the card twice, once through getRoot and once as a field.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.card_view.RoundedCornerCardView;

public final class ItemMultipleSelectionBinding implements ViewBinding {
  @NonNull
  private final RoundedCornerCardView rootView;

  @NonNull
  public final RoundedCornerCardView container;

  @NonNull
  public final CheckBox selectSubjectCheckBox;

  @NonNull
  public final TextView subjectName;

  private ItemMultipleSelectionBinding(@NonNull RoundedCornerCardView rootView,
      @NonNull RoundedCornerCardView container, @NonNull CheckBox selectSubjectCheckBox,
      @NonNull TextView subjectName) {
    this.rootView = rootView;
    this.container = container;
    this.selectSubjectCheckBox = selectSubjectCheckBox;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public RoundedCornerCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters
    // while still returning the root view; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_multiple_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before a child is checked, and container can never be the reported missing id.
      RoundedCornerCardView container = (RoundedCornerCardView) rootView;

      // Only the check box and the name are searched for; if both are absent the message names the
      // check box because it is checked first.
      id = R.id.select_subject_check_box;
      CheckBox selectSubjectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectSubjectCheckBox == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      return new ItemMultipleSelectionBinding((RoundedCornerCardView) rootView, container,
          selectSubjectCheckBox, subjectName);
    }
    // id here is always one of the two child ids, since the container step has no break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
