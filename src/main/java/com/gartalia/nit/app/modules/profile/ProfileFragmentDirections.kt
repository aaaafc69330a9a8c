/*
 * Supplies the NavDirections that the profile screen navigates with. The only action built here
 * leads to profile editing. A private data class holds the target user and tab index and turns
 * them into a Bundle when the navigation component reads its arguments. Every other companion
 * function passes its arguments unchanged to the matching MainNavDirections global action and
 * returns its result, so the destinations and argument packing for those actions live there. The
 * class has no instances, and callers use only the companion.
 */
package com.gartalia.nit.app.modules.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so every entry point is a companion function.
 */
class ProfileFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions with equal targetUser and preselectedTab compare
   * equal.
   */
  private data class ActionProfileFragmentToEditProfileFragment(
    public val targetUser: UserModel,
    public val preselectedTab: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_profileFragment_to_editProfileFragment

    public override val arguments: Bundle
      /**
       * The casts below pass compile-time checking only because of this suppression. The
       * isAssignableFrom tests ahead of each cast decide at run time which cast is reached.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, so changes to a returned Bundle do not affect later
        // reads.
        val result = Bundle()
        // The tab index is always written, and it is 0 when the caller gave none.
        result.putInt("preselectedTab", this.preselectedTab)
        // Parcelable is tested first, so a UserModel that implements both interfaces is stored as
        // a Parcelable under the targetUser key.
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
        			          result.putParcelable("targetUser", this.targetUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
        			          result.putSerializable("targetUser", this.targetUser as Serializable)
        } else {
          // This is reached only if UserModel implements neither interface. The exception is then
          // thrown on each read of arguments, not when the action is created.
          throw UnsupportedOperationException(UserModel::class.java.name +
        			              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Returns the private class typed as NavDirections, so callers see only actionId and
     * arguments. preselectedTab defaults to 0.
     */
    public fun actionProfileFragmentToEditProfileFragment(targetUser: UserModel,
        preselectedTab: Int = 0): NavDirections =
        ActionProfileFragmentToEditProfileFragment(targetUser, preselectedTab)

    /**
     * A null userFullName is passed through as is. This function and the ones that follow add no
     * checks of their own.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null) =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment() = MainNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment() = MainNavDirections.actionGlobalOtherFragment()

    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null) =
        MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    public fun actionGlobalMyClassFragment(userFullName: String?) =
        MainNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment() = MainNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment() = MainNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment() =
        MainNavDirections.actionGlobalConstructionFragment()

    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?) =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel) =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String) =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?,
        isCardRecord: Boolean = true) =
        MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?) =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment() = MainNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String) =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    /**
     * This forwarder and the other explicitly typed ones declare NavDirections as the return type.
     * The rest take their type from whatever MainNavDirections returns.
     */
    public
        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections =
        MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav() = MainNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment() = MainNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav() = MainNavDirections.actionGlobalAuthNav()

    /**
     * Email and token are forwarded in that order. Swapping the two strings still compiles but
     * sends each to the wrong argument.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String) =
        MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public
        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections =
        MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment() =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String) =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String) =
        MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    public
        /**
         * Region, city and school are forwarded in the same order, with the school passed as a
         * SchoolResponse object.
         */
        fun actionGlobalSelectSchoolFragment(
        selectedRegion: String,
        selectedCity: String,
        selectedSchool: SchoolResponse,
    ) =
        MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    public fun actionGlobalCreateChildFragment() =
        MainNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment() = MainNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph() =
        MainNavDirections.actionGlobalSendTeacherRequestGraph()

    public fun actionGlobalWebViewFragment(url: String, title: String) =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment() =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String) =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs) =
        MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment() = MainNavDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole) =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * Like the other forwarders, this only returns the directions and does not navigate.
     */
    public fun actionGlobalBestTeacherQuizFragment() =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
