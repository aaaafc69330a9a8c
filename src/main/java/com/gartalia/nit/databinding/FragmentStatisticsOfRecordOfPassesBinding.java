/*
 * Wraps the inflated statistics-of-passes layout in one object whose final fields hold typed
 * references to thirty of its views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind looks up
 * each view by its R.id under the root and throws as soon as one is absent, so a returned instance
 * never holds a null view. The root itself must be a ConstraintLayout, and getRoot hands it back
 * for display. Each instance refers only to views of the one tree it was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;
import com.gartalia.nit.app.ui.selectors.BaseSelector;

/**
 * Final, with a private constructor, so every instance comes out of bind or inflate with all
 * thirty views already checked.
 */
public final class FragmentStatisticsOfRecordOfPassesBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
     * casts the passed view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView allDays;

    @NonNull
    public final TextView allLessons;

    @NonNull
    public final Guideline centerForTotalContainerGuideline;

    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final NITImageButton countBtn;

    @NonNull
    public final TextView days1Text;

    @NonNull
    public final TextView days2Text;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView entireText;

    @NonNull
    public final Guideline guideline25;

    @NonNull
    public final Guideline guideline75;

    @NonNull
    public final TextView lessons1Text;

    @NonNull
    public final TextView lessons2Text;

    @NonNull
    public final TextView minText;

    @NonNull
    public final TextView minutesDays;

    @NonNull
    public final TextView minutesLessons;

    @NonNull
    public final TextView passedDaysAndLessonsText;

    @NonNull
    public final RecyclerView recordOfPassesRecyclerView;

    @NonNull
    public final LinearLayout screenStateIndication;

    @NonNull
    public final BaseSelector semesterSelector;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final ImageView stateImage;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final CardView statisticContainer;

    @NonNull
    public final CardView studentsContainer;

    @NonNull
    public final RecyclerView studentsRecyclerView;

    @NonNull
    public final CardView totalContainer;

    /**
     * view10, view11 and view12 are typed only as View, so any view class under those ids
     * satisfies bind.
     */
    @NonNull
    public final View view10;

    @NonNull
    public final View view11;

    @NonNull
    public final View view12;

    /**
     * Takes the views that bind has already resolved and only stores them, doing no checks of its
     * own; that is why it stays private with bind as its one caller.
     */
    private FragmentStatisticsOfRecordOfPassesBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull TextView allDays, @NonNull TextView allLessons,
                                                      @NonNull Guideline centerForTotalContainerGuideline,
                                                      @NonNull Guideline centerGuideline, @NonNull NITImageButton countBtn,
                                                      @NonNull TextView days1Text, @NonNull TextView days2Text,
                                                      @NonNull Guideline endGuideline, @NonNull TextView entireText,
                                                      @NonNull Guideline guideline25, @NonNull Guideline guideline75,
                                                      @NonNull TextView lessons1Text, @NonNull TextView lessons2Text,
                                                      @NonNull TextView minText, @NonNull TextView minutesDays,
                                                      @NonNull TextView minutesLessons,
                                                      @NonNull TextView passedDaysAndLessonsText,
                                                      @NonNull RecyclerView recordOfPassesRecyclerView,
                                                      @NonNull LinearLayout screenStateIndication,
                                                      @NonNull BaseSelector semesterSelector,
                                                      @NonNull Guideline startGuideline, @NonNull ImageView stateImage,
                                                      @NonNull TextView stateText, @NonNull CardView statisticContainer,
                                                      @NonNull CardView studentsContainer,
                                                      @NonNull RecyclerView studentsRecyclerView,
                                                      @NonNull CardView totalContainer, @NonNull View view10,
                                                      @NonNull View view11, @NonNull View view12) {
        this.rootView = rootView;
        this.allDays = allDays;
        this.allLessons = allLessons;
        this.centerForTotalContainerGuideline = centerForTotalContainerGuideline;
        this.centerGuideline = centerGuideline;
        this.countBtn = countBtn;
        this.days1Text = days1Text;
        this.days2Text = days2Text;
        this.endGuideline = endGuideline;
        this.entireText = entireText;
        this.guideline25 = guideline25;
        this.guideline75 = guideline75;
        this.lessons1Text = lessons1Text;
        this.lessons2Text = lessons2Text;
        this.minText = minText;
        this.minutesDays = minutesDays;
        this.minutesLessons = minutesLessons;
        this.passedDaysAndLessonsText = passedDaysAndLessonsText;
        this.recordOfPassesRecyclerView = recordOfPassesRecyclerView;
        this.screenStateIndication = screenStateIndication;
        this.semesterSelector = semesterSelector;
        this.startGuideline = startGuideline;
        this.stateImage = stateImage;
        this.stateText = stateText;
        this.statisticContainer = statisticContainer;
        this.studentsContainer = studentsContainer;
        this.studentsRecyclerView = studentsRecyclerView;
        this.totalContainer = totalContainer;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
    }

    /**
     * Returns the root that bind received; every public field refers to a view inside this same
     * tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
     * into LayoutParams; use the three-argument form when the container is known.
     */
    @NonNull
    public static FragmentStatisticsOfRecordOfPassesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticsOfRecordOfPassesBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent here still lets it build LayoutParams that suit the parent, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.fragment_statistics_of_record_of_passes, parent, false);
        if (attachToParent) {
            // Precondition: a true attachToParent needs a non-null parent, since addView is called
            // on it directly.
            parent.addView(root);
        }
        // This runs after any attach, so if bind throws, root is already inside parent whenever
        // attachToParent was true.
        return bind(root);
    }

    /**
     * Resolves the thirty child views in a fixed order and builds the binding only when all of
     * them exist; otherwise it throws a NullPointerException naming the first missing id in that
     * order.
     */
    @NonNull
    public static FragmentStatisticsOfRecordOfPassesBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Each break skips the constructor call and lands at the error path after the block.
        // Reaching the end of the block returns instead, so that error code runs only when a view
        // is missing.
        missingId: {
            // The id is stored in the variable before each lookup rather than passed inline, so it
            // names the view being searched at the moment a null check breaks out.
            id = R.id.all_days;
            // findChildViewById is generic, so the declared variable type decides the cast. A view
            // with this id but of some other class fails here with ClassCastException, not with
            // the missing-view message.
            TextView allDays = ViewBindings.findChildViewById(rootView, id);
            if (allDays == null) {
                break missingId;
            }

            id = R.id.all_lessons;
            TextView allLessons = ViewBindings.findChildViewById(rootView, id);
            if (allLessons == null) {
                break missingId;
            }

            id = R.id.center_for_total_container_guideline;
            Guideline centerForTotalContainerGuideline = ViewBindings.findChildViewById(rootView, id);
            if (centerForTotalContainerGuideline == null) {
                break missingId;
            }

            id = R.id.center_guideline;
            Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
            if (centerGuideline == null) {
                break missingId;
            }

            id = R.id.count_btn;
            // Same typed lookup: a view under count_btn that is not an NITImageButton or a
            // subclass fails at this assignment.
            NITImageButton countBtn = ViewBindings.findChildViewById(rootView, id);
            if (countBtn == null) {
                break missingId;
            }

            id = R.id.days_1_text;
            TextView days1Text = ViewBindings.findChildViewById(rootView, id);
            if (days1Text == null) {
                break missingId;
            }

            id = R.id.days_2_text;
            TextView days2Text = ViewBindings.findChildViewById(rootView, id);
            if (days2Text == null) {
                break missingId;
            }

            id = R.id.end_guideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.entire_text;
            TextView entireText = ViewBindings.findChildViewById(rootView, id);
            if (entireText == null) {
                break missingId;
            }

            id = R.id.guideline_25;
            Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
            if (guideline25 == null) {
                break missingId;
            }

            id = R.id.guideline_75;
            Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
            if (guideline75 == null) {
                break missingId;
            }

            id = R.id.lessons_1_text;
            TextView lessons1Text = ViewBindings.findChildViewById(rootView, id);
            if (lessons1Text == null) {
                break missingId;
            }

            id = R.id.lessons_2_text;
            TextView lessons2Text = ViewBindings.findChildViewById(rootView, id);
            if (lessons2Text == null) {
                break missingId;
            }

            id = R.id.min_text;
            TextView minText = ViewBindings.findChildViewById(rootView, id);
            if (minText == null) {
                break missingId;
            }

            id = R.id.minutes_days;
            TextView minutesDays = ViewBindings.findChildViewById(rootView, id);
            if (minutesDays == null) {
                break missingId;
            }

            id = R.id.minutes_lessons;
            TextView minutesLessons = ViewBindings.findChildViewById(rootView, id);
            if (minutesLessons == null) {
                break missingId;
            }

            id = R.id.passed_days_and_lessons_text;
            TextView passedDaysAndLessonsText = ViewBindings.findChildViewById(rootView, id);
            if (passedDaysAndLessonsText == null) {
                break missingId;
            }

            id = R.id.record_of_passes_recycler_view;
            RecyclerView recordOfPassesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recordOfPassesRecyclerView == null) {
                break missingId;
            }

            id = R.id.screen_state_indication;
            LinearLayout screenStateIndication = ViewBindings.findChildViewById(rootView, id);
            if (screenStateIndication == null) {
                break missingId;
            }

            id = R.id.semester_selector;
            BaseSelector semesterSelector = ViewBindings.findChildViewById(rootView, id);
            if (semesterSelector == null) {
                break missingId;
            }

            id = R.id.start_guideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = R.id.state_image;
            ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
            if (stateImage == null) {
                break missingId;
            }

            id = R.id.state_text;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            id = R.id.statistic_container;
            CardView statisticContainer = ViewBindings.findChildViewById(rootView, id);
            if (statisticContainer == null) {
                break missingId;
            }

            id = R.id.students_container;
            CardView studentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (studentsContainer == null) {
                break missingId;
            }

            id = R.id.students_recycler_view;
            RecyclerView studentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (studentsRecyclerView == null) {
                break missingId;
            }

            id = R.id.total_container;
            CardView totalContainer = ViewBindings.findChildViewById(rootView, id);
            if (totalContainer == null) {
                break missingId;
            }

            id = R.id.view10;
            // Because these lookups are typed as plain View, only the absence of view10 can fail
            // at this step.
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.view12;
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }

            // Reached only when all thirty lookups returned non-null. The ConstraintLayout cast of
            // rootView is checked last, so a root of another type throws ClassCastException even
            // though every child was found.
            return new FragmentStatisticsOfRecordOfPassesBinding((ConstraintLayout) rootView, allDays, allLessons,
                    centerForTotalContainerGuideline, centerGuideline, countBtn, days1Text, days2Text, endGuideline,
                    entireText, guideline25, guideline75, lessons1Text, lessons2Text, minText, minutesDays,
                    minutesLessons, passedDaysAndLessonsText, recordOfPassesRecyclerView, screenStateIndication,
                    semesterSelector, startGuideline, stateImage, stateText, statisticContainer, studentsContainer,
                    studentsRecyclerView, totalContainer, view10, view11, view12);
        }
        // Example: if days_1_text is absent but every earlier id is present, id still equals
        // R.id.days_1_text here. getResourceName then turns it into a full name ending in
        // id/days_1_text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind and both inflate methods always yield
        // either a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
