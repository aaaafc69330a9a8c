/*
 * Exposes one factory per global navigation action, each returning the NavDirections built by the
 * same-named function on NavGraphDirections. Nothing is stored or computed here. A caller picks a
 * factory, passes its arguments, and hands the result to a navigation controller, which reads the
 * destination and arguments from it. Values go through unchanged and in the same order, so each
 * signature here has to match the NavGraphDirections function it forwards to.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_city

import androidx.navigation.NavDirections
import com.gartalia.nit.NavGraphDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor means no instance is ever made, so the companion's functions are the
 * only way to use this class.
 */
class SelectCityFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMainNav(): NavDirections = NavGraphDirections.actionGlobalMainNav()
        fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()
        fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()
        /**
         * Both email and token are String, so a call site that swaps them still compiles and sends
         * each value as the other.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
            NavGraphDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)
        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
            NavGraphDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,token)
        fun actionGlobalFillInProfileDataFragment(): NavDirections = NavGraphDirections.actionGlobalFillInProfileDataFragment()
        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections = NavGraphDirections.actionGlobalSelectRegionFragment(selectedRegion)
        /**
         * Region comes before city, and both are String, so the compiler does not check their
         * order; the school factory below keeps that order and then adds a SchoolResponse.
         */
        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections = NavGraphDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)
        fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String, selectedSchool: SchoolResponse): NavDirections = NavGraphDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity, selectedSchool)
        fun actionGlobalCreateChildFragment(): NavDirections = NavGraphDirections.actionGlobalCreateChildFragment()
        fun actionGlobalAddChildFragment(): NavDirections = NavGraphDirections.actionGlobalAddChildFragment()
        fun actionGlobalSendTeacherRequestGraph(): NavDirections = NavGraphDirections.actionGlobalSendTeacherRequestGraph()
        fun actionGlobalWebViewFragment(url: String, title: String): NavDirections = NavGraphDirections.actionGlobalWebViewFragment(url,title)
        fun actionGlobalSelectSocialGroupFragment(): NavDirections = NavGraphDirections.actionGlobalSelectSocialGroupFragment()
        fun actionGlobalMyMarksFragment(): NavDirections = NavGraphDirections.actionGlobalMyMarksFragment()
        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections = NavGraphDirections.actionGlobalPasswordSetupFragment(email, token)
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections = NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)
        fun actionGlobalWelcomeFragment(): NavDirections = NavGraphDirections.actionGlobalWelcomeFragment()
        /**
         * Takes a KitRole rather than a String, so only values of that type can reach the kit
         * redirect.
         */
        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections = NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)
        fun actionGlobalBestTeacherQuizFragment(): NavDirections = NavGraphDirections.actionGlobalBestTeacherQuizFragment()
    }
}
