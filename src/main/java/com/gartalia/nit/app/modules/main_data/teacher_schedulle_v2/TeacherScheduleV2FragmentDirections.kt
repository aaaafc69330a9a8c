/*
 * Builds navigation directions for the teacher schedule screen by forwarding each call to the
 * method of the same name on MainDataNavDirections, with the same arguments in the same order. The
 * class holds no state; callers reach the factory methods through the companion object and hand
 * the returned NavDirections to a NavController. Defaults declared here are applied before
 * delegation, so a caller that omits an argument sends this file's default value on to
 * MainDataNavDirections.
 */
package com.gartalia.nit.app.modules.main_data.teacher_schedulle_v2

import androidx.navigation.NavDirections
import com.gartalia.nit.MainDataNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor means no instance can be created from outside, so every call goes
 * through the companion, as in TeacherScheduleV2FragmentDirections.actionGlobalMainDataFragment().
 */
class TeacherScheduleV2FragmentDirections private constructor() {
  public companion object {
    /**
     * Both parameters are optional: a call with no arguments forwards classData = null and
     * readOnly = false, so a read-only journal needs readOnly = true passed explicitly.
     */
    public fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null,
        readOnly: Boolean = false): NavDirections = 
        MainDataNavDirections.actionGlobalClassJournalFragment(classData, readOnly)

    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections = 
        MainDataNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections = 
        MainDataNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections = 
        MainDataNavDirections.actionGlobalOtherFragment()

    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainDataNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike actionGlobalDiaryFragment, userFullName has no default here, so callers must pass it
     * even when the value is null.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections = 
        MainDataNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections = 
        MainDataNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections = 
        MainDataNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections = 
        MainDataNavDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass is nullable but has no default, so a caller with no class still has to write
     * null explicitly.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections = 
        MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    /**
     * selectedClass is non-null here, so the caller must have a class in hand before navigating,
     * unlike the class schedule action above.
     */
    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections = 
        MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections = 
        MainDataNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true; for example actionGlobalGeneralCardRecordFragment(child)
     * forwards (child, true), and only an explicit false changes that.
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean
        = true): NavDirections = MainDataNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections = 
        MainDataNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections = 
        MainDataNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections = 
        MainDataNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    /**
     * Takes the nested UserModel.ShortSchoolInfo type, not a whole UserModel.
     */
    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MainDataNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = MainDataNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections = 
        MainDataNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainDataNavDirections.actionGlobalAuthNav()

    /**
     * The email and token are forwarded unchanged and in this order; because both are String,
     * swapping them at a call site still compiles.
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
     * Both arguments are String, so the region must come first and the city second or the values
     * arrive swapped.
     */
    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MainDataNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * selectedSchool is the network response type SchoolResponse itself, so a change to that class
     * changes this signature too.
     */
    public fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
        selectedSchool: SchoolResponse): NavDirections =
        MainDataNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections = 
        MainDataNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections = 
        MainDataNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections = 
        MainDataNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url and title are both String and forwarded as given, so their order at the call site
     * matters.
     */
    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections = 
        MainDataNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections = 
        MainDataNavDirections.actionGlobalSelectSocialGroupFragment()

    /**
     * Same email and token order rule as the forgotten-password action above.
     */
    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The SelectSubjectsArgs object is passed through as one argument, unchanged.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MainDataNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections = 
        MainDataNavDirections.actionGlobalWelcomeFragment()

    /**
     * kitRole is required; there is no default KitRole.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections = 
        MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections = 
        MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
