/*
 * Exposes the app-wide global navigation actions for the general card record screen. Each function
 * forwards its arguments unchanged to the function of the same name on MainNavDirections and
 * returns the NavDirections built there, which NavController.navigate accepts. The class holds no
 * state. Its private constructor leaves the companion object as the only way in, so callers use
 * calls like GeneralCardRecordFragmentDirections.actionGlobalProfileFragment() without creating an
 * instance.
 */
package com.gartalia.nit.app.modules.card_record_general

import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor blocks instantiation, so the class only groups the companion functions
 * under this screen's name.
 */
class GeneralCardRecordFragmentDirections private constructor() {
  companion object {
    /**
     * userFullName defaults to null, so a bare call passes null through to MainNavDirections
     * rather than omitting the argument.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
            MainNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections = MainNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, so calling with no argument forwards an explicit null
     * class.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
            MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike actionGlobalDiaryFragment, userFullName has no default here, so callers must pass a
     * value, even if it is null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
            MainNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections = MainNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections = MainNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
            MainNavDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass is nullable here, while actionGlobalStudyMaterialsFragment below requires a
     * non-null ClassDataModel.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
            MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
            MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
            MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so actionGlobalGeneralCardRecordFragment(child) forwards
     * (child, true), and only an explicit false changes it.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean = true):
            NavDirections =
            MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
            MainNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
            MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
            MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
            MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
            MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
            MainNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
            MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
            MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * The three selection arguments are forwarded in the same order, region, then city, then
     * school, so swapping the two strings at a call site would not be caught by the compiler.
     */
    fun actionGlobalSelectSchoolFragment(
        selectedRegion: String,
        selectedCity: String,
        selectedSchool: SchoolResponse
    ): NavDirections =
            MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
            MainNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections = MainNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
            MainNavDirections.actionGlobalSendTeacherRequestGraph()

    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
            MainNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
            MainNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
            MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
            MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections = MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole response type is handed through as is, with no mapping to a domain model.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
            MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
            MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
