/*
 * Builds the navigation actions available from the screen for choosing a subject's class groups.
 * Each action is a NavDirections value: an action id from the navigation graph plus a Bundle of
 * arguments. This Bundle is built again every time `arguments` is read. There are two local
 * actions, to the groups screen and to the subject-creation screen. Each is a private data class
 * that only the companion factories create. All the other factories forward unchanged to
 * ClassesNavigationDirections, so global actions behave the same from every screen in that graph.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.select_subject

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartalia.nit.ClassesNavigationDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.GroupScheduleResponse
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

@Suppress("ClassName", "UNCHECKED_CAST")
class SelectSubjectClassGroupsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same group are equal.
   */
  private data class ActionSelectSubjectClassGroupsFragmentToGroupsFragment(
    public val group: GroupScheduleResponse
  ) : NavDirections {
    public override val actionId: Int = R.id.action_selectSubjectClassGroupsFragment_to_groupsFragment

    /**
     * The casts below are checked by the runtime type tests before them, so the compile-time cast
     * warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a type that is both Parcelable and Serializable is stored
        // as Parcelable. The destination must read the same "group" key.
        if (Parcelable::class.java.isAssignableFrom(GroupScheduleResponse::class.java)) {
          result.putParcelable("group", this.group as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GroupScheduleResponse::class.java)) {
          result.putSerializable("group", this.group as Serializable)
        } else {
          // The failure happens only when arguments are read, such as during navigation, not when
          // the action is created.
          throw UnsupportedOperationException(GroupScheduleResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Kotlin arrays compare by reference, so this data class's equals treats two equal-content
   * arrays as different.
   */
  private data class ActionSelectSubjectClassGroupsFragmentToCreateSubjectWithGroupFragment(
    public val scheduleId: String,
    public val alreadyCreatedSubjects: Array<String>
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_selectSubjectClassGroupsFragment_to_createSubjectWithGroupFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("scheduleId", this.scheduleId)
        // The argument keys here must match the argument names the creation screen reads.
        result.putStringArray("alreadyCreatedSubjects", this.alreadyCreatedSubjects)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers never see the private action
   * classes.
   */
  companion object {
    public fun actionSelectSubjectClassGroupsFragmentToGroupsFragment(group:
        GroupScheduleResponse): NavDirections = ActionSelectSubjectClassGroupsFragmentToGroupsFragment(group)

    public fun actionSelectSubjectClassGroupsFragmentToCreateSubjectWithGroupFragment(scheduleId:
        String, alreadyCreatedSubjects: Array<String>): NavDirections =
        ActionSelectSubjectClassGroupsFragmentToCreateSubjectWithGroupFragment(scheduleId,
        alreadyCreatedSubjects)

    /**
     * The defaults let callers open the journal with no class and in editable mode.
     */
    public fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null, readOnly: Boolean
        = false): NavDirections = ClassesNavigationDirections.actionGlobalClassJournalFragment(classData,
        readOnly)

    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        ClassesNavigationDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalOtherFragment()

    /**
     * A null preDefinedClass is the default and is forwarded as is.
     */
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = ClassesNavigationDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * userFullName has no default here, so callers must pass it, even if only null.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        ClassesNavigationDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass is nullable here, while the study-materials action below requires one.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        ClassesNavigationDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        ClassesNavigationDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        ClassesNavigationDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so only callers wanting the other mode pass false.
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord:
        Boolean = true): NavDirections =
        ClassesNavigationDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        ClassesNavigationDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalProfileFragment()

    /**
     * The bell schedule is chosen by class id alone, not by a class model.
     */
    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        ClassesNavigationDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        ClassesNavigationDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections =
        ClassesNavigationDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = ClassesNavigationDirections.actionGlobalAuthNav()

    /**
     * Email and token are passed through as plain strings, the same way as in the verification and
     * password-setup actions below.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections =
        ClassesNavigationDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections =
        ClassesNavigationDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections =
        ClassesNavigationDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * The school is passed as a whole response object, while region and city are plain strings.
     */
    public fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse,
    ): NavDirections = ClassesNavigationDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        ClassesNavigationDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * Both the URL and the title must be given, because there are no defaults.
     */
    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        ClassesNavigationDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        ClassesNavigationDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The selected-subjects state travels as one SelectSubjectsArgs object.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections =
        ClassesNavigationDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalWelcomeFragment()

    /**
     * kitRole has no default, so the caller always decides which role the redirect uses.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        ClassesNavigationDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * Takes no arguments and only forwards to the shared graph's action.
     */
    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalBestTeacherQuizFragment()
  }


}
