/*
 * Exposes the global navigation actions reachable from the attendance record screen. Each one
 * returns a NavDirections built by calling the function of the same name on MainDataNavDirections,
 * with the arguments passed straight through. No state is kept, so the functions can be called in
 * any order and as often as needed. Only the defaults declared here apply to callers of this
 * class.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record

import androidx.navigation.NavDirections
import com.gartalia.nit.MainDataNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor leaves the companion object as the only way to reach these actions.
 */
class AttendanceRecordFragmentDirections private constructor() {
  companion object {
    /**
     * Both arguments have defaults, so a call with no arguments passes null class data and
     * readOnly false.
     */
    fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null, readOnly: Boolean =
        false): NavDirections =
        MainDataNavDirections.actionGlobalClassJournalFragment(classData, readOnly)

    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainDataNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections =
        MainDataNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, so callers may leave it out.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections
        = MainDataNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * userFullName is nullable but has no default here, so callers must pass it explicitly, even
     * if only as null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainDataNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections =
        MainDataNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        MainDataNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        MainDataNavDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass may be null but must still be supplied, unlike the class argument of
     * actionGlobalClassJournalFragment, which has a default.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    /**
     * The class here is non-null, so a ClassDataModel must already be chosen before this action
     * can be built.
     */
    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * Both strings are required and are forwarded without any check, so empty values pass through
     * unchanged.
     */
    fun actionGlobalMyMarksFragment(
      userId: String,
      userFullName: String
    ): NavDirections = MainDataNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so leaving it out forwards true along with the child, which
     * may be null.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections =
        MainDataNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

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

    /**
     * The trailing 6 is part of the delegated function's name and must match it exactly. Both
     * email and token are required.
     */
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

    /**
     * Region, city and school are forwarded in that order, and the school is passed as the whole
     * SchoolResponse.
     */
    fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections =
        MainDataNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainDataNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url and title are handed on as given, with no validation here.
     */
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

    /**
     * The KitRole value is forwarded as it is, with no mapping in this function.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
