/*
 * Builds the NavDirections objects a caller hands to a NavController to leave the "other" screen.
 * Local actions use fixed action ids from R.id: most carry no arguments and are wrapped in
 * ActionOnlyNavDirections, while the class-schedule action packs a selected class into a Bundle.
 * Global actions forward their parameters unchanged to MainNavDirections, so the same shared
 * destinations can be reached from here. The class holds no state.
 */
package com.gartalia.nit.app.modules.other

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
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
 * The private constructor blocks instances, so callers only use the companion functions.
 */
class OtherFragmentDirections private constructor() {
  /**
   * As a data class, equality and hashCode come from selectedClass alone, because actionId is
   * declared in the body and not in the constructor.
   */
  private data class ActionOtherFragmentToClassScheduleFragment(
    val selectedClass: ClassDataModel?
  ) : NavDirections {
    /**
     * This id must match an action declared for the other fragment in the navigation graph, or
     * navigating with these directions fails at runtime.
     */
    override val actionId: Int = R.id.action_otherFragment_to_classScheduleFragment

    /**
     * The casts below are written for either interface. Only the branch whose runtime check passed
     * is executed, and the suppression silences the warning on the branch that cannot apply.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes made to a returned Bundle
        // do not carry over to the next read.
        val result = Bundle()
        // The check is made on the ClassDataModel type, not on the value. Parcelable is tested
        // first, so a type implementing both interfaces is stored as a Parcelable under the key
        // "selectedClass", which the receiving screen must read by the same name.
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          // A null selectedClass passes the nullable cast, so the key is still written, holding
          // null.
          result.putParcelable("selectedClass", this.selectedClass as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          result.putSerializable("selectedClass", this.selectedClass as Serializable?)
        } else {
          // Because this depends only on the type, every read of arguments throws here when
          // neither interface is implemented, even if selectedClass is null.
          throw UnsupportedOperationException(ClassDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Directions built this way carry only the action id, with no arguments for the destination.
     */
    fun actionOtherFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_profileFragment)

    fun actionOtherFragmentToSchoolFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_schoolFragment)

    fun actionOtherFragmentToSchoolUsersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_schoolUsersFragment)

    fun actionOtherFragmentToRequestsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_requestsFragment)

    fun actionOtherFragmentToContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_contactUsFragment)

    /**
     * This is the only local action that carries an argument. The private data class is returned
     * as plain NavDirections, so callers cannot reach its fields.
     */
    fun actionOtherFragmentToClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        ActionOtherFragmentToClassScheduleFragment(selectedClass)

    fun actionOtherFragmentToCourseSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_courseSelectionFragment)

    fun actionOtherFragmentToDownloadsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_downloadsFragment)

    /**
     * The default of null is passed on explicitly, so calling with no argument gives
     * MainNavDirections a null name.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

    /**
     * If preDefinedClass is omitted, the class-selection destination receives null.
     */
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

    /**
     * Unlike the schedule actions, this one requires a non-null ClassDataModel.
     */
    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so callers pass false only when they want the other mode of
     * that destination.
     */
    fun actionGlobalGeneralCardRecordFragment(
      selectedChild: UserModel?,
      isCardRecord: Boolean = true
    ): NavDirections = MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    /**
     * This navigates to a nested graph as a whole rather than to a single screen.
     */
    fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * The email and token are forwarded in that order and must not be swapped, since both are
     * Strings and the compiler cannot tell them apart.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections
        = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections
        = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * The region is sent along with the city, so the city screen receives both values.
     */
    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections
        = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * The three arguments carry the region, city and school choices so far to the school selection
     * step.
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

    /**
     * Both url and title are required non-null Strings.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The whole SelectSubjectsArgs object is passed as one argument rather than split into fields.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections
        = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole value chosen by the caller decides which role the redirect destination receives.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * This takes no arguments and, like the other global actions, returns whatever
     * MainNavDirections builds.
     */
    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
