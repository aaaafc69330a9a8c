/*
 * Binds the groups layout to typed fields. Both `inflate` overloads inflate
 * `R.layout.fragment_groups` and hand the view to `bind`. `bind` looks up twenty child views by id
 * in a fixed order: images, cards, text views, two guidelines, two RecyclerViews, a checkbox and
 * two custom views, a BorderCardView and a selected-students counter. If every lookup succeeds,
 * `bind` passes them with the root to the private constructor; otherwise it throws for the first
 * missing id. Callers attach `getRoot` and then use the public final fields, which are all
 * non-null on any returned instance.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.gartalia.nit.app.ui.card_view.BorderCardView;
import com.gartalia.nit.app.ui.selected_items_counter.SelectedStudentsInGroupsCounterView;

/**
 * Instances never change after construction. All fields are final and set once from the views
 * `bind` found.
 */
public final class FragmentGroupsBinding implements ViewBinding {

    /**
     * The root passed to `bind`, private so callers get it only through `getRoot`, typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bookImage;

    @NonNull
    public final CardView bookImageBg;

    @NonNull
    public final CardView closeButton;

    @NonNull
    public final ImageView closeButtonImg;

    @NonNull
    public final BorderCardView editModeView;

    @NonNull
    public final CardView emptyView;

    @NonNull
    public final TextView emptyViewDescription;

    @NonNull
    public final ImageView emptyViewImg;

    @NonNull
    public final TextView emptyViewTitle;

    /**
     * Guidelines are views and are looked up like the others, so removing either guideline id from
     * the layout makes `bind` throw.
     */
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final RecyclerView groupSelectorRecyclerView;

    @NonNull
    public final CheckBox selectAllStudent;

    /**
     * Custom counter view. The generic lookup casts to this type on assignment, so the layout must
     * declare this exact class (or a subclass) for the id.
     */
    @NonNull
    public final SelectedStudentsInGroupsCounterView selectedStudentsCounter;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final RecyclerView studentsRecyclerView;

    @NonNull
    public final TextView subject;

    @NonNull
    public final CardView subjectContainer;

    @NonNull
    public final TextView subjectTitle;

    @NonNull
    public final ImageView threeDots;

    @NonNull
    public final TextView title;

