/*
 * Supplies the navigation targets reachable from the change-forgotten-password screen as
 * NavDirections factories on a companion object, so callers never create an instance. Every global
 * action simply forwards its arguments unchanged to the matching NavGraphDirections factory, so
 * the graph-wide destinations are defined in one place. The last factory is the only local action:
 * it builds an ActionOnlyNavDirections from a fixed action id and sends no arguments. A caller
 * hands the returned NavDirections to a NavController to perform the navigation.
 */
package com.gartalia.nit.app.modules.forgot_password.change_password

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartalia.nit.NavGraphDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor leaves the companion object as the only way in, so these factories are
 * called statically, e.g. ChangeForgottenPasswordFragmentDirections.actionGlobalLoginFragment().
 */
class ChangeForgottenPasswordFragmentDirections private constructor() {
  companion object {
    fun actionGlobalMainNav(): NavDirections = NavGraphDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()

    /**
     * Passes email and token through in the same order to NavGraphDirections; swapping the two
     * String arguments would still compile but deliver the wrong values.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = NavGraphDirections.actionGlobalChangeForgottenPasswordFragment6(email,
        token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = NavGraphDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
        token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        NavGraphDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        NavGraphDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = NavGraphDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * The SchoolResponse object is handed on as it is; the destination receives whatever the
     * graph-level factory puts into its arguments.
     */
    fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse,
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

    fun actionGlobalMyMarksFragment(): NavDirections =
        NavGraphDirections.actionGlobalMyMarksFragment()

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

    /**
     * ActionOnlyNavDirections holds just the action id with an empty argument bundle, so the
     * password-changed screen gets no email or token from this route.
     */
    fun actionChangeForgottenPasswordFragmentToPasswordChangedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changeForgottenPasswordFragment_to_passwordChangedFragment)
  }
}
