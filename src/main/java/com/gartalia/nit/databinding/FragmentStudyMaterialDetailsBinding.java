/*
 * Binds ten views of the study-material-details layout, rooted at a NestedScrollView, into final
 * typed fields. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an existing tree to bind directly. bind checks each id in field order
 * and builds the object only when every view exists. Otherwise it throws a NullPointerException
 * that names the first absent id.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.buttons.NITImageButton;

/**
 * Final, with a private constructor; bind is the sole creator, so no field is null in a returned
 * instance.
 */
public final class FragmentStudyMaterialDetailsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView amountOfTeachers;

    @NonNull
    public final LinearLayout emptyViewContainer;

    @NonNull
    public final CardView fileContainer;

    /**
     * fileRecyclerView and groupStudyMaterialRecyclerView are separate lookups under different
     * ids, so each must exist on its own for bind to succeed.
     */
    @NonNull
    public final RecyclerView fileRecyclerView;

    @NonNull
    public final RecyclerView groupStudyMaterialRecyclerView;

    @NonNull
    public final TextView subjectName;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView teacherTitle;

    @NonNull
    public final NITImageButton uploadButtonBtn;

    @NonNull
    public final LinearLayout uploadView;

    /**
     * Assigns each argument unchanged; all checking happens in bind before this runs.
     */
    private FragmentStudyMaterialDetailsBinding(@NonNull NestedScrollView rootView,
                                                @NonNull TextView amountOfTeachers,
                                                @NonNull LinearLayout emptyViewContainer,
                                                @NonNull CardView fileContainer,
                                                @NonNull RecyclerView fileRecyclerView,
                                                @NonNull RecyclerView groupStudyMaterialRecyclerView,
                                                @NonNull TextView subjectName, @NonNull TextView teacherName,
                                                @NonNull TextView teacherTitle,
                                                @NonNull NITImageButton uploadButtonBtn,
                                                @NonNull LinearLayout uploadView) {
        this.rootView = rootView;
        this.amountOfTeachers = amountOfTeachers;
        this.emptyViewContainer = emptyViewContainer;
        this.fileContainer = fileContainer;
        this.fileRecyclerView = fileRecyclerView;
        this.groupStudyMaterialRecyclerView = groupStudyMaterialRecyclerView;
        this.subjectName = subjectName;
        this.teacherName = teacherName;
        this.teacherTitle = teacherTitle;
        this.uploadButtonBtn = uploadButtonBtn;
        this.uploadView = uploadView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView that bind received, and all the public fields point into
        // its tree.
        return rootView;
    }

    @NonNull
    public static FragmentStudyMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes yield no LayoutParams, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudyMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent only shapes the LayoutParams, and attaching
        // happens below.
        View root = inflater.inflate(R.layout.fragment_study_material_details, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudyMaterialDetailsBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so it still holds the failed id after a break.
        int id;
        missingId: {
            id = R.id.amount_of_teachers;
            TextView amountOfTeachers = ViewBindings.findChildViewById(rootView, id);
            if (amountOfTeachers == null) {
                break missingId;
            }

            id = R.id.empty_view_container;
            LinearLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewContainer == null) {
                break missingId;
            }

            id = R.id.file_container;
            CardView fileContainer = ViewBindings.findChildViewById(rootView, id);
            if (fileContainer == null) {
                break missingId;
            }

            id = R.id.file_recycler_view;
            RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fileRecyclerView == null) {
                break missingId;
            }

            id = R.id.group_study_material_recycler_view;
            RecyclerView groupStudyMaterialRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (groupStudyMaterialRecyclerView == null) {
                break missingId;
            }

            id = R.id.subject_name;
            TextView subjectName = ViewBindings.findChildViewById(rootView, id);
            if (subjectName == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = ViewBindings.findChildViewById(rootView, id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.teacher_title;
            TextView teacherTitle = ViewBindings.findChildViewById(rootView, id);
            if (teacherTitle == null) {
                break missingId;
            }

            id = R.id.upload_button_btn;
            // upload_button_btn must resolve to an NITImageButton or a subclass; a view of another
            // class throws ClassCastException at this assignment instead of reaching the
            // missing-view message.
            NITImageButton uploadButtonBtn = ViewBindings.findChildViewById(rootView, id);
            if (uploadButtonBtn == null) {
                break missingId;
            }

            id = R.id.upload_view;
            LinearLayout uploadView = ViewBindings.findChildViewById(rootView, id);
            if (uploadView == null) {
                break missingId;
            }

            // Runs only once all ten lookups succeed. The cast then requires the root passed to
            // bind to be a NestedScrollView.
            return new FragmentStudyMaterialDetailsBinding((NestedScrollView) rootView, amountOfTeachers,
                    emptyViewContainer, fileContainer, fileRecyclerView, groupStudyMaterialRecyclerView, subjectName,
                    teacherName, teacherTitle, uploadButtonBtn, uploadView);
        }
        // Example: amount_of_teachers is checked first, so a tree lacking every id reports only
        // amount_of_teachers, with a name ending in id/amount_of_teachers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
