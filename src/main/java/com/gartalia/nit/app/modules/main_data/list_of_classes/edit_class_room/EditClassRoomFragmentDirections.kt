/*
 * Gathers, on a companion object, the global navigation actions reachable from the class-room
 * editing screen, each returning a NavDirections value that a NavController can follow. Every
 * function hands its arguments, in the same order and unchanged, to the function of the same name
 * on ClassesNavigationDirections and returns that result, so this class adds nothing but its own
 * parameter defaults. It holds no state, and its functions can be called in any order.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_room

import androidx.navigation.NavDirections

import com.gartalia.nit.ClassesNavigationDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor means no instance can be made, so the functions are called on the class
 * name through its companion object, as in EditClassRoomFragmentDirections.actionGlobalMainNav().
 */
class EditClassRoomFragmentDirections private constructor() {
  companion object {
    /**
     * Both parameters have defaults here, so a bare call forwards a null classData and readOnly
     * false, and passing only readOnly = true still leaves classData null.
     */
    fun actionGlobalClassJournalFragment(
      classData: ClassDataModel? = null,
      readOnly: Boolean = false
    ): NavDirections = ClassesNavigationDirections.actionGlobalClassJournalFragment(classData, readOnly)

    /**
     * userFullName defaults to null, so actionGlobalDiaryFragment() with no argument forwards
     * null.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        ClassesNavigationDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections = ClassesNavigationDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = ClassesNavigationDirections.actionGlobalOtherFragment()

    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
        ClassesNavigationDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike the diary action, userFullName has no default here, so callers must pass it even when
     * the value is null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        ClassesNavigationDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections = ClassesNavigationDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections = ClassesNavigationDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections = ClassesNavigationDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass is nullable but has no default, so a null must be written out, while the
     * study-materials action below takes a non-null class.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        ClassesNavigationDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        ClassesNavigationDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * Both values are required and non-null, and userId comes first, so swapping the two strings
     * would still compile but forward them in the wrong places.
     */
    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        ClassesNavigationDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so a call with only selectedChild forwards true, and
     * selectedChild itself has no default even though it may be null.
     */
    fun actionGlobalGeneralCardRecordFragment(
      selectedChild: UserModel?,
      isCardRecord: Boolean = true
    ): NavDirections = ClassesNavigationDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        ClassesNavigationDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections = ClassesNavigationDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        ClassesNavigationDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = ClassesNavigationDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = ClassesNavigationDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = ClassesNavigationDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = ClassesNavigationDirections.actionGlobalAuthNav()

    /**
     * email and token are forwarded in that order, and the email-verified and password-setup
     * actions take the same pair in the same order.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(
      email: String,
      token: String
    ): NavDirections = ClassesNavigationDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = ClassesNavigationDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = ClassesNavigationDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * The three selections are forwarded in region, city, school order, where region and city are
     * plain strings and the school is a SchoolResponse.
     */
    fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections = ClassesNavigationDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections = ClassesNavigationDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections = ClassesNavigationDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        ClassesNavigationDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * Both strings are required, and url comes before title when forwarded.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        ClassesNavigationDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        ClassesNavigationDirections.actionGlobalPasswordSetupFragment(email, token)

    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = ClassesNavigationDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections = ClassesNavigationDirections.actionGlobalWelcomeFragment()

    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        ClassesNavigationDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalBestTeacherQuizFragment()
  }
}
