/*
 * Gives typed access to ten views of the student-observation layout, whose root must be a
 * ScrollView. inflate creates the view tree and passes it to bind, which looks up each view by id
 * in a fixed order. bind constructs the binding only when all ten are present and otherwise throws
 * with the name of the first missing id. getRoot returns that ScrollView for display.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.CustomEditText;
import com.gartalia.nit.app.ui.selectors.ExpandedSelectorWithTwoFields;

/**
 * Final, with a private constructor, so bind is the only source of instances and every field
 * arrives already checked.
 */
public final class FragmentStudentObservationBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView markExplanationBtn;

    @NonNull
    public final CardView messageContainer;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RecyclerView observationResultsRecyclerView;

    @NonNull
    public final ImageView questionMark;

    @NonNull
    public final TextView resultTitle;

    /**
     * searchField and semesterAndDomainSelector use the app's own view classes, so the views under
     * those ids must be of these classes or subclasses, or bind fails with ClassCastException.
     */
    @NonNull
    public final CustomEditText searchField;

    @NonNull
    public final ExpandedSelectorWithTwoFields semesterAndDomainSelector;

    @NonNull
    public final Guideline startGuideline;

    /**
     * Stores the references unchanged; the guarantee that none of them is null comes entirely from
     * the checks in bind.
     */
    private FragmentStudentObservationBinding(@NonNull ScrollView rootView, @NonNull Guideline endGuideline,
                                              @NonNull TextView markExplanationBtn,
                                              @NonNull CardView messageContainer, @NonNull TextView messageText,
                                              @NonNull RecyclerView observationResultsRecyclerView,
                                              @NonNull ImageView questionMark, @NonNull TextView resultTitle,
                                              @NonNull CustomEditText searchField,
                                              @NonNull ExpandedSelectorWithTwoFields semesterAndDomainSelector,
                                              @NonNull Guideline startGuideline) {
        this.rootView = rootView;
        this.endGuideline = endGuideline;
        this.markExplanationBtn = markExplanationBtn;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
        this.observationResultsRecyclerView = observationResultsRecyclerView;
        this.questionMark = questionMark;
        this.resultTitle = resultTitle;
        this.searchField = searchField;
        this.semesterAndDomainSelector = semesterAndDomainSelector;
        this.startGuideline = startGuideline;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudentObservationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root ScrollView's layout_ attributes give no LayoutParams, and this
        // overload never attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudentObservationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so that LayoutParams can be built; the inflater never attaches.
        // addView below attaches when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_student_observation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudentObservationBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so the error path can report which lookup failed.
        int id;
        missingId: {
            id = R.id.end_guideline;
            Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = R.id.mark_explanation_btn;
            // Looked up as a TextView, so whatever view carries mark_explanation_btn must be a
            // TextView or a subclass.
            TextView markExplanationBtn = ViewBindings.findChildViewById(rootView, id);
            if (markExplanationBtn == null) {
                break missingId;
            }

            id = R.id.message_container;
            CardView messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.observation_results_recycler_view;
            RecyclerView observationResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (observationResultsRecyclerView == null) {
                break missingId;
            }

            id = R.id.question_mark;
            ImageView questionMark = ViewBindings.findChildViewById(rootView, id);
            if (questionMark == null) {
                break missingId;
            }

            id = R.id.result_title;
            TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
            if (resultTitle == null) {
                break missingId;
            }

            id = R.id.search_field;
            CustomEditText searchField = ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.semester_and_domain_selector;
            ExpandedSelectorWithTwoFields semesterAndDomainSelector = ViewBindings.findChildViewById(rootView, id);
            if (semesterAndDomainSelector == null) {
                break missingId;
            }

            id = R.id.start_guideline;
            Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            // Reached only with all ten views found; the ScrollView cast of rootView happens after
            // every search.
            return new FragmentStudentObservationBinding((ScrollView) rootView, endGuideline, markExplanationBtn,
                    messageContainer, messageText, observationResultsRecyclerView, questionMark, resultTitle,
                    searchField, semesterAndDomainSelector, startGuideline);
        }
        // Example: if message_text is missing, the block breaks at that step and id equals
        // R.id.message_text, so the message ends in id/message_text. Later ids such as
        // result_title are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
