/*
 * Builds the navigation requests a fragment uses to leave the best-teacher quiz screen. Its one
 * screen-specific action leads to the fragment that confirms quiz data was sent, and it is an
 * id-only request with no arguments. Every other function forwards to NavGraphDirections with its
 * arguments unchanged. Nothing is stored, so the calls need no particular order.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartalia.nit.NavGraphDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * This class cannot be instantiated, so all access goes through the companion's functions.
 */
public class BestTeacherQuizFragmentDirections private constructor() {
  public companion object {
    /**
     * The target receives an empty argument bundle. The id must exist on the current destination
     * or on a parent graph at the moment of navigation, or the navigation call throws.
     */
    public fun actionBestTeacherQuizFragmentToSuccessfulQuizDataSentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bestTeacherQuizFragment_to_successfulQuizDataSentFragment)

    /**
     * This has the same name as in AdditionalInfoFragmentDirections and calls the same
     * NavGraphDirections function, so both screens reach the main graph through one shared global
     * action.
     */
    public fun actionGlobalMainNav(): NavDirections = NavGraphDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()

    /**
     * Email and token are both String and passed by position, so swapping them would compile and
     * send each value into the other's argument.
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
        NavDirections = NavGraphDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * The SchoolResponse object is passed through as is, after the two String selections, which
     * are positional and easy to transpose.
     */
    public fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections = NavGraphDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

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

    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * This action is offered even from the quiz screen itself. By default the navigation
     * controller adds a new copy of a destination it is already showing, unless the action's
     * options in the graph change that.
     */
    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        NavGraphDirections.actionGlobalBestTeacherQuizFragment()
  }
}
