/*
 * Binds the semester drop-down layout, which has a frame container, an image, a label and a text
 * view, to typed fields. inflate attaches the layout's children to a parent and calls bind with
 * that parent. bind looks up four ids in order beneath the root and throws, naming the first
 * missing one, unless all are found.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class LayoutForSelectSemesterWithDropdownViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * The field name follows the id imageView33 as it appears in the layout; renaming the id renames
   * this field.
   */
  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView text;

  private LayoutForSelectSemesterWithDropdownViewBinding(@NonNull View rootView,
      @NonNull FrameLayout container, @NonNull ImageView imageView33, @NonNull TextView label,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.imageView33 = imageView33;
    this.label = label;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForSelectSemesterWithDropdownViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the inflater attaches the views to parent, so parent is the root
    // searched by bind.
    inflater.inflate(R.layout.layout_for_select_semester_with_dropdown_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutForSelectSemesterWithDropdownViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so after a break it names the first missing view; e.g. with
    // container found but imageView33 absent, imageView33 is reported and label and text are not
    // checked.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new LayoutForSelectSemesterWithDropdownViewBinding(rootView, container, imageView33,
          label, text);
    }
    // Runs only after a break; getResourceName makes the id readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
