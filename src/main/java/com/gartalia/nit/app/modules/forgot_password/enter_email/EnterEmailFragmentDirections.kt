/*
 * Builds the navigation actions that the enter-email screen of the forgot-password flow can take.
 * The one local action carries the entered email to the email-was-sent screen through a private
 * NavDirections class. Every other factory in the companion object forwards its arguments
 * unchanged to NavGraphDirections, so graph-wide destinations can also be reached from this
 * screen. Callers only ever receive the NavDirections interface, which they hand to a
 * NavController.
 */
package com.gartalia.nit.app.modules.forgot_password.enter_email

import android.os.Bundle

import androidx.navigation.NavDirections

import com.gartalia.nit.NavGraphDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor leaves the companion object as the only entry point, so the class is
 * never instantiated.
 */
class EnterEmailFragmentDirections private constructor() {
    /**
     * Being a data class, two instances are equal exactly when their emails are equal; it stays
     * private so callers depend only on NavDirections.
     */
    private data class ActionEnterEmailFragmentToEmailWasSentFragment(
        val email: String
    ) : NavDirections {
        /**
         * The id must name an action declared in the navigation resources, or navigating with it
         * fails at runtime.
         */
        override val actionId: Int = R.id.action_enterEmailFragment_to_emailWasSentFragment

        /**
         * A new Bundle is built on every read; the key "email" has to match the argument name the
         * destination reads back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, which hides the private implementation
         * from callers.
         */
        fun actionEnterEmailFragmentToEmailWasSentFragment(email: String): NavDirections =
                ActionEnterEmailFragmentToEmailWasSentFragment(email)

        /**
         * These global factories add no logic, so any change to a global action's arguments
         * belongs in NavGraphDirections.
         */
        fun actionGlobalMainNav(): NavDirections = NavGraphDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections =
                NavGraphDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()

        /**
         * Email and token are both Strings and are passed by position, so swapping them at a call
         * site would compile yet deliver the wrong values.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections
                = NavGraphDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
                NavDirections =
                NavGraphDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

        fun actionGlobalFillInProfileDataFragment(): NavDirections = NavGraphDirections
                .actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
                NavGraphDirections.actionGlobalSelectRegionFragment(selectedRegion)

        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
                NavDirections =
                NavGraphDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

        /**
         * The region, city and school are forwarded in the same order they are received.
         */
        fun actionGlobalSelectSchoolFragment(
            selectedRegion: String,
            selectedCity: String,
            selectedSchool: SchoolResponse
        ): NavDirections = NavGraphDirections.actionGlobalSelectSchoolFragment(selectedRegion,
                selectedCity, selectedSchool)

        fun actionGlobalCreateChildFragment(): NavDirections =
                NavGraphDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment(): NavDirections =
                NavGraphDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph(): NavDirections =
                NavGraphDirections.actionGlobalSendTeacherRequestGraph()

        fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
                NavGraphDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections =
                NavGraphDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalMyMarksFragment(): NavDirections = NavGraphDirections
                .actionGlobalMyMarksFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
                NavGraphDirections.actionGlobalPasswordSetupFragment(email, token)

        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
                NavDirections = NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment(): NavDirections =
                NavGraphDirections.actionGlobalWelcomeFragment()

        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
                NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)

        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
                NavGraphDirections.actionGlobalBestTeacherQuizFragment()
    }
}