    /**
     * Takes the root plus twenty child views in the same order `bind` looks them up. Only `bind`
     * calls it, and only with non-null arguments.
     */
    private FragmentGroupsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView bookImage,
        @NonNull CardView bookImageBg,
        @NonNull CardView closeButton,
        @NonNull ImageView closeButtonImg,
        @NonNull BorderCardView editModeView,
        @NonNull CardView emptyView,
        @NonNull TextView emptyViewDescription,
        @NonNull ImageView emptyViewImg,
        @NonNull TextView emptyViewTitle,
        @NonNull Guideline endGuideline,
        @NonNull RecyclerView groupSelectorRecyclerView,
        @NonNull CheckBox selectAllStudent,
        @NonNull SelectedStudentsInGroupsCounterView selectedStudentsCounter,
        @NonNull Guideline startGuideline,
        @NonNull RecyclerView studentsRecyclerView,
        @NonNull TextView subject,
        @NonNull CardView subjectContainer,
        @NonNull TextView subjectTitle,
        @NonNull ImageView threeDots,
        @NonNull TextView title) {

        this.rootView = rootView;
        this.bookImage = bookImage;
        this.bookImageBg = bookImageBg;
        this.closeButton = closeButton;
        this.closeButtonImg = closeButtonImg;
        this.editModeView = editModeView;
        this.emptyView = emptyView;
        this.emptyViewDescription = emptyViewDescription;
        this.emptyViewImg = emptyViewImg;
        this.emptyViewTitle = emptyViewTitle;
        this.endGuideline = endGuideline;
        this.groupSelectorRecyclerView = groupSelectorRecyclerView;
        this.selectAllStudent = selectAllStudent;
        this.selectedStudentsCounter = selectedStudentsCounter;
        this.startGuideline = startGuideline;
        this.studentsRecyclerView = studentsRecyclerView;
        this.subject = subject;
        this.subjectContainer = subjectContainer;
        this.subjectTitle = subjectTitle;
        this.threeDots = threeDots;
        this.title = title;
    }

    /**
     * Returns the ConstraintLayout that `bind` received, as it was; binding neither attaches nor
     * detaches it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {

        // Delegates with a null parent and false, so the view comes back detached and its root
        // layout parameters are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // False is always passed, so the inflater never attaches the view. `parent` only provides
        // layout parameters, and attaching is done by `addView` below when asked.
        final View view = inflater.inflate(R.layout.fragment_groups, parent, false);

        if (attachToParent) {

            // Requires `parent` to be non-null when `attachToParent` is true, or
            // NullPointerException is thrown here before `bind` runs.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static FragmentGroupsBinding bind(@NonNull View rootView) {

        // Holds the id being searched. After a break, the throw below uses it to name the missing
        // view.
        int id;

        // Any null lookup breaks out of this block to the throw, skipping all remaining lookups
        // and the constructor call.
        missingId: {

            id = R.id.book_image;

            // `ViewBindings.findChildViewById` searches the children of `rootView`, not `rootView`
            // itself, and returns null if no child has the id. The result is cast to ImageView on
            // assignment, so a view of another class with this id throws ClassCastException.
            final ImageView bookImage = ViewBindings.findChildViewById(rootView, id);

            if (bookImage == null) {

                break missingId;
            }

            id = R.id.book_image_bg;

            final CardView bookImageBg = ViewBindings.findChildViewById(rootView, id);

            if (bookImageBg == null) {

                break missingId;
            }

            id = R.id.close_button;

            final CardView closeButton = ViewBindings.findChildViewById(rootView, id);

            if (closeButton == null) {

                break missingId;
            }

            id = R.id.close_button_img;

            final ImageView closeButtonImg = ViewBindings.findChildViewById(rootView, id);

            if (closeButtonImg == null) {

                break missingId;
            }

            id = R.id.edit_mode_view;

            // BorderCardView comes from the app's own UI package. As with the counter, the view
            // found for this id must be of that class.
            final BorderCardView editModeView = ViewBindings.findChildViewById(rootView, id);

            if (editModeView == null) {

                break missingId;
            }

            id = R.id.empty_view;

            final CardView emptyView = ViewBindings.findChildViewById(rootView, id);

            if (emptyView == null) {

                break missingId;
            }

            id = R.id.empty_view_description;

            final TextView emptyViewDescription = ViewBindings.findChildViewById(rootView, id);

            if (emptyViewDescription == null) {

                break missingId;
            }

            id = R.id.empty_view_img;

            final ImageView emptyViewImg = ViewBindings.findChildViewById(rootView, id);

            if (emptyViewImg == null) {

                break missingId;
            }

            id = R.id.empty_view_title;

            final TextView emptyViewTitle = ViewBindings.findChildViewById(rootView, id);

            if (emptyViewTitle == null) {

                break missingId;
            }

            id = R.id.end_guideline;

            final Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);

            if (endGuideline == null) {

                break missingId;
            }

            id = R.id.group_selector_recycler_view;

            final RecyclerView groupSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);

            if (groupSelectorRecyclerView == null) {

                break missingId;
            }

            id = R.id.select_all_student;

            final CheckBox selectAllStudent = ViewBindings.findChildViewById(rootView, id);

            if (selectAllStudent == null) {

                break missingId;
            }

            id = R.id.selected_students_counter;

            // The declared type fixes the cast applied to the generic result, so this line throws
            // ClassCastException if the view with this id is not a
            // SelectedStudentsInGroupsCounterView.
            final SelectedStudentsInGroupsCounterView selectedStudentsCounter =
                ViewBindings.findChildViewById(rootView, id);

            if (selectedStudentsCounter == null) {

                break missingId;
            }

            id = R.id.start_guideline;

            final Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);

            if (startGuideline == null) {

                break missingId;
            }

            id = R.id.students_recycler_view;

            final RecyclerView studentsRecyclerView = ViewBindings.findChildViewById(rootView, id);

            if (studentsRecyclerView == null) {

                break missingId;
            }

            id = R.id.subject;

            final TextView subject = ViewBindings.findChildViewById(rootView, id);

            if (subject == null) {

                break missingId;
            }

            id = R.id.subject_container;

            final CardView subjectContainer = ViewBindings.findChildViewById(rootView, id);

            if (subjectContainer == null) {

                break missingId;
            }

            id = R.id.subject_title;

            final TextView subjectTitle = ViewBindings.findChildViewById(rootView, id);

            if (subjectTitle == null) {

                break missingId;
            }

            id = R.id.three_dots;

            final ImageView threeDots = ViewBindings.findChildViewById(rootView, id);

            if (threeDots == null) {

                break missingId;
            }

            // The last of the twenty lookups. Passing this check means every field given to the
            // constructor below is non-null.
            id = R.id.title;

            final TextView title = ViewBindings.findChildViewById(rootView, id);

            if (title == null) {

                break missingId;
            }

            // The cast throws ClassCastException if the inflated layout's root is not a
            // ConstraintLayout. The argument order must match the constructor parameters, since
            // several share a type and a swap would still compile.
            return new FragmentGroupsBinding((ConstraintLayout) rootView,
                    bookImage,
                    bookImageBg,
                    closeButton,
                    closeButtonImg,
                    editModeView,
                    emptyView,
                    emptyViewDescription,
                    emptyViewImg,
                    emptyViewTitle,
                    endGuideline,
                    groupSelectorRecyclerView,
                    selectAllStudent,
                    selectedStudentsCounter,
                    startGuideline,
                    studentsRecyclerView,
                    subject,
                    subjectContainer,
                    subjectTitle,
                    threeDots,
                    title);
        }

        // The message names the first missing id in lookup order. For example, if `close_button`
        // and `title` are both absent, `close_button` is reported because it is checked third and
        // `title` twentieth.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
