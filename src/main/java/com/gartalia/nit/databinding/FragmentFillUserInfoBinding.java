/*
 * Binds the fill-user-info layout to typed fields. Both `inflate` overloads inflate
 * `R.layout.fragment_fill_user_info` and pass the result to `bind`. `bind` finds two radio buttons
 * and two custom widgets by id and builds an instance that holds them. The constructor is private,
 * so `bind` is the only way to get an instance, and every field of an instance it returns is
 * non-null.
 */
package com.gartalia.nit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartalia.nit.R;
import com.gartalia.nit.app.ui.widgets.ExistingUserWidget;
import com.gartalia.nit.app.ui.widgets.PersonalInfoWidget;

public final class FragmentFillUserInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton existingUser;

    @NonNull
    public final ExistingUserWidget existingUserWidget;

    @NonNull
    public final RadioButton newStudent;

    @NonNull
    public final PersonalInfoWidget personalInfoWidget;

    private FragmentFillUserInfoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RadioButton existingUser,
        @NonNull ExistingUserWidget existingUserWidget,
        @NonNull RadioButton newStudent,
        @NonNull PersonalInfoWidget personalInfoWidget) {

        this.rootView = rootView;
        this.existingUser = existingUser;
        this.existingUserWidget = existingUserWidget;
        this.newStudent = newStudent;
        this.personalInfoWidget = personalInfoWidget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentFillUserInfoBinding inflate(@NonNull LayoutInflater inflater) {

        // Passes a null parent and false, so the root's own layout parameters get no parent to be
        // resolved against and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFillUserInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // False is always passed here. `parent` only supplies layout parameters during inflation,
        // and attaching, if asked for, happens separately below.
        final View view = inflater.inflate(R.layout.fragment_fill_user_info, parent, false);

        if (attachToParent) {

            // If `attachToParent` is true, `parent` must be non-null, or this call throws
            // NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static FragmentFillUserInfoBinding bind(@NonNull View rootView) {

        int id;

        // Each step stores its id in `id` before searching. A break therefore leaves `id` on the
        // first view not found, in the order checked here.
        missingId: {

            id = R.id.existing_user;

            // `ViewBindings.findChildViewById` searches the children of `rootView`, not `rootView`
            // itself, and returns null when no child has the id.
            final RadioButton existingUser = ViewBindings.findChildViewById(rootView, id);

            if (existingUser == null) {

                break missingId;
            }

            id = R.id.existing_user_widget;

            final ExistingUserWidget existingUserWidget = ViewBindings.findChildViewById(rootView, id);

            if (existingUserWidget == null) {

                break missingId;
            }

            id = R.id.new_student;

            final RadioButton newStudent = ViewBindings.findChildViewById(rootView, id);

            if (newStudent == null) {

                break missingId;
            }

            id = R.id.personalInfoWidget;

            final PersonalInfoWidget personalInfoWidget = ViewBindings.findChildViewById(rootView, id);

            if (personalInfoWidget == null) {

                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            // It runs only after all four lookups succeeded.
            return new FragmentFillUserInfoBinding((ConstraintLayout) rootView,
                    existingUser,
                    existingUserWidget,
                    newStudent,
                    personalInfoWidget);
        }

        // Reached only by a break. The message shows the full resource name of the missing id; for
        // example, if `existing_user` is absent, its name is reported and the three later ids are
        // never searched.
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
