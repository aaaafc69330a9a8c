/*
 * Binds the study_plan_warning_item layout, whose LinearLayout root contains a TextView and an
 * ImageView, to typed fields. inflate produces the root and passes it to bind, and bind can also
 * be given an existing view. Apart from the root, bind finds the children by id and throws naming
 * the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

public final class StudyPlanWarningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout attentionLayout;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final ImageView imageView4;

  private StudyPlanWarningItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attentionLayout, @NonNull TextView attentionText,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.attentionLayout = attentionLayout;
    this.attentionText = attentionText;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyPlanWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyPlanWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.study_plan_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyPlanWarningItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the attention layout
      LinearLayout attentionLayout = (LinearLayout) rootView;

      // No id is recorded for attentionLayout because it needs no lookup, so the first id that can
      // be reported as missing is attention_text.
      id = R.id.attention_text;
      TextView attentionText = ViewBindings.findChildViewById(rootView, id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // attentionLayout and rootView are the same object here, so getRoot() and the
      // attentionLayout field return the same LinearLayout.
      return new StudyPlanWarningItemBinding((LinearLayout) rootView, attentionLayout, attentionText,
          imageView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
