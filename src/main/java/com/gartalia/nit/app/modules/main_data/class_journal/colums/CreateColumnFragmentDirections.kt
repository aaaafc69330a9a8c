/*
 * Offers this screen's navigation actions as functions on the companion object. Each one passes
 * its arguments unchanged to the function of the same name on MainDataNavDirections and returns
 * that NavDirections, which androidx.navigation's navigate accepts. The class keeps no state. Its
 * private constructor leaves the companion as the only way in. A default value here decides what
 * the target receives when the caller leaves that argument out.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.colums

import androidx.navigation.NavDirections
import com.gartalia.nit.MainDataNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

public class CreateColumnFragmentDirections private constructor() {
  public companion object {
    /**
     * Both arguments can be left out. A bare call sends a null classData and readOnly set to
     * false.
     */
    public fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null,
        readOnly: Boolean = false): NavDirections = MainDataNavDirections.actionGlobalClassJournalFragment(classData,
        readOnly)

    /**
     * With no argument, userFullName is passed on as null.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainDataNavDirections.actionGlobalDiaryFragment(userFullName)

    /**
     * Actions with no parameters build their NavDirections without any input from this screen.
     */
    public fun actionGlobalMainDataFragment(): NavDirections = MainDataNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections = MainDataNavDirections.actionGlobalOtherFragment()

    /**
     * Called without an argument, no class is passed as preDefinedClass.
     */
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
        MainDataNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * userFullName may be null but has no default, so every caller must pass it, even if only as
     * null.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainDataNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections = MainDataNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MainDataNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        MainDataNavDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass may be null here but has no default, so it must always be given.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    /**
     * Unlike the schedule action, selectedClass must not be null, so a class has to be known
     * before navigating.
     */
    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * Both the id and the full name must be non-null strings. They are passed in this order.
     */
    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainDataNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord is true unless the caller passes false, while selectedChild may be null but
     * must be given.
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?,
        isCardRecord: Boolean = true): NavDirections =
        MainDataNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainDataNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections = MainDataNavDirections.actionGlobalProfileFragment()

    /**
     * classId is a required, non-null string.
     */
    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainDataNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    /**
     * Takes the nested ShortSchoolInfo type, not a whole UserModel.
     */
    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MainDataNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    /**
     * The main graph and the auth graph actions take no arguments.
     */
    public fun actionGlobalMainNav(): NavDirections = MainDataNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections = MainDataNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainDataNavDirections.actionGlobalAuthNav()

    /**
     * email and token are passed in that order. The same pair of strings is taken by the
     * verification action and the password setup action below.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainDataNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * The region comes before the city. The school action below adds the chosen SchoolResponse
     * after both.
     */
    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
        MainDataNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    public fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
        selectedSchool: SchoolResponse): NavDirections =
        MainDataNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections = MainDataNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainDataNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url and title are both required, non-null strings, passed in that order.
     */
    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainDataNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainDataNavDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The chosen subjects travel as one SelectSubjectsArgs object, not as separate parameters.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
        MainDataNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections = MainDataNavDirections.actionGlobalWelcomeFragment()

    /**
     * kitRole is required and is passed on unchanged.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * The last action also takes no arguments.
     */
    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
