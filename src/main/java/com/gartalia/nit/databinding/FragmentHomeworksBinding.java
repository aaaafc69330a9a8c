/*
 * Gives typed access to the views of the fragment_homeworks layout, rooted in a NestedScrollView.
 * inflate builds the layout and delegates to bind, which finds eleven required child views in a
 * fixed order and feeds them to the private constructor. The fields are final, so a binding always
 * points at the views found at bind time. If any lookup returns null, bind throws and names that
 * view's ID rather than returning a binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentHomeworksBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps the NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView doneCounter;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final LinearLayout homeworkContainer;

  @NonNull
  public final TextView homeworkContent;

  @NonNull
  public final ConstraintLayout homeworkContentHeader;

  @NonNull
  public final TextView homeworkDate;

  @NonNull
  public final RecyclerView homeworkList;

  @NonNull
  public final ImageView schevron;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView21;

  /**
   * Reached only from bind, after all eleven lookups have succeeded.
   */
  private FragmentHomeworksBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView doneCounter,
      @NonNull ExpandableLayout expandableLayout, @NonNull LinearLayout homeworkContainer,
      @NonNull TextView homeworkContent, @NonNull ConstraintLayout homeworkContentHeader,
      @NonNull TextView homeworkDate, @NonNull RecyclerView homeworkList,
      @NonNull ImageView schevron, @NonNull TextView textView16, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.doneCounter = doneCounter;
    this.expandableLayout = expandableLayout;
    this.homeworkContainer = homeworkContainer;
    this.homeworkContent = homeworkContent;
    this.homeworkContentHeader = homeworkContentHeader;
    this.homeworkDate = homeworkDate;
    this.homeworkList = homeworkList;
    this.schevron = schevron;
    this.textView16 = textView16;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentHomeworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. Attaching is done by
    // hand below so bind still gets that root, not the parent.
    View root = inflater.inflate(R.layout.fragment_homeworks, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeworksBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break from any check skips construction and lands on the throw below, with id naming the
    // view that was not found. For example, if only schevron is missing, the first eight lookups
    // succeed and the exception reports R.id.schevron; textView16 and textView21 are then never
    // looked up.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.done_counter;
      TextView doneCounter = ViewBindings.findChildViewById(rootView, id);
      if (doneCounter == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      // ExpandableLayout comes from the net.cachapa expandablelayout library. As with every lookup
      // here, a view of another type under this ID fails with ClassCastException on assignment
      // rather than yielding null.
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.homework_container;
      LinearLayout homeworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeworkContainer == null) {
        break missingId;
      }

      id = R.id.homework_content;
      TextView homeworkContent = ViewBindings.findChildViewById(rootView, id);
      if (homeworkContent == null) {
        break missingId;
      }

      id = R.id.homework_content_header;
      ConstraintLayout homeworkContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeworkContentHeader == null) {
        break missingId;
      }

      id = R.id.homework_date;
      TextView homeworkDate = ViewBindings.findChildViewById(rootView, id);
      if (homeworkDate == null) {
        break missingId;
      }

      id = R.id.homework_list;
      RecyclerView homeworkList = ViewBindings.findChildViewById(rootView, id);
      if (homeworkList == null) {
        break missingId;
      }

      id = R.id.schevron;
      ImageView schevron = ViewBindings.findChildViewById(rootView, id);
      if (schevron == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // Casting rootView assumes bind received the layout root; any view that is not a
      // NestedScrollView makes this line throw ClassCastException.
      return new FragmentHomeworksBinding((NestedScrollView) rootView, constraintLayout2, doneCounter,
          expandableLayout, homeworkContainer, homeworkContent, homeworkContentHeader,
          homeworkDate, homeworkList, schevron, textView16, textView21);
    }
    // Resolves the numeric ID back to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
