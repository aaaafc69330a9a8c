/*
 * Binds the general card record layout to typed fields. The `inflate` overloads inflate
 * `R.layout.fragment_general_card_record` and call `bind`. `bind` looks up eight child views by
 * id, including two cards with their texts, a class selector inside a text input layout, a
 * horizontal scroll container and a ViewPager2, and passes them to the private constructor.
 * Callers use `getRoot` as the content view and reach children through the public final fields,
 * which are all non-null on any instance `bind` returns.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.gartalia.nit.R;

public final class FragmentGeneralCardRecordBinding implements ViewBinding {

    /**
     * Kept private and exposed only through `getRoot`, which returns it typed as ConstraintLayout
     * rather than View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardRecordBg;

    @NonNull
    public final TextView cardRecordText;

    @NonNull
    public final TextInputLayout classInputLayout;

    @NonNull
    public final AutoCompleteTextView classSelector;

    @NonNull
    public final CardView parentsNotifyingBg;

    @NonNull
    public final TextView parentsNotifyingText;

    @NonNull
    public final HorizontalScrollView tabsContainer;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentGeneralCardRecordBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CardView cardRecordBg,
        @NonNull TextView cardRecordText,
        @NonNull TextInputLayout classInputLayout,
        @NonNull AutoCompleteTextView classSelector,
        @NonNull CardView parentsNotifyingBg,
        @NonNull TextView parentsNotifyingText,
        @NonNull HorizontalScrollView tabsContainer,
        @NonNull ViewPager2 viewPager) {

        this.rootView = rootView;
        this.cardRecordBg = cardRecordBg;
        this.cardRecordText = cardRecordText;
        this.classInputLayout = classInputLayout;
        this.classSelector = classSelector;
        this.parentsNotifyingBg = parentsNotifyingBg;
        this.parentsNotifyingText = parentsNotifyingText;
        this.tabsContainer = tabsContainer;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same ConstraintLayout that `bind` received, so a binding from
     * `inflate(inflater)` has a detached root until the caller adds it somewhere.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentGeneralCardRecordBinding inflate(@NonNull LayoutInflater inflater) {

        // Shortcut with no parent and no attaching; the root's layout parameters are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGeneralCardRecordBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // The inflater is never asked to attach. `parent`, when given, only supplies layout
        // parameters, and attaching is done by the branch below.
        final View view = inflater.inflate(R.layout.fragment_general_card_record, parent, false);

        if (attachToParent) {

            // Needs a non-null `parent` whenever `attachToParent` is true, or NullPointerException
            // is thrown here.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static FragmentGeneralCardRecordBinding bind(@NonNull View rootView) {

        // Holds the id of the lookup in progress, so the exception after the block can name
        // whichever view was missing.
        int id;

        // Any missing view breaks out of this block to the throw below. Lookups run in a fixed
        // order, so only the first missing view is reported.
        missingId: {

            id = R.id.card_record_bg;

            // Searches the children of `rootView` and skips `rootView` itself. The generic result
            // is cast to the declared type on assignment, so a view of another class with this id
            // throws ClassCastException.
            final CardView cardRecordBg = ViewBindings.findChildViewById(rootView, id);

            if (cardRecordBg == null) {

                break missingId;
            }

            id = R.id.card_record_text;

            final TextView cardRecordText = ViewBindings.findChildViewById(rootView, id);

            if (cardRecordText == null) {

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

            id = R.id.parents_notifying_bg;

            final CardView parentsNotifyingBg = ViewBindings.findChildViewById(rootView, id);

            if (parentsNotifyingBg == null) {

                break missingId;
            }

            id = R.id.parents_notifying_text;

            final TextView parentsNotifyingText = ViewBindings.findChildViewById(rootView, id);

            if (parentsNotifyingText == null) {

                break missingId;
            }

            id = R.id.tabs_container;

            final HorizontalScrollView tabsContainer = ViewBindings.findChildViewById(rootView, id);

            if (tabsContainer == null) {

                break missingId;
            }

            id = R.id.view_pager;

            final ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);

            if (viewPager == null) {

                break missingId;
            }

            // Reached only when all eight lookups found a view. The cast requires the layout's
            // root to be a ConstraintLayout.
            return new FragmentGeneralCardRecordBinding((ConstraintLayout) rootView,
                    cardRecordBg,
                    cardRecordText,
                    classInputLayout,
                    classSelector,
                    parentsNotifyingBg,
                    parentsNotifyingText,
                    tabsContainer,
                    viewPager);
        }

        // For example, if both `class_selector` and `view_pager` are absent, the message names
        // `class_selector`, because it is checked earlier and the loop over ids stops there.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
