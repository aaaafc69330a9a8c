/*
 * Provides factory functions that build the NavDirections for navigating away from the
 * successful-registration screen. Only actionSuccessfulRegistrationFragmentToEnableFaceIdFragment
 * refers to an action on this screen itself, by resource id and with no arguments. Every other
 * function delegates to the matching global action in NavGraphDirections and passes its arguments
 * through unchanged. Callers hand the result to a NavController, so these functions only describe
 * a destination and never navigate on their own.
 */
package com.gartalia.nit.app.modules.registration.successful_registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.NavGraphDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SuccessfulRegistrationFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, with an empty argument bundle.
     */
    fun actionSuccessfulRegistrationFragmentToEnableFaceIdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_successfulRegistrationFragment_to_enableFaceIdFragment)

    /**
     * Global actions can be reached from any destination, which is why they also appear on this
     * screen's directions.
     */
    fun actionGlobalMainNav(): NavDirections = NavGraphDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()

    /**
     * email and token are forwarded in this order, so swapping them at the call site would send
     * wrong values.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        NavGraphDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun
        actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = NavGraphDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
        token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        NavGraphDirections.actionGlobalFillInProfileDataFragment()

    /**
     * selectedRegion is passed on so the region screen can start with that choice.
     */
    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        NavGraphDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections
        = NavGraphDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * selectedSchool is a SchoolResponse object rather than a string, so it has to be a type that
     * navigation arguments can carry.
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

    /**
     * SelectSubjectsArgs goes through as a single argument instead of separate fields.
     */
    fun
        actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
        NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    /**
     * kitRole chooses which role's kit screen is opened.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        NavGraphDirections.actionGlobalBestTeacherQuizFragment()
  }
}
