/*
 * Provides navigation directions for the email-verified screen as functions on a companion object,
 * and the private constructor means the class is never instantiated. One action is local to this
 * screen: it wraps a resource action id in an ActionOnlyNavDirections that carries no arguments.
 * Every other function passes its arguments unchanged to the function of the same name on
 * NavGraphDirections, so graph-wide actions can be reached through this class. A returned
 * NavDirections only describes a move, and nothing happens until it is handed to a NavController.
 */
package com.gartalia.nit.app.modules.registration.email_verified_successfully

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartalia.nit.NavGraphDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * With a private constructor, the companion functions are the only way to use this class.
 */
public class EmailVerifiedSuccessfullyFragmentDirections private constructor() {
  public companion object {
    /**
     * This is the only action here that does not go through NavGraphDirections, and
     * ActionOnlyNavDirections gives the login destination an empty argument bundle.
     */
    public fun actionEmailVerifiedSuccessfullyFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emailVerifiedSuccessfullyFragment_to_loginFragment)

    public fun actionGlobalMainNav(): NavDirections = NavGraphDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()

    /**
     * Email and token are forwarded without any checks, in the same order as the parameters.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = NavGraphDirections.actionGlobalChangeForgottenPasswordFragment6(email,
        token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = NavGraphDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
        token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        NavGraphDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        NavGraphDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = NavGraphDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * Region, city and school are passed by position, so swapping the two String parameters at a
     * call site would still compile but send the wrong values.
     */
    public fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse,
    ): NavDirections =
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

    /**
     * The whole SelectSubjectsArgs object is forwarded as one argument instead of being split into
     * fields.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    /**
     * Nothing here branches on the KitRole value; it is only forwarded for the destination to
     * read.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        NavGraphDirections.actionGlobalBestTeacherQuizFragment()
  }
}
