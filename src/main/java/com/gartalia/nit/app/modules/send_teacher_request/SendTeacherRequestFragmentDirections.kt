/*
 * Exposes the global navigation actions of the send-teacher-request graph under this fragment's
 * own directions class. Every function forwards to SendTeacherRequestGraphDirections with the same
 * arguments and returns its NavDirections, which a caller hands to a NavController. Because each
 * signature mirrors a graph action, any change to an action's arguments must be repeated here, or
 * these calls stop compiling.
 */
package com.gartalia.nit.app.modules.send_teacher_request

import androidx.navigation.NavDirections
import com.gartalia.nit.SendTeacherRequestGraphDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor means there are no instances, so callers reach the actions only through
 * the companion functions, as static-style calls.
 */
class SendTeacherRequestFragmentDirections private constructor() {
  companion object {
    fun actionGlobalMainNav(): NavDirections = SendTeacherRequestGraphDirections.actionGlobalMainNav()
  
    fun actionGlobalLoginFragment(): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalLoginFragment()
  
    fun actionGlobalAuthNav(): NavDirections = SendTeacherRequestGraphDirections.actionGlobalAuthNav()
  
    /**
     * Email and token are passed by name, so their order cannot be swapped silently against the
     * graph action's parameters, even though both are Strings.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalChangeForgottenPasswordFragment6(email = email, token = token)
  
    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email = email,
        token = token)
  
    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalFillInProfileDataFragment()
  
    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalSelectRegionFragment(selectedRegion)
  
    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)
  
    /**
     * Region, city and school are passed by position, so the order here must match the graph
     * action's parameter order. Region and city are both Strings, so a swap would still compile.
     */
    fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
        selectedSchool: SchoolResponse): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)
  
    fun actionGlobalCreateChildFragment(): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalCreateChildFragment()
  
    fun actionGlobalAddChildFragment(): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalAddChildFragment()
  
    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalSendTeacherRequestGraph()
  
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalWebViewFragment(url = url, title = title)
  
    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalSelectSocialGroupFragment()
  
    fun actionGlobalMyMarksFragment(): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalMyMarksFragment()
  
    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalPasswordSetupFragment(email = email, token = token)
  
    /**
     * The current subject selection travels as one SelectSubjectsArgs value rather than as
     * separate arguments.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)
  
    fun actionGlobalWelcomeFragment(): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalWelcomeFragment()
  
    /**
     * The KitRole is handed through unchanged to the redirect destination.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalRedirectToKitFragment(kitRole)
  
    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        SendTeacherRequestGraphDirections.actionGlobalBestTeacherQuizFragment()
  }
}
