/*
 * Builds the navigation requests that the school users screen hands to the Navigation component,
 * each pairing an action id from R with a Bundle of arguments. The companion object is the only
 * entry point. Four of its functions target destinations local to this screen and wrap their
 * arguments in the private data classes. The rest forward unchanged to MainNavDirections, so the
 * same calls reach the app-wide global actions. Each Bundle is built fresh every time arguments is
 * read, not when the object is created.
 */
package com.gartalia.nit.app.modules.school_users

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.Subject
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; callers use only the companion functions
 * below.
 */
class SchoolUsersFragmentDirections private constructor() {
  /**
   * Carries a UserType to the worker-creation screen under the key "userType". Being a data class,
   * two instances with the same userType compare equal.
   */
  private data class ActionSchoolUsersFragmentToCreateWorkerAsAdminFragment(
    val userType: UserType
  ) : NavDirections {
    override val actionId: Int = R.id.action_schoolUsersFragment_to_createWorkerAsAdminFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // The Bundle is rebuilt on every read of arguments, so each reader gets its own copy of
        // the keys.
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable. A Java-style enum is not Parcelable but is Serializable, so it takes the
        // second branch.
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
          result.putParcelable("userType", this.userType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          result.putSerializable("userType", this.userType as Serializable)
        } else {
          // The exception is thrown only when arguments is read, for example at navigate time,
          // never when the direction object is built.
          throw UnsupportedOperationException(UserType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Passes an optional Subject array to the subject selector under "selectedSubjects"; the array
   * itself is stored, not its size or ids.
   */
  private data class ActionSchoolUsersFragmentToSubjectSelectorFragment(
    val selectedSubjects: Array<Subject>?
  ) : NavDirections {
    override val actionId: Int = R.id.action_schoolUsersFragment_to_subjectSelectorFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The key is written even when selectedSubjects is null, so the receiver finds the key
        // present with a null value rather than missing.
        result.putParcelableArray("selectedSubjects", this.selectedSubjects as
            Array<Parcelable>?)
        return result
      }
  }

  /**
   * Opens profile editing for targetUser, with preselectedTab choosing which tab is shown first.
   */
  private data class ActionSchoolUsersFragmentToEditProfileFragment(
    val targetUser: UserModel,
    val preselectedTab: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_schoolUsersFragment_to_editProfileFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The tab index is always written, including the default: a call that omits it still
        // stores preselectedTab = 0. It is written before targetUser, so if the throw below fires,
        // no Bundle is returned at all.
        result.putInt("preselectedTab", this.preselectedTab)
        // Chooses putParcelable or putSerializable by the same Parcelable-first rule as the worker
        // direction, here under the key "targetUser".
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putParcelable("targetUser", this.targetUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putSerializable("targetUser", this.targetUser as Serializable)
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * No data class is needed here, because ActionOnlyNavDirections carries only the action id and
     * no argument keys.
     */
    fun actionSchoolUsersFragmentToCreateChildAsAdminFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_schoolUsersFragment_to_createChildAsAdminFragment)

    /**
     * Returns the NavDirections interface, so the private data class never leaks to callers.
     */
    fun actionSchoolUsersFragmentToCreateWorkerAsAdminFragment(userType: UserType):
        NavDirections = ActionSchoolUsersFragmentToCreateWorkerAsAdminFragment(userType)

    fun actionSchoolUsersFragmentToSubjectSelectorFragment(selectedSubjects: Array<Subject>?):
        NavDirections = ActionSchoolUsersFragmentToSubjectSelectorFragment(selectedSubjects)

    /**
     * preselectedTab defaults to 0, matching the data class default. A call with only a user
     * therefore opens the first tab.
     */
    fun actionSchoolUsersFragmentToEditProfileFragment(targetUser: UserModel, preselectedTab: Int =
        0): NavDirections = ActionSchoolUsersFragmentToEditProfileFragment(targetUser,
        preselectedTab)

    /**
     * Each actionGlobal function from here on delegates to MainNavDirections with its parameters
     * unchanged, including nulls and defaults such as userFullName = null.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections
        = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections = MainNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        MainNavDirections.actionGlobalConstructionFragment()

    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true here; passing false is the only way to send the other value
     * through this entry.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections =
        MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * Email and token are forwarded in this order. Swapping the two String arguments still
     * compiles, because both have the same type.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections
        = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections
        = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * All three values go through positionally as region, city and school. The school is a network
     * response object, not a domain model.
     */
    fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        MainNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections =
        MainNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainNavDirections.actionGlobalSendTeacherRequestGraph()

    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The whole SelectSubjectsArgs object is handed on as one argument, not split into separate
     * keys.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections
        = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * Only the KitRole is forwarded. What the destination does with it depends on the graph behind
     * MainNavDirections.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
