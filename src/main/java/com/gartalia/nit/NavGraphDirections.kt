/*
 * Builds the NavDirections objects used to run the app's global navigation actions. Each companion
 * factory returns either an ActionOnlyNavDirections, which carries only an action id, or a private
 * data class that holds the arguments and packs them into a Bundle under fixed string keys each
 * time arguments is read. The caller hands the result to a NavController, and the destination must
 * read back the same keys. The classes hold no shared state, and nothing has to be called in any
 * particular order.
 */
package com.gartalia.nit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so callers reach everything
 * through the companion object.
 */
class NavGraphDirections private constructor() {
  companion object {
    /**
     * Actions without arguments use ActionOnlyNavDirections, whose arguments Bundle has nothing in
     * it.
     */
    fun actionGlobalMainNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_main_nav)

    fun actionGlobalLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_loginFragment)

    fun actionGlobalAuthNav(): NavDirections = ActionOnlyNavDirections(R.id.action_global_auth_nav)

    /**
     * Returns the private data class typed as NavDirections, so callers can pass email and token
     * along but can't see or build the concrete type.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        ActionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        ActionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_fillInProfileDataFragment)

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        ActionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
        ActionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * selectedSchool is stored as given here; whether it can go into a Bundle is only checked
     * later, when arguments is read.
     */
    fun actionGlobalSelectSchoolFragment(
        selectedRegion: String,
        selectedCity: String,
        selectedSchool: SchoolResponse,
    ): NavDirections = ActionGlobalSelectSchoolFragment(selectedRegion, selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_createChildFragment)

    fun actionGlobalAddChildFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_addChildFragment)

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_send_teacher_request_graph)

    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        ActionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_selectSocialGroupFragment)

    fun actionGlobalMyMarksFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_myMarksFragment)

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        ActionGlobalPasswordSetupFragment(email, token)

    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
        ActionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_welcomeFragment)

    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        ActionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_bestTeacherQuizFragment)
  }

  /**
   * As a data class, two directions with equal email and token compare equal. A fresh Bundle is
   * built on every read of arguments, so callers never share one instance.
   */
  private data class ActionGlobalChangeForgottenPasswordFragment6(
    val email: String,
    val token: String,
  ) : NavDirections {
    /**
     * The id is fixed for each class, and the Bundle keys below must match the argument names the
     * destination expects, or it will not find them.
     */
    override val actionId: Int = R.id.action_global_changeForgottenPasswordFragment6

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("token", this.token)
        return result
      }
  }

  private data class ActionGlobalEmailVerifiedSuccessfullyFragment(
    val email: String,
    val token: String,
  ) : NavDirections {
    /**
     * Carries the same email and token keys as the forgotten-password action, so only the action
     * id tells the two apart.
     */
    override val actionId: Int = R.id.action_global_emailVerifiedSuccessfullyFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("token", this.token)
        return result
      }
  }

  private data class ActionGlobalSelectRegionFragment(
    val selectedRegion: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_selectRegionFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("selectedRegion", this.selectedRegion)
        return result
      }
  }

  private data class ActionGlobalSelectCityFragment(
    val selectedRegion: String,
    val selectedCity: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_selectCityFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // selectedRegion is passed again alongside selectedCity, so the city screen receives both
        // values in one Bundle.
        result.putString("selectedRegion", this.selectedRegion)
        result.putString("selectedCity", this.selectedCity)
        return result
      }
  }

  private data class ActionGlobalSelectSchoolFragment(
    val selectedRegion: String,
    val selectedCity: String,
    val selectedSchool: SchoolResponse,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_selectSchoolFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("selectedRegion", this.selectedRegion)
        result.putString("selectedCity", this.selectedCity)
        // The check runs on the declared class SchoolResponse, not on the object at run time, so
        // every call takes the same branch. For example, if SchoolResponse implements Parcelable,
        // putParcelable always runs and the Serializable branch is never reached, even when both
        // interfaces are implemented.
        if (Parcelable::class.java.isAssignableFrom(SchoolResponse::class.java)) {
          result.putParcelable("selectedSchool", this.selectedSchool as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SchoolResponse::class.java)) {
          result.putSerializable("selectedSchool", this.selectedSchool as Serializable)
        } else {
          // If neither check passes, every read of arguments throws. This happens after the
          // factory has already returned, typically once the directions are handed to navigation.
          throw UnsupportedOperationException(SchoolResponse::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalWebViewFragment(
    val url: String,
    val title: String,
  ) : NavDirections {
    /**
     * url and title are both put as plain strings, and the destination reads them under these two
     * keys.
     */
    override val actionId: Int = R.id.action_global_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionGlobalPasswordSetupFragment(
    val email: String,
    val token: String,
  ) : NavDirections {
    /**
     * Uses the same email and token payload as the other two email actions, again told apart only
     * by this action id.
     */
    override val actionId: Int = R.id.action_global_passwordSetupFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("token", this.token)
        return result
      }
  }

  private data class ActionGlobalSelectSubjectFragment(
    val selectedSubjectsArgs: SelectSubjectsArgs,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_selectSubjectFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The whole SelectSubjectsArgs object goes into the Bundle under one key, not as separate
        // fields, so the receiver must unpack it as a single Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(SelectSubjectsArgs::class.java)) {
          result.putParcelable("selectedSubjectsArgs", this.selectedSubjectsArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectSubjectsArgs::class.java)) {
          result.putSerializable("selectedSubjectsArgs", this.selectedSubjectsArgs as Serializable)
        } else {
          throw UnsupportedOperationException(SelectSubjectsArgs::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalRedirectToKitFragment(
    val kitRole: KitRole,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_redirectToKitFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A Kotlin enum class extends java.lang.Enum, which implements Serializable. If KitRole is
        // an enum and not Parcelable, it takes the putSerializable branch, so the exception is not
        // reached for it.
        if (Parcelable::class.java.isAssignableFrom(KitRole::class.java)) {
          result.putParcelable("kitRole", this.kitRole as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KitRole::class.java)) {
          result.putSerializable("kitRole", this.kitRole as Serializable)
        } else {
          // The message names the class through getName, so a failure shows exactly which argument
          // type could not be stored.
          throw UnsupportedOperationException(KitRole::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
