/*
 * Builds NavDirections objects that callers hand to NavController.navigate. Two factories return
 * argument-less actions that lead from this screen to registration and to login, identified only
 * by their action ids. Every other factory passes its arguments unchanged to the
 * NavGraphDirections function of the same name, so graph-wide actions can also be reached through
 * this class. The class holds no state and cannot be instantiated, so every factory is called
 * through the companion object.
 */
package com.gartalia.nit.app.modules.registration.select_user_type

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.NavGraphDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

class SelectUserTypeFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty arguments bundle, so the
     * destination receives no arguments.
     */
    fun actionSelectUserTypeFragmentToRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectUserTypeFragment_to_registrationFragment)

    fun actionSelectUserTypeFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectUserTypeFragment_to_loginFragment)

    /**
     * From here on each factory delegates to the graph-wide action with the same name, so any
     * change to those actions' arguments must be mirrored in these signatures.
     */
    fun actionGlobalMainNav(): NavDirections = NavGraphDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()

    /**
     * Both values are plain strings passed by position, so callers must supply the email first and
     * the token second.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        NavGraphDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        NavGraphDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        NavGraphDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        NavGraphDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * The region is passed along with the city, so the city screen receives both values.
     */
    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = NavGraphDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * Passes the SchoolResponse object itself as the third argument, after the region and city
     * strings.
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

    /**
     * SelectUserTypeFragment reaches the same global action through LoginFragmentDirections. It
     * takes the address first and the title second.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        NavGraphDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalMyMarksFragment(): NavDirections = NavGraphDirections.actionGlobalMyMarksFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        NavGraphDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The subject selection travels as a single SelectSubjectsArgs value rather than as separate
     * parameters.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    /**
     * Forwards a KitRole value unchanged to the global redirect action.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        NavGraphDirections.actionGlobalBestTeacherQuizFragment()
  }
}
