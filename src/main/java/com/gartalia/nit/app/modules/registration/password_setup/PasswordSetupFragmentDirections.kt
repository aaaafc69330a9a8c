/*
 * Builds the NavDirections objects that move navigation away from the password setup screen, each
 * pairing an action id with a Bundle of arguments. Two actions are defined here by private data
 * classes that pack a url and a title. Every other factory in the companion object forwards
 * unchanged to NavGraphDirections, so those global actions and their arguments are defined there.
 */
package com.gartalia.nit.app.modules.registration.password_setup

import android.os.Bundle

import androidx.navigation.NavDirections

import com.gartalia.nit.NavGraphDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor makes the companion functions the only entry point, and no instance of
 * this class is ever created.
 */
class PasswordSetupFragmentDirections private constructor() {
  companion object {
    /**
     * Returns the first of two local web view actions. It differs from the variant below only in
     * the action id it carries, and both pack url and title the same way.
     */
    fun actionPasswordSetupFragmentToWebViewFragment(url: String, title: String):
        NavDirections = ActionPasswordSetupFragmentToWebViewFragment(url, title)

    fun actionPasswordSetupFragmentToWebViewFragment2(url: String, title: String):
        NavDirections = ActionPasswordSetupFragmentToWebViewFragment2(url, title)

    /**
     * From here on, each function is a one-line forward to the NavGraphDirections function with
     * the same name and parameters, so a change to a global action's arguments has to be made
     * there.
     */
    fun actionGlobalMainNav(): NavDirections = NavGraphDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = NavGraphDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()

    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        NavGraphDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        NavGraphDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        NavGraphDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        NavGraphDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections
        = NavGraphDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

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

    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections
        = NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        NavGraphDirections.actionGlobalBestTeacherQuizFragment()
  }

  /**
   * As a data class, two instances with equal url and title compare equal and share a hash code.
   */
  private data class ActionPasswordSetupFragmentToWebViewFragment(
    val url: String,
    val title: String
  ) : NavDirections {
    /**
     * The id comes from the generated R class and is fixed for each instance, unlike the arguments
     * below.
     */
    override val actionId: Int = R.id.action_passwordSetupFragment_to_webViewFragment

    /**
     * The getter builds a fresh Bundle on every read, so edits to one returned Bundle do not carry
     * over to the next.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        // The keys are the literal strings "url" and "title", and whatever reads this Bundle must
        // use exactly these keys. The second action below uses the same keys.
        this.putString("url", this@ActionPasswordSetupFragmentToWebViewFragment.url)
        this.putString("title", this@ActionPasswordSetupFragmentToWebViewFragment.title)
      }
  }

  private data class ActionPasswordSetupFragmentToWebViewFragment2(
    val url: String,
    val title: String
  ) : NavDirections {
    /**
     * The layout matches the first action, and only this id tells the two apart.
     */
    override val actionId: Int = R.id.action_passwordSetupFragment_to_webViewFragment2

    override val arguments: Bundle
      get() = Bundle().apply {
        this.putString("url", this@ActionPasswordSetupFragmentToWebViewFragment2.url)
        this.putString("title", this@ActionPasswordSetupFragmentToWebViewFragment2.title)
      }
  }
}
