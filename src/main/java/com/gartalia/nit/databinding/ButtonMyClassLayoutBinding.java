/*
 * Gives typed access to the button_my_class_layout layout, whose LinearLayout root doubles as the
 * btnMyClass field and contains one TextView. inflate passes the inflated root to bind. bind casts
 * the root and looks up my_class_txt, throwing NullPointerException with that id's name if it is
 * absent.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class ButtonMyClassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a child, so getRoot and btnMyClass always refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout btnMyClass;

  @NonNull
  public final TextView myClassTxt;

  /**
   * Receives the root twice, once as rootView and once as btnMyClass.
   */
  private ButtonMyClassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnMyClass, @NonNull TextView myClassTxt) {
    this.rootView = rootView;
    this.btnMyClass = btnMyClass;
    this.myClassTxt = myClassTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonMyClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonMyClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.button_my_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonMyClassLayoutBinding bind(@NonNull View rootView) {
    // No lookup is done for btnMyClass because the root is that view. A root of another type
    // throws ClassCastException here, before any child is checked.
    LinearLayout btnMyClass = (LinearLayout) rootView;

    // With a single required child, a plain if check replaces the labeled block used for several
    // lookups.
    int id = R.id.my_class_txt;
    TextView myClassTxt = ViewBindings.findChildViewById(rootView, id);
    if (myClassTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ButtonMyClassLayoutBinding((LinearLayout) rootView, btnMyClass, myClassTxt);
  }
}
