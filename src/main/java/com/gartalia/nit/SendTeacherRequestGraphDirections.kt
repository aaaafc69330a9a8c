/*
 * Provides factory functions in a companion object that return NavDirections for global
 * destinations. Each one forwards its arguments unchanged to the same-named function on
 * NavGraphDirections and returns that result. It covers a smaller set of actions than
 * RequestsNavDirections. It declares no default parameter values, so every argument must be given.
 * No state is kept, so the calls are independent of one another.
 */
package com.gartalia.nit

import androidx.navigation.NavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor blocks instantiation, so all access goes through the companion.
 */
public class SendTeacherRequestGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalMainNav(): NavDirections = NavGraphDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()

    /**
     * Email and token are both Strings and are forwarded by position, so their order must be kept.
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
     * selectedSchool is a non-null SchoolResponse passed third, after region and city.
     */
    public fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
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

    /**
     * Unlike the RequestsNavDirections version, which requires userId and userFullName, this one
     * takes no arguments, so code that moves between the two must change its call.
     */
    public fun actionGlobalMyMarksFragment(): NavDirections =
        NavGraphDirections.actionGlobalMyMarksFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        NavGraphDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The SelectSubjectsArgs object is forwarded whole to the delegate.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    /**
     * kitRole is required and is passed straight through.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * This is the last action and, like the others, it simply returns what NavGraphDirections
     * gives.
     */
    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        NavGraphDirections.actionGlobalBestTeacherQuizFragment()
  }
}
