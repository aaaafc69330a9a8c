/*
 * Exposes factory functions that build NavDirections objects for a NavController to follow. One
 * local action leads to the login destination. The global actions forward their arguments
 * unchanged to NavGraphDirections, so callers in this package can reach them all through one
 * class. Each function returns a fresh object and keeps no state. The destination and its
 * arguments come only from the action ID and the Bundle that the returned object supplies.
 */
package com.gartalia.nit.app.modules.forgot_password.password_changed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartalia.nit.NavGraphDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor blocks instances, so everything is reached through the companion object.
 */
class PasswordChangedFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action ID with an empty argument Bundle, so the
     * destination receives no arguments. The ID must match an action defined from this destination
     * in the navigation graph, or navigate fails at runtime.
     */
    public fun actionPasswordChangedFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passwordChangedFragment_to_loginFragment)

    /**
     * The global actions below add nothing of their own. Each argument is passed positionally in
     * the same order, so any reordering of parameters in NavGraphDirections must be mirrored here.
     */
    public fun actionGlobalMainNav(): NavDirections = NavGraphDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()

    public
        fun
        /**
         * Both parameters are Strings, so swapping email and token at a call site still compiles
         * but delivers them to the wrong arguments.
         */
        actionGlobalChangeForgottenPasswordFragment6(email: String,
        token: String): NavDirections =
        NavGraphDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public
        fun
        actionGlobalEmailVerifiedSuccessfullyFragment(email: String,
        token: String): NavDirections =
        NavGraphDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        NavGraphDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        NavGraphDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public
        fun
        actionGlobalSelectCityFragment(selectedRegion: String,
        selectedCity: String): NavDirections =
        NavGraphDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    public
        fun
        actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
        selectedSchool: SchoolResponse): NavDirections =
        NavGraphDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
            selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        NavGraphDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        NavGraphDirections.actionGlobalSendTeacherRequestGraph()

    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        NavGraphDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalMyMarksFragment(): NavDirections =
        NavGraphDirections.actionGlobalMyMarksFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        NavGraphDirections.actionGlobalPasswordSetupFragment(email, token)

    public
        fun
        /**
         * The whole SelectSubjectsArgs object is forwarded as one argument rather than split into
         * its fields.
         */
        actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs	
    )

    public fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        NavGraphDirections.actionGlobalBestTeacherQuizFragment()
  }
}
