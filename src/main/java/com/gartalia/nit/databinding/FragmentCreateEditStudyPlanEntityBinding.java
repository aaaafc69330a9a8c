/*
 * Binds the 23 child views of the fragment_create_edit_study_plan_entity layout, plus its
 * NestedScrollView root, to typed public fields. Both inflate overloads produce the view tree and
 * pass its root to bind. bind looks each ID up in a fixed order and hands the results to the
 * private constructor, which only stores them. If any lookup returns null, bind stops at once and
 * throws a NullPointerException carrying that view's resource name, so no partly filled binding
 * ever exists.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

import vn.luongvo.widget.iosswitchview.SwitchView;

public final class FragmentCreateEditStudyPlanEntityBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type and callers can use its scrolling
   * methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * addLinksBtn and uploadAdditionsBtn are both NITImageButton; the binding only exposes them, and
   * any click handling must be attached by the caller.
   */
  @NonNull
  public final NITImageButton addLinksBtn;

  /**
   * additionsList and linkList are separate RecyclerViews. The binding sets neither an adapter nor
   * a layout manager on them, so the caller must do both before they show items.
   */
  @NonNull
  public final RecyclerView additionsList;

  @NonNull
  public final LinearLayout attentionLayout;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final TextView className;

  /**
   * dateInputLayout and dateSelector are looked up separately from the root by their own IDs;
   * neither field is reached through the other.
   */
  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final AutoCompleteTextView dateSelector;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView groupIndexTxt;

  /**
   * homeworkForNextLesson and homeworkShouldBeDoneOnNit are both SwitchView. Because they share a
   * type, their order in the constructor call must match the parameter order.
   */
  @NonNull
  public final SwitchView homeworkForNextLesson;

  @NonNull
  public final CustomEditText homeworkInput;

  @NonNull
  public final SwitchView homeworkShouldBeDoneOnNit;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView lessonNumberTxt;

  @NonNull
  public final RecyclerView linkList;

  @NonNull
  public final TextView subjectName;

  /**
   * Name used as it stands; it matches the subkect_content_input ID looked up in bind.
   */
  @NonNull
  public final CustomEditText subkectContentInput;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final NITImageButton uploadAdditionsBtn;

  @NonNull
  public final View view9;

  /**
   * The parameter order must match the call in bind exactly. Ten parameters are TextView, so
   * swapping two of them would still compile and silently bind the wrong views.
   */
  private FragmentCreateEditStudyPlanEntityBinding(@NonNull NestedScrollView rootView,
      @NonNull NITImageButton addLinksBtn, @NonNull RecyclerView additionsList,
      @NonNull LinearLayout attentionLayout, @NonNull TextView attentionText,
      @NonNull TextView className, @NonNull TextInputLayout dateInputLayout,
      @NonNull AutoCompleteTextView dateSelector, @NonNull TextView dateTxt,
      @NonNull TextView groupIndexTxt, @NonNull SwitchView homeworkForNextLesson,
      @NonNull CustomEditText homeworkInput, @NonNull SwitchView homeworkShouldBeDoneOnNit,
      @NonNull ImageView imageView4, @NonNull TextView lessonNumberTxt,
      @NonNull RecyclerView linkList, @NonNull TextView subjectName,
      @NonNull CustomEditText subkectContentInput, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull NITImageButton uploadAdditionsBtn, @NonNull View view9) {
    // Plain assignment only; every value has already been null-checked by bind.
    this.rootView = rootView;
    this.addLinksBtn = addLinksBtn;
    this.additionsList = additionsList;
    this.attentionLayout = attentionLayout;
    this.attentionText = attentionText;
    this.className = className;
    this.dateInputLayout = dateInputLayout;
    this.dateSelector = dateSelector;
    this.dateTxt = dateTxt;
    this.groupIndexTxt = groupIndexTxt;
    this.homeworkForNextLesson = homeworkForNextLesson;
    this.homeworkInput = homeworkInput;
    this.homeworkShouldBeDoneOnNit = homeworkShouldBeDoneOnNit;
    this.imageView4 = imageView4;
    this.lessonNumberTxt = lessonNumberTxt;
    this.linkList = linkList;
    this.subjectName = subjectName;
    this.subkectContentInput = subkectContentInput;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.uploadAdditionsBtn = uploadAdditionsBtn;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView instance that bind received, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static FragmentCreateEditStudyPlanEntityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEditStudyPlanEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, so inflate returns the layout's own root and not the
    // parent; that root is then attached by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_edit_study_plan_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEditStudyPlanEntityBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return at its end, so control reaches the
    // exception only on a failed lookup.
    missingId: {
      // findChildViewById searches below rootView; a null here means the layout lacks this ID, and
      // the lookups that follow are skipped.
      id = R.id.add_links_btn;
      NITImageButton addLinksBtn = ViewBindings.findChildViewById(rootView, id);
      if (addLinksBtn == null) {
        break missingId;
      }

      id = R.id.additions_list;
      RecyclerView additionsList = ViewBindings.findChildViewById(rootView, id);
      if (additionsList == null) {
        break missingId;
      }

      id = R.id.attention_layout;
      LinearLayout attentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.attention_text;
      TextView attentionText = ViewBindings.findChildViewById(rootView, id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // This ID resource is camelCase, dateInputLayout, while most neighbours use snake_case;
      // renaming it in the layout changes the R.id constant referenced here.
      id = R.id.dateInputLayout;
      TextInputLayout dateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateInputLayout == null) {
        break missingId;
      }

      id = R.id.date_selector;
      AutoCompleteTextView dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.group_index_txt;
      TextView groupIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (groupIndexTxt == null) {
        break missingId;
      }

      id = R.id.homework_for_next_lesson;
      SwitchView homeworkForNextLesson = ViewBindings.findChildViewById(rootView, id);
      if (homeworkForNextLesson == null) {
        break missingId;
      }

      id = R.id.homework_input;
      CustomEditText homeworkInput = ViewBindings.findChildViewById(rootView, id);
      if (homeworkInput == null) {
        break missingId;
      }

      id = R.id.homework_should_be_done_on_nit;
      SwitchView homeworkShouldBeDoneOnNit = ViewBindings.findChildViewById(rootView, id);
      if (homeworkShouldBeDoneOnNit == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lesson_number_txt;
      TextView lessonNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumberTxt == null) {
        break missingId;
      }

      id = R.id.link_list;
      RecyclerView linkList = ViewBindings.findChildViewById(rootView, id);
      if (linkList == null) {
        break missingId;
      }

      id = R.id.subject_name;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      id = R.id.subkect_content_input;
      CustomEditText subkectContentInput = ViewBindings.findChildViewById(rootView, id);
      if (subkectContentInput == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.upload_additions_btn;
      NITImageButton uploadAdditionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadAdditionsBtn == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if the layout's root is not a NestedScrollView.
      return new FragmentCreateEditStudyPlanEntityBinding((NestedScrollView) rootView, addLinksBtn,
          additionsList, attentionLayout, attentionText, className, dateInputLayout, dateSelector,
          dateTxt, groupIndexTxt, homeworkForNextLesson, homeworkInput, homeworkShouldBeDoneOnNit,
          imageView4, lessonNumberTxt, linkList, subjectName, subkectContentInput, textView24,
          textView25, textView26, textView27, uploadAdditionsBtn, view9);
    }
    // Turns the failing numeric ID into its package:type/name form. For example, if view9 is
    // absent, the message ends with that name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
