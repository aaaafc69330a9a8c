/*
 * Supplies NavDirections objects for moving away from the single class screen. Because the
 * constructor is private, callers use only the companion functions. Four actions are built
 * directly from their action IDs and carry no arguments. Every other function forwards its
 * arguments unchanged to the matching ClassesNavigationDirections global action and returns that
 * result.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.single_class

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.ClassesNavigationDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

class SingleClassFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections wraps only the action ID, so the destinations of these four local
     * actions receive no arguments from this screen.
     */
    fun actionSingleClassFragmentToAddStudentToClassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_singleClassFragment_to_addStudentToClassFragment)

    fun actionSingleClassFragmentToClassLeaderChangeHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_singleClassFragment_to_classLeaderChangeHistoryFragment)

    fun actionSingleClassFragmentToEditClassRoomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_singleClassFragment_to_editClassRoomFragment)

    fun actionSingleClassFragmentToSelectSubjectClassGroupsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_singleClassFragment_to_selectSubjectClassGroupsFragment)

    /**
     * Both arguments have defaults, classData null and readOnly false, so a bare call forwards
     * exactly those values.
     */
    fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null,
        readOnly: Boolean = false): NavDirections = ClassesNavigationDirections.actionGlobalClassJournalFragment(classData, readOnly)

    /**
     * userFullName defaults to null and is passed on as given.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        ClassesNavigationDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, so callers may omit it.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
        ClassesNavigationDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike the diary action, userFullName has no default here and must be given explicitly,
     * though it may be null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        ClassesNavigationDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass is nullable here, while the study materials action below requires a non-null
     * ClassDataModel.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        ClassesNavigationDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        ClassesNavigationDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * Both userId and userFullName are required non-null strings and are forwarded in this order.
     */
    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        ClassesNavigationDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, and selectedChild may be null.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?,
        isCardRecord: Boolean = true): NavDirections =
        ClassesNavigationDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        ClassesNavigationDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        ClassesNavigationDirections.actionGlobalSchoolBellScheduleFragment(classId)

    /**
     * Takes the ShortSchoolInfo type nested in UserModel, the same type ClassUserAdapter searches
     * by schoolId.
     */
    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections =
        ClassesNavigationDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections =
        ClassesNavigationDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections =
        ClassesNavigationDirections.actionGlobalAuthNav()

    /**
     * The email and token arguments here, and in the two similar actions below, are forwarded in
     * the same positions. Swapping them at a call site would hand the destination the wrong
     * values.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections =
        ClassesNavigationDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections =
        ClassesNavigationDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * Region and city are passed positionally in that order.
     */
    fun actionGlobalSelectCityFragment(
        selectedRegion: String,
        selectedCity: String
    ): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectCityFragment(selectedRegion,
            selectedCity)

    /**
     * Region, city and the chosen SchoolResponse are forwarded in that order.
     */
    fun actionGlobalSelectSchoolFragment(
        selectedRegion: String,
        selectedCity: String,
        selectedSchool: SchoolResponse
    ): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectSchoolFragment(selectedRegion,
            selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        ClassesNavigationDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url and title are both required strings, passed through unchanged.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        ClassesNavigationDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        ClassesNavigationDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * A single SelectSubjectsArgs object carries all the arguments for the subject selection
     * destination.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections =
        ClassesNavigationDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalWelcomeFragment()

    /**
     * Requires a KitRole value, which is forwarded as the only argument.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        ClassesNavigationDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalBestTeacherQuizFragment()
  }
}
