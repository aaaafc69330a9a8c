/*
 * Binds the seven required children of the fragment_add_student_to_class layout, rooted in a
 * ConstraintLayout, to typed fields. Each inflate overload inflates the layout without attaching
 * it, adds the root to parent only when asked, and passes it to bind. bind looks up the ids in a
 * fixed order and throws, naming the first one it cannot find. The private constructor is reached
 * only from bind, so every public field is non-null once an instance exists.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;

public final class FragmentAddStudentToClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final CardView hintView;

  @NonNull
  public final CustomEditText idInput;

  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * Only bind calls this, after all seven lookups returned non-null views.
   */
  private FragmentAddStudentToClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView8, @NonNull Guideline guideline3, @NonNull CardView hintView,
      @NonNull CustomEditText idInput, @NonNull CustomEditText nameInput,
      @NonNull TextView noDataText, @NonNull RecyclerView usersRecyclerView) {
    this.rootView = rootView;
    this.cardView8 = cardView8;
    this.guideline3 = guideline3;
    this.hintView = hintView;
    this.idInput = idInput;
    this.nameInput = nameInput;
    this.noDataText = noDataText;
    this.usersRecyclerView = usersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddStudentToClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddStudentToClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. The addView below
    // then attaches on request, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_student_to_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddStudentToClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.hint_view;
      CardView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // FragmentAddChildBinding also looks up R.id.id_input, but each lookup searches only under
      // its own rootView, so the two bindings do not interfere.
      id = R.id.id_input;
      CustomEditText idInput = ViewBindings.findChildViewById(rootView, id);
      if (idInput == null) {
        break missingId;
      }

      id = R.id.name_input;
      CustomEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.users_recycler_view;
      RecyclerView usersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usersRecyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is made only after all seven lookups succeed.
      return new FragmentAddStudentToClassBinding((ConstraintLayout) rootView, cardView8, guideline3,
          hintView, idInput, nameInput, noDataText, usersRecyclerView);
    }
    // id is left at the failing lookup. If hint_view is missing, for example, the message names
    // hint_view and the four later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
