/*
 * Builds navigation actions for code that uses the ClassesNavigationDirections name. Each function
 * hands its arguments unchanged to the function of the same name in MainDataNavDirections and
 * returns the NavDirections it gets back. No state is held and no call order matters, because
 * every function is a single forwarding expression. The destination and its argument bundle
 * therefore come entirely from the delegate. The returned value is the kind that androidx
 * NavController.navigate accepts.
 */
package com.gartalia.nit

import androidx.navigation.NavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The constructor is private, so no instance can be made and the functions are reached only
 * through the companion, for example ClassesNavigationDirections.actionGlobalProfileFragment().
 */
class ClassesNavigationDirections private constructor() {
  public companion object {
    /**
     * Kotlin fills in both defaults here and passes them on explicitly, so a bare
     * actionGlobalClassJournalFragment() forwards (null, false) and any default on the delegate
     * side is never used; a change of default has to be made in this function.
     */
    public fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null, readOnly:
        Boolean = false): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalClassJournalFragment(classData, readOnly)

    /**
     * Called with no argument, this forwards null as userFullName.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalOtherFragment()

    /**
     * Omitting preDefinedClass forwards null instead of a class.
     */
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * userFullName accepts null but, unlike the diary action, has no default, so every call must
     * supply it, even if only as null.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass may be null here, while the study materials action below takes only a non-null
     * ClassDataModel, so a nullable value has to be checked before it can be reused there.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * Both parameters are String and are forwarded in this order, userId first; a call site that
     * swaps them would still compile.
     */
    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so actionGlobalGeneralCardRecordFragment(child) forwards
     * (child, true); selectedChild is nullable but has no default, so it must always be given.
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean
        = true): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public fun
        actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalAuthNav()

    /**
     * email and token are forwarded in this order; the email-verified and password-setup actions
     * below take the same two String parameters in the same order.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalChangeForgottenPasswordFragment6(email,
        token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
        token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * Both strings are forwarded unchanged and in order, region before city.
     */
    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * The SchoolResponse is passed along with the region and city strings, and nothing here checks
     * that the three belong together.
     */
    public fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
        selectedSchool: SchoolResponse): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url and title are forwarded as given, with no check or encoding at this layer.
     */
    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalPasswordSetupFragment(email, token)

    public fun
        actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalWelcomeFragment()

    /**
     * kitRole is non-null and is passed through unchanged.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
