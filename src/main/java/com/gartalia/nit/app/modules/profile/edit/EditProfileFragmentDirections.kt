/*
 * Builds the navigation directions that lead away from the edit-profile screen. Most companion
 * functions hand their arguments unchanged to MainNavDirections and return what it gives. Three
 * actions are built here instead: one carries a ShortSchoolInfo under the key "school", and two
 * carry only an action id. The Bundle for the school action is packed each time its arguments are
 * read, not when the directions object is created, so a packing failure appears only at that read.
 */
package com.gartalia.nit.app.modules.profile.edit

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
import com.gartalia.nit.domain.model.user.UserModel.ShortSchoolInfo
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is ever created, so callers reach
 * every action through the companion functions.
 */
class EditProfileFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when they hold equal school values. It is private, so
   * callers see it only as NavDirections, returned by the companion function for this action.
   */
  private data class ActionEditProfileFragmentToEditSchoolInfoInProfileFragment(
    public val school: ShortSchoolInfo,
  ) : NavDirections {
    /**
     * The navigation controller resolves the destination from this action id and receives the
     * Bundle below as that destination's arguments.
     */
    override val actionId: Int = R.id.action_editProfileFragment_to_editSchoolInfoInProfileFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes a caller makes to one
        // returned Bundle do not reach later reads.
        val result = Bundle()
        // The check is made against the declared class ShortSchoolInfo, not the runtime class of
        // school. Parcelable is tested first, so it wins when the class implements both
        // interfaces.
        if (Parcelable::class.java.isAssignableFrom(ShortSchoolInfo::class.java)) {
          result.putParcelable("school", this.school as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShortSchoolInfo::class.java)) {
          result.putSerializable("school", this.school as Serializable)
        } else {
          // This throws only when arguments is read during navigation. Building the directions
          // object never throws.
          throw UnsupportedOperationException(ShortSchoolInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle holds exactly one entry, "school", stored either as a Parcelable or as a
        // Serializable.
        return result
      }
  }

  public companion object {
    /**
     * With the default, null is passed on as the user name, so callers may omit it.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike the diary action, this parameter has no default, so callers must pass a value even
     * when it is null.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections = MainNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        MainNavDirections.actionGlobalConstructionFragment()

    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so a call with only the child selects the card-record mode.
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections =
        MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    /**
     * This global variant reaches the same school-editing screen through MainNavDirections, while
     * the function further down uses the local action id from this screen.
     */
    public fun actionGlobalEditSchoolInfoInProfileFragment(school: ShortSchoolInfo): NavDirections =
        MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    public
        /**
         * The function name, including its trailing 6, must match the MainNavDirections function
         * it calls.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String,
        token: String): NavDirections =
        MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String,
        token: String): NavDirections =
        MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * The region, city and school are passed in the same order to MainNavDirections.
     */
    public fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse,
    ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        MainNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        MainNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainNavDirections.actionGlobalSendTeacherRequestGraph()

    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MainNavDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()

    public
        /**
         * This returns the private data class above, so the school is packed only when the
         * navigation controller reads its arguments.
         */
        fun actionEditProfileFragmentToEditSchoolInfoInProfileFragment(school: ShortSchoolInfo):
        NavDirections = ActionEditProfileFragmentToEditSchoolInfoInProfileFragment(school)

    /**
     * ActionOnlyNavDirections carries an action id and no arguments.
     */
    public fun actionEditProfileFragmentToDeleteProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileFragment_to_deleteProfileFragment)

    /**
     * Like the delete action, this passes no data, so the target screen gets nothing from this
     * screen.
     */
    public fun actionEditProfileFragmentToSchoolUsersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileFragment_to_schoolUsersFragment)
  }
}
