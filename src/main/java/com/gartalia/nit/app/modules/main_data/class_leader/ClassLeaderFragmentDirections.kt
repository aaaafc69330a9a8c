/*
 * Produces the NavDirections objects that the class-leader screen hands to navigation. Three
 * actions lead from this screen to its attendance, marks and instruction-record destinations.
 * Every other function forwards its arguments unchanged to MainDataNavDirections and returns
 * whatever that builds. Only the attendance action carries an argument, which it writes into a
 * Bundle when navigation reads its arguments. The private constructor leaves the companion
 * functions as the only entry points, and @CheckResult flags any call whose result is dropped
 * instead of being passed to navigation.
 */
package com.gartalia.nit.app.modules.main_data.class_leader

import android.os.Bundle
import androidx.`annotation`.CheckResult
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

class ClassLeaderFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same isOpenedFromAdmin flag compare equal and share
   * a hash code.
   */
  private data class ActionClassLeaderFragmentToAttendanceRecordFragment(
    val isOpenedFromAdmin: Boolean,
  ) : NavDirections {
    /**
     * The resource id selects this action from the navigation graph, and the graph decides the
     * destination screen.
     */
    override val actionId: Int = R.id.action_classLeaderFragment_to_attendanceRecordFragment

    /**
     * A fresh Bundle is built on every read, so changes made to one returned Bundle do not carry
     * over to later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The string key has to agree with the argument name the destination reads, or the flag
        // will not be found there.
        result.putBoolean("isOpenedFromAdmin", this.isOpenedFromAdmin)
        return result
      }
  }

  companion object {
    /**
     * Returns the private class through the NavDirections interface, so callers see only actionId
     * and arguments; passing true yields a Bundle whose isOpenedFromAdmin entry is true.
     */
    @CheckResult
    public fun actionClassLeaderFragmentToAttendanceRecordFragment(isOpenedFromAdmin: Boolean):
        NavDirections = ActionClassLeaderFragmentToAttendanceRecordFragment(isOpenedFromAdmin)

    /**
     * ActionOnlyNavDirections carries only the action id, so the marks destination receives no
     * arguments from here.
     */
    @CheckResult
    public fun actionClassLeaderFragmentToClassMarksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_classLeaderFragment_to_classMarksFragment)

    /**
     * Like the marks action, this is an id with no arguments, aimed at the general instruction
     * records destination.
     */
    @CheckResult
    public fun actionClassLeaderFragmentToGeneralInstructionRecordsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_classLeaderFragment_to_generalInstructionRecordsFragment)

    /**
     * From here on each function only forwards to MainDataNavDirections; omitting both arguments
     * sends a null class and readOnly false.
     */
    @CheckResult
    public fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null, readOnly:
        Boolean = false): NavDirections =
        MainDataNavDirections.actionGlobalClassJournalFragment(classData, readOnly)

    @CheckResult
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainDataNavDirections.actionGlobalDiaryFragment(userFullName)

    @CheckResult
    public fun actionGlobalMainDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalMainDataFragment()

    @CheckResult
    public fun actionGlobalOtherFragment(): NavDirections =
        MainDataNavDirections.actionGlobalOtherFragment()

    @CheckResult
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainDataNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * userFullName has no default here, so every caller must supply it.
     */
    @CheckResult
    public fun actionGlobalMyClassFragment(userFullName: String): NavDirections =
        MainDataNavDirections.actionGlobalMyClassFragment(userFullName)

    @CheckResult
    public fun actionGlobalMyKidsFragment(): NavDirections =
        MainDataNavDirections.actionGlobalMyKidsFragment()

    @CheckResult
    public fun actionGlobalDashboardFragment(): NavDirections =
        MainDataNavDirections.actionGlobalDashboardFragment()

    @CheckResult
    public fun actionGlobalConstructionFragment(): NavDirections =
        MainDataNavDirections.actionGlobalConstructionFragment()

    /**
     * Unlike the journal action, the selected class is required and cannot be null.
     */
    @CheckResult
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel): NavDirections =
        MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    @CheckResult
    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    @CheckResult
    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainDataNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * selectedChild may be null but still has to be passed explicitly, while leaving out
     * isCardRecord forwards true.
     */
    @CheckResult
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord:
        Boolean = true): NavDirections =
        MainDataNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    @CheckResult
    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainDataNavDirections.actionGlobalNushSectionsFragment(child)

    @CheckResult
    public fun actionGlobalProfileFragment(): NavDirections =
        MainDataNavDirections.actionGlobalProfileFragment()

    @CheckResult
    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainDataNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    @CheckResult
    public fun actionGlobalEditSchoolInfoInProfileFragment(school:
        UserModel.ShortSchoolInfo): NavDirections =
        MainDataNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    @CheckResult
    public fun actionGlobalMainNav(): NavDirections = MainDataNavDirections.actionGlobalMainNav()

    @CheckResult
    public fun actionGlobalLoginFragment(): NavDirections =
        MainDataNavDirections.actionGlobalLoginFragment()

    @CheckResult
    public fun actionGlobalAuthNav(): NavDirections = MainDataNavDirections.actionGlobalAuthNav()

    /**
     * Email and token are forwarded in that order; swapping them at a call site still compiles
     * because both are strings.
     */
    @CheckResult
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = MainDataNavDirections.actionGlobalChangeForgottenPasswordFragment6(email,
        token)

    @CheckResult
    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = MainDataNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
        token)

    @CheckResult
    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalFillInProfileDataFragment()

    @CheckResult
    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainDataNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    @CheckResult
    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MainDataNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * The three selections are forwarded by position, with region and city as strings and the
     * school as a SchoolResponse.
     */
    @CheckResult
    public fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse,
    ): NavDirections = MainDataNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    @CheckResult
    public fun actionGlobalCreateChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalCreateChildFragment()

    @CheckResult
    public fun actionGlobalAddChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalAddChildFragment()

    @CheckResult
    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainDataNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * Both url and title are strings forwarded in that order, so the order of arguments at the
     * call site matters.
     */
    @CheckResult
    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainDataNavDirections.actionGlobalWebViewFragment(url, title)

    @CheckResult
    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainDataNavDirections.actionGlobalSelectSocialGroupFragment()

    @CheckResult
    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The whole SelectSubjectsArgs object is forwarded as one argument rather than split into
     * fields.
     */
    @CheckResult
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MainDataNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    @CheckResult
    public fun actionGlobalWelcomeFragment(): NavDirections =
        MainDataNavDirections.actionGlobalWelcomeFragment()

    /**
     * kitRole is forwarded as it is, with no checks added by this wrapper.
     */
    @CheckResult
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * Like the other global actions without arguments, this only forwards to
     * MainDataNavDirections.
     */
    @CheckResult
    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
