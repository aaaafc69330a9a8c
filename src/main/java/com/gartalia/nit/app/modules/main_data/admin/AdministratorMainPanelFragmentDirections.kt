/*
 * Builds the NavDirections objects that the administrator main panel passes to a navigation
 * controller to open other screens. Two local actions, attendance record and class journal, are
 * private data classes that report a fixed action ID and pack their fields into a fresh Bundle
 * under fixed string keys. The journal-of-changes action carries no arguments. Every global-action
 * function forwards its arguments unchanged to MainDataNavDirections, so action IDs and argument
 * packing for those routes are decided there. Callers reach all of this only through the companion
 * functions.
 */
package com.gartalia.nit.app.modules.main_data.admin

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
 * The private constructor blocks instances, so the companion's functions are the only way in, and
 * the nested classes can only be built through them.
 */
public class AdministratorMainPanelFragmentDirections private constructor() {
  /**
   * As a data class, equality and hashCode follow isOpenedFromAdmin, so two directions built with
   * the same flag compare equal.
   */
  private data class ActionAdministratorMainPanelFragmentToAttendanceRecordFragment(
    public val isOpenedFromAdmin: Boolean,
  ) : NavDirections {
    /**
     * The navigation graph must declare an action with this ID from the administrator panel, or
     * navigating with these directions fails.
     */
    public override val actionId: Int =
        R.id.action_administratorMainPanelFragment_to_attendanceRecordFragment

    /**
     * The getter builds a new Bundle on every read, so changes made to a returned Bundle never
     * carry into the next read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the argument name the destination reads. For example, passing
        // true yields a Bundle holding isOpenedFromAdmin=true.
        result.putBoolean("isOpenedFromAdmin", this.isOpenedFromAdmin)
        return result
      }
  }

  /**
   * Both fields have defaults, so building it with no arguments gives classData null and readOnly
   * false.
   */
  private data class ActionAdministratorMainPanelFragmentToClassJournalFragment(
    public val classData: ClassDataModel? = null,
    public val readOnly: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_administratorMainPanelFragment_to_classJournalFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This checks at runtime which interface ClassDataModel implements. Parcelable is tested
        // first, so a type implementing both is stored as a Parcelable. If it implements neither,
        // no classData entry is written. A null classData is stored as a null value under the key
        // in either branch.
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          result.putParcelable("classData", this.classData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          result.putSerializable("classData", this.classData as Serializable?)
        }
        // readOnly is written after the branch, so it is always present whichever way classData
        // was stored.
        result.putBoolean("readOnly", this.readOnly)
        return result
      }
  }

  /**
   * These functions are the entry points that callers pass to a navigation controller.
   */
  public companion object {
    public
        /**
         * ActionOnlyNavDirections carries only the action ID, so the destination receives an empty
         * argument Bundle.
         */
        fun actionAdministratorMainPanelFragmentToJournalOfChangesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_administratorMainPanelFragment_to_journalOfChangesFragment)

    public
        fun actionAdministratorMainPanelFragmentToAttendanceRecordFragment(isOpenedFromAdmin: Boolean):
        NavDirections =
        ActionAdministratorMainPanelFragmentToAttendanceRecordFragment(isOpenedFromAdmin)

    public
        /**
         * These defaults match the data class defaults, so an argument-free call opens the journal
         * with no class and editing allowed.
         */
        fun actionAdministratorMainPanelFragmentToClassJournalFragment(classData: ClassDataModel?
        = null, readOnly: Boolean = false): NavDirections =
        ActionAdministratorMainPanelFragmentToClassJournalFragment(classData, readOnly)

    /**
     * It takes the same parameters as the local class-journal action, but the action ID and
     * argument keys come from MainDataNavDirections rather than from the local class.
     */
    public fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null, readOnly: Boolean =
        false): NavDirections = MainDataNavDirections.actionGlobalClassJournalFragment(classData,
        readOnly)

    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainDataNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MainDataNavDirections.actionGlobalOtherFragment()

    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainDataNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainDataNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        MainDataNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MainDataNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        MainDataNavDirections.actionGlobalConstructionFragment()

    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String):
        NavDirections = MainDataNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so callers that leave it out get the card-record variant.
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections =
        MainDataNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainDataNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        MainDataNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainDataNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MainDataNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = MainDataNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        MainDataNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainDataNavDirections.actionGlobalAuthNav()

    public
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections
        = MainDataNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public
        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections
        = MainDataNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalFillInProfileDataFragment()

    public
        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainDataNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MainDataNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * selectedSchool cannot be null here, unlike the optional model parameters of several other
     * global actions.
     */
    public
        fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse,
    ): NavDirections = MainDataNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainDataNavDirections.actionGlobalSendTeacherRequestGraph()

    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainDataNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainDataNavDirections.actionGlobalSelectSocialGroupFragment()

    public
        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalPasswordSetupFragment(email, token)

    public
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections =
        MainDataNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MainDataNavDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
