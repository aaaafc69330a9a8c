/*
 * Builds the navigation requests a fragment uses to leave this screen. Each companion function
 * returns a NavDirections that a caller passes to the navigation controller. The first group wraps
 * action ids declared on this screen and carries no arguments. The rest forward to
 * NavGraphDirections, which owns the graph-wide actions and packs their arguments. Nothing is
 * stored, so the functions can be called in any order and any number of times.
 */
package com.gartalia.nit.app.modules.additional_info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartalia.nit.NavGraphDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor leaves no instance to create, so callers reach the factories through the
 * companion, for example AdditionalInfoFragmentDirections.actionGlobalMainNav().
 */
public class AdditionalInfoFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections holds only the action id and an empty argument bundle, so the target
     * gets no arguments. The id is looked up on the current destination and then its parent
     * graphs, so navigating with it from a destination that lacks this action throws
     * IllegalArgumentException.
     */
    public fun actionAdditionalInfoFragmentToAddChildFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_additionalInfoFragment_to_addChildFragment)

    public fun actionAdditionalInfoFragmentToCreateChildFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_additionalInfoFragment_to_createChildFragment)

    public fun actionAdditionalInfoFragmentToSendTeacherRequestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_additionalInfoFragment_to_sendTeacherRequestFragment)

    /**
     * Reaches the main graph through this screen's own action id, whereas actionGlobalMainNav
     * below uses the graph-level action. The two ids can carry different options in the graph.
     */
    public fun actionAdditionalInfoFragmentToMainNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_additionalInfoFragment_to_main_nav)

    /**
     * From here to the end, each function only calls the same-named NavGraphDirections function,
     * passing its arguments unchanged and in order. A change to a global action's arguments has to
     * be made there and here together.
     */
    public fun actionGlobalMainNav(): NavDirections = NavGraphDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()

    /**
     * Both strings are non-null types, so a caller holding nullable values must resolve them
     * before it can build this request.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = NavGraphDirections.actionGlobalChangeForgottenPasswordFragment6(
            email,
            token
        )

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = NavGraphDirections.actionGlobalEmailVerifiedSuccessfullyFragment(
            email,
            token
        )

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        NavGraphDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        NavGraphDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = NavGraphDirections.actionGlobalSelectCityFragment(
            selectedRegion,
            selectedCity
        )

    /**
     * Region and city are both String and passed by position, so swapping them at a call site
     * would still compile but deliver each value as the other.
     */
    public fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections = NavGraphDirections.actionGlobalSelectSchoolFragment(
        selectedRegion,
        selectedCity,
        selectedSchool
        )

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
     * The subject selection travels as one SelectSubjectsArgs object rather than as separate
     * arguments, so the target receives it whole.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        NavGraphDirections.actionGlobalBestTeacherQuizFragment()
  }
}
