/*
 * Builds the navigation directions for leaving the main data screen, each returned as a
 * NavDirections that a caller hands to a NavController. Local actions resolve to an action id from
 * R.id; most carry no arguments and are wrapped in ActionOnlyNavDirections. The one local action
 * with arguments, to the class journal, uses a private data class that packs its values into a
 * Bundle when asked. Every actionGlobal function passes its arguments straight to
 * MainDataNavDirections and returns its result, so argument packing for those actions lives there.
 */
package com.gartalia.nit.app.modules.main_data

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.MainDataNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor means no instances are made; callers use only the companion functions.
 */
class MainDataFragmentDirections private constructor() {
  companion object {
    /**
     * The defaults of null and false match the defaults on
     * ActionMainDataFragmentToClassJournalFragment, so calling this with no arguments gives a
     * journal action with no class data and readOnly false.
     */
    fun actionMainDataFragmentToClassJournalFragment(classData: ClassDataModel? = null,
        readOnly: Boolean = false): NavDirections = ActionMainDataFragmentToClassJournalFragment(classData,
        readOnly)

    /**
     * ActionOnlyNavDirections holds just the action id, so the target screen gets no arguments
     * from this call.
     */
    fun actionMainDataFragmentToChildrenScheduleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDataFragment_to_childrenScheduleFragment)

    fun actionMainDataFragmentToClassLeaderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDataFragment_to_classLeaderFragment)

    fun actionMainDataFragmentToTeacherScheduleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDataFragment_to_teacherScheduleFragment)

    fun actionMainDataFragmentToListOfClassesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDataFragment_to_listOfClassesFragment)

    fun actionMainDataFragmentToAdministratorMainPanelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDataFragment_to_administratorMainPanelFragment)

    fun actionMainDataFragmentToTeacherScheduleV2Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainDataFragment_to_teacherScheduleV2Fragment)

    /**
     * This gives the same target as the local journal action, but its action id and Bundle come
     * from MainDataNavDirections, not from the private data class below.
     */
    fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null, readOnly: Boolean =
        false): NavDirections = MainDataNavDirections.actionGlobalClassJournalFragment(classData,
        readOnly)

    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainDataNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections =
        MainDataNavDirections.actionGlobalOtherFragment()

    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
        MainDataNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * userFullName may be null but has no default, so callers must pass it, even if only as null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainDataNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections =
        MainDataNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        MainDataNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        MainDataNavDirections.actionGlobalConstructionFragment()

    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    /**
     * Unlike actionGlobalClassScheduleFragment, selectedClass is non-null here, so a caller
     * without a class cannot build this action.
     */
    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainDataNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so passing only the child gives the card record variant.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections = MainDataNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainDataNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections =
        MainDataNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainDataNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MainDataNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = MainDataNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections =
        MainDataNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainDataNavDirections.actionGlobalAuthNav()

    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections
        = MainDataNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainDataNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections
        = MainDataNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    fun actionGlobalSelectSchoolFragment(
        selectedRegion: String,
        selectedCity: String,
        selectedSchool: SchoolResponse
    ): NavDirections = MainDataNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainDataNavDirections.actionGlobalSendTeacherRequestGraph()

    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainDataNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainDataNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalPasswordSetupFragment(email, token)

    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections
        = MainDataNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        MainDataNavDirections.actionGlobalWelcomeFragment()

    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
  }

  /**
   * As a data class it gets equals and hashCode from classData and readOnly, so two actions with
   * the same values compare equal.
   */
  private data class ActionMainDataFragmentToClassJournalFragment(
    val classData: ClassDataModel? = null,
    val readOnly: Boolean = false
  ) : NavDirections {
    /**
     * The id is fixed when the object is built and is the same for every instance, whatever the
     * arguments.
     */
    override val actionId: Int =
        R.id.action_mainDataFragment_to_classJournalFragment

    /**
     * The getter builds a new Bundle on every read, so changes a caller makes to one returned
     * Bundle never reach the next read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the ClassDataModel class, not at the value. If it is Parcelable it is
        // stored with putParcelable, otherwise with putSerializable if it is Serializable. If it
        // is neither, the "classData" key is left out.
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          // A null classData still passes the cast to Parcelable? and is stored as a null value
          // under "classData".
          result.putParcelable("classData", this.classData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          result.putSerializable("classData", this.classData as Serializable?)
        }
        // readOnly is always written, so the receiver reads false when the default was used, and
        // never finds the key missing.
        result.putBoolean("readOnly", this.readOnly)
        return result
      }
  }
}
