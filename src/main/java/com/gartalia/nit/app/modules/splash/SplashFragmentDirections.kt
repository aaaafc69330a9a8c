/*
 * Builds the NavDirections for navigation actions that start at the splash destination. The two
 * splash-specific actions wrap a fixed action ID in ActionOnlyNavDirections with no arguments.
 * Every global action delegates to NavGraphDirections and passes its arguments through unchanged
 * and in the same order. Each call returns a new directions object, and nothing is stored between
 * calls.
 */
package com.gartalia.nit.app.modules.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.NavGraphDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor blocks instances, so callers reach these actions only through the
 * companion functions.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action ID and an empty argument Bundle, so the auth
     * graph is entered without any data.
     */
    fun actionSplashFragmentToAuthNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_auth_nav)

    /**
     * This is the same as the auth action but targets the main graph, again with no arguments.
     */
    fun actionSplashFragmentToMainNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_main_nav)

    /**
     * Global actions belong to the enclosing graph, so they can also be reached from the splash
     * destination, and this one simply forwards.
     */
    fun actionGlobalMainNav(): NavDirections = NavGraphDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()

    /**
     * Both parameters are Strings, so the compiler cannot catch swapped email and token arguments;
     * the order must match NavGraphDirections.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = NavGraphDirections.actionGlobalChangeForgottenPasswordFragment6(email,
        token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections
        = NavGraphDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        NavGraphDirections.actionGlobalFillInProfileDataFragment()

    /**
     * The currently selected region is passed through, so the destination receives it as an
     * argument.
     */
    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        NavGraphDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * Region and city are both Strings, so they must stay in this order when forwarded.
     */
    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections
        = NavGraphDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * The selected school is forwarded as a SchoolResponse object alongside the region and city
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
     * The url comes before the title, and both are Strings, so their order matters here as well.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        NavGraphDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalMyMarksFragment(): NavDirections =
        NavGraphDirections.actionGlobalMyMarksFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        NavGraphDirections.actionGlobalPasswordSetupFragment(email, token)

    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections
        = NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole is forwarded unchanged to the redirect destination.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        NavGraphDirections.actionGlobalBestTeacherQuizFragment()
  }
}
