/*
 * Builds the NavDirections objects that pair a navigation action id with its arguments for leaving
 * the registration screen. The one local action that takes an argument is a private data class
 * that packs the email into a Bundle. The two other local actions take no arguments and use
 * ActionOnlyNavDirections. Every other factory forwards to NavGraphDirections for a graph-wide
 * action, passing its arguments through unchanged. The private constructor leaves the companion
 * object as the only way in.
 */
package com.gartalia.nit.app.modules.registration

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

class RegistrationFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same email compare equal. Because it is
   * private, only the companion factory can create one.
   */
  private data class ActionRegistrationFragmentToSuccessfulRegistrationFragment(
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_registrationFragment_to_successfulRegistrationFragment

    /**
     * Rebuilt on every read, so each caller gets a new Bundle and never shares one with another
     * caller.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving side must look up this exact key. Renaming it here alone would make the
        // email go missing at the destination.
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    /**
     * The declared return type NavDirections keeps the private class hidden from callers.
     */
    public fun actionRegistrationFragmentToSuccessfulRegistrationFragment(email: String):
        NavDirections =
      ActionRegistrationFragmentToSuccessfulRegistrationFragment(email)

    /**
     * There are no arguments, so the action id alone is enough to describe this navigation.
     */
    public fun actionRegistrationFragmentToFailedRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registrationFragment_to_failedRegistrationFragment)

    public fun actionRegistrationFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registrationFragment_to_loginFragment)

    /**
     * From here on, each factory only forwards to NavGraphDirections, so argument handling for the
     * global actions lives there, not in this class.
     */
    public fun actionGlobalMainNav(): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalAuthNav()

    public
        /**
         * Both parameters are String, so passing the token and email in the wrong order still
         * compiles. The order must match this signature.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalChangeForgottenPasswordFragment6(email,
            token)

    public
        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
            token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * The same risk applies here: selectedRegion comes before selectedCity, and the compiler
     * cannot catch a swapped pair.
     */
    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalSelectCityFragment(selectedRegion,
            selectedCity)

    public
        fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
        selectedSchool: SchoolResponse): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalSelectSchoolFragment(selectedRegion,
            selectedCity, selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalSendTeacherRequestGraph()

    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalMyMarksFragment(): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalMyMarksFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The SelectSubjectsArgs object is forwarded as is, and NavGraphDirections decides how it is
     * stored.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole value is forwarded unchanged, with no check or conversion in this class.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * Takes no arguments, like the other argument-free global actions above.
     */
    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        com.gartalia.nit.NavGraphDirections.actionGlobalBestTeacherQuizFragment()
  }
}
