/*
 * Binds the general instruction records layout to typed fields. Each `inflate` overload inflates
 * `R.layout.fragment_general_instruction_records` and delegates to `bind`, the only code that
 * builds an instance. `bind` finds nine child views by id in a fixed order: a card, class and
 * semester selectors with their input layouts, a ViewPager2, a RecyclerView and two text views. It
 * throws on the first view that is missing, so a returned binding always has every field set.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;

public final class FragmentGeneralInstructionRecordsBinding implements ViewBinding {

    /**
     * Private and reachable only through `getRoot`, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView18;

    @NonNull
    public final TextInputLayout classInputLayout;

    @NonNull
    public final AutoCompleteTextView classSelector;

    @NonNull
    public final ViewPager2 fragmentViewPager;

    @NonNull
    public final TextView openCloseSettings;

    @NonNull
    public final RecyclerView sectionSelector;

    @NonNull
    public final TextInputLayout semesterInputLayout;

    @NonNull
    public final AutoCompleteTextView semesterSelector;

    @NonNull
    public final TextView textView115;

    private FragmentGeneralInstructionRecordsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CardView cardView18,
        @NonNull TextInputLayout classInputLayout,
        @NonNull AutoCompleteTextView classSelector,
        @NonNull ViewPager2 fragmentViewPager,
        @NonNull TextView openCloseSettings,
        @NonNull RecyclerView sectionSelector,
        @NonNull TextInputLayout semesterInputLayout,
        @NonNull AutoCompleteTextView semesterSelector,
        @NonNull TextView textView115) {

        this.rootView = rootView;
        this.cardView18 = cardView18;
        this.classInputLayout = classInputLayout;
        this.classSelector = classSelector;
        this.fragmentViewPager = fragmentViewPager;
        this.openCloseSettings = openCloseSettings;
        this.sectionSelector = sectionSelector;
        this.semesterInputLayout = semesterInputLayout;
        this.semesterSelector = semesterSelector;
        this.textView115 = textView115;
    }

    /**
     * Returns the ConstraintLayout that was passed to `bind`; nothing here attaches or detaches
     * it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentGeneralInstructionRecordsBinding inflate(@NonNull LayoutInflater inflater) {

        // Same as the three-argument form with a null parent and no attaching, so the view is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGeneralInstructionRecordsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Always passes false so the inflater never attaches. `parent` is used only for layout
        // parameters, and attaching is left to the branch that follows.
        final View view = inflater.inflate(R.layout.fragment_general_instruction_records, parent, false);

        if (attachToParent) {

            // Throws NullPointerException if `attachToParent` is true while `parent` is null.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static FragmentGeneralInstructionRecordsBinding bind(@NonNull View rootView) {

        // Updated before every lookup so that, after a break, it holds the id that was not found.
        int id;

        // Each failed lookup breaks straight to the throw. Later ids are not searched, so the
        // message can name only the first absence in this order.
        missingId: {

            id = R.id.cardView18;

            // `ViewBindings.findChildViewById` searches the descendants of `rootView` but not
            // `rootView` itself. It returns null if none has the id, and its generic result is
            // cast to CardView on assignment.
            final CardView cardView18 = ViewBindings.findChildViewById(rootView, id);

            if (cardView18 == null) {

                break missingId;
            }

            id = R.id.classInputLayout;

            final TextInputLayout classInputLayout = ViewBindings.findChildViewById(rootView, id);

            if (classInputLayout == null) {

                break missingId;
            }

            id = R.id.class_selector;

            final AutoCompleteTextView classSelector = ViewBindings.findChildViewById(rootView, id);

            if (classSelector == null) {

                break missingId;
            }

            id = R.id.fragment_view_pager;

            final ViewPager2 fragmentViewPager = ViewBindings.findChildViewById(rootView, id);

            if (fragmentViewPager == null) {

                break missingId;
            }

            id = R.id.open_close_settings;

            final TextView openCloseSettings = ViewBindings.findChildViewById(rootView, id);

            if (openCloseSettings == null) {

                break missingId;
            }

            id = R.id.section_selector;

            final RecyclerView sectionSelector = ViewBindings.findChildViewById(rootView, id);

            if (sectionSelector == null) {

                break missingId;
            }

            // The lookups mix id styles, camelCase here and snake_case for `semester_selector`.
            // Each must match the layout file exactly, or `bind` throws.
            id = R.id.semesterInputLayout;

            final TextInputLayout semesterInputLayout = ViewBindings.findChildViewById(rootView, id);

            if (semesterInputLayout == null) {

                break missingId;
            }

            id = R.id.semester_selector;

            final AutoCompleteTextView semesterSelector = ViewBindings.findChildViewById(rootView, id);

            if (semesterSelector == null) {

                break missingId;
            }

            id = R.id.textView115;

            final TextView textView115 = ViewBindings.findChildViewById(rootView, id);

            if (textView115 == null) {

                break missingId;
            }

            // Runs only after all nine lookups succeed. The cast throws ClassCastException if the
            // root of `rootView` is not a ConstraintLayout.
            return new FragmentGeneralInstructionRecordsBinding((ConstraintLayout) rootView,
                    cardView18,
                    classInputLayout,
                    classSelector,
                    fragmentViewPager,
                    openCloseSettings,
                    sectionSelector,
                    semesterInputLayout,
                    semesterSelector,
                    textView115);
        }

        // The message uses the full resource name of the missing id. For example, if only
        // `section_selector` is absent, the first five lookups pass and that name is reported.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
