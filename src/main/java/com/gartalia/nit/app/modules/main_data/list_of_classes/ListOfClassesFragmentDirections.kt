/*
 * Builds the NavDirections objects that the list-of-classes screen hands to navigation when it
 * leaves that screen. Two actions wrap a resource id in ActionOnlyNavDirections and carry no
 * arguments. Every other function passes its arguments unchanged to the same-named function on
 * ClassesNavigationDirections, so any default declared here is filled in before that call. The
 * class holds no state, and callers use the companion functions directly.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes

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

/**
 * The suppression only silences the IDE class-naming inspection for this class and has no effect
 * at runtime.
 */
@Suppress("ClassName")
class ListOfClassesFragmentDirections private constructor() {
  companion object {
    /**
     * An ActionOnlyNavDirections returns an empty arguments Bundle, so this action hands nothing
     * to the create-class screen.
     */
    fun actionListOfClassesFragmentToCreateClassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listOfClassesFragment_to_createClassFragment)

    /**
     * No selected class travels with this action, because it carries only the action id.
     */
    fun actionListOfClassesFragmentToSingleClassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listOfClassesFragment_to_singleClassFragment)

    /**
     * Both parameters have defaults, so a call with no arguments forwards classData = null and
     * readOnly = false. Pass readOnly = true to request the read-only journal.
     */
    fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null,
        readOnly: Boolean = false): NavDirections = ClassesNavigationDirections.actionGlobalClassJournalFragment(classData,
        readOnly)

    /**
     * The name defaults to null here, so a call with no arguments forwards null.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections = ClassesNavigationDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections = ClassesNavigationDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = ClassesNavigationDirections.actionGlobalOtherFragment()

    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
        ClassesNavigationDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * This parameter has no default, unlike the diary action, so every caller must pass a value
     * explicitly, even if it is null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections = ClassesNavigationDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections = ClassesNavigationDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections = ClassesNavigationDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections = ClassesNavigationDirections.actionGlobalConstructionFragment()

    /**
     * The class here is nullable, so a schedule can be requested with no class selected.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        ClassesNavigationDirections.actionGlobalClassScheduleFragment(selectedClass)

    /**
     * The class here is non-null, so the compiler rejects a call without a selected class.
     */
    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        ClassesNavigationDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * Both arguments are Strings, so swapping the id and the name compiles without error but sends
     * the wrong values.
     */
    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        ClassesNavigationDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so passing only the child forwards (child, true). Pass false
     * to request the other mode of the same destination.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?,
        isCardRecord: Boolean = true): NavDirections =
        ClassesNavigationDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        ClassesNavigationDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections = ClassesNavigationDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        ClassesNavigationDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        ClassesNavigationDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = ClassesNavigationDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = ClassesNavigationDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = ClassesNavigationDirections.actionGlobalAuthNav()

    /**
     * The email comes first and the token second. Both are Strings, so a swapped call still
     * compiles.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        ClassesNavigationDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        ClassesNavigationDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections = ClassesNavigationDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * The region and city are forwarded in this order. A swapped pair of Strings would not be
     * caught at compile time.
     */
    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = ClassesNavigationDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * This extends the city action by adding a SchoolResponse as the third argument, after the two
     * String selections.
     */
    fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections = ClassesNavigationDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections = ClassesNavigationDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        ClassesNavigationDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * The url must come before the title, since both are plain Strings.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        ClassesNavigationDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectSocialGroupFragment()

    /**
     * The email-and-token order matches the other password and verification actions above.
     */
    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        ClassesNavigationDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The subject selection travels as one SelectSubjectsArgs object rather than as separate
     * values.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections =
        ClassesNavigationDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections = ClassesNavigationDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole is the only value sent to the redirect destination.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        ClassesNavigationDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * This action takes no arguments and only delegates, like the other parameterless global
     * actions.
     */
    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalBestTeacherQuizFragment()
  }
}
