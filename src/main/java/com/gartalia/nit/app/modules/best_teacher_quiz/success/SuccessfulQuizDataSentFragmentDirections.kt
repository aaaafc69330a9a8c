/*
 * Gathers the navigation graph's global actions under this screen's name so code here can navigate
 * through them. Each companion function passes its arguments unchanged and in order to the
 * matching NavGraphDirections function and returns that NavDirections, adding no logic or state. A
 * caller hands the result to a NavController to move to the target destination.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz.success

import androidx.navigation.NavDirections
import com.gartalia.nit.NavGraphDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class SuccessfulQuizDataSentFragmentDirections private constructor() {
  companion object {
    fun actionGlobalMainNav(): NavDirections =
        NavGraphDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()

    /**
     * The email and token strings, here and in the later email/token actions, are passed on
     * exactly as given; nothing at this layer checks them for empty values.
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
     * The SchoolResponse object is passed on as is, after the region and city strings, in the same
     * order as the parameters.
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

    fun actionGlobalMyMarksFragment(): NavDirections =
        NavGraphDirections.actionGlobalMyMarksFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        NavGraphDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * SelectSubjectsArgs travels as a single argument object rather than as separate values.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole value selects nothing here; it is only passed on to the destination.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole):
        NavDirections = NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * Like every other member, this returns the NavGraphDirections result directly, so its
     * behavior is whatever that function builds.
     */
    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        NavGraphDirections.actionGlobalBestTeacherQuizFragment()
  }
}
