/*
 * Offers, under the HomeworkCheckNavDirections name, the same navigation actions that
 * ClassesNavigationDirections offers. Every function is one expression that forwards its
 * arguments, in order, to the function of the same name in MainDataNavDirections and returns that
 * NavDirections. Nothing is stored between calls, so the functions can be used in any order. Any
 * change to a destination's arguments has to be mirrored in these signatures, or calls through
 * this class stop compiling.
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
 * A private constructor rules out instances, so every call goes through the class name, as in
 * HomeworkCheckNavDirections.actionGlobalDiaryFragment().
 */
class HomeworkCheckNavDirections private constructor() {
  public companion object {
    /**
     * The defaults take effect at this level: a call with no arguments sends classData = null and
     * readOnly = false to the delegate explicitly, so the delegate's own defaults do not apply.
     */
    public fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null, readOnly:
        Boolean = false): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalClassJournalFragment(classData, readOnly)

    /**
     * When the caller gives no name, the delegate receives null.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalOtherFragment()

    /**
     * With no argument, the delegate receives a null preDefinedClass.
     */
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * The parameter is nullable yet has no default, so a call without an argument does not
     * compile.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalConstructionFragment()

    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    /**
     * Only a non-null ClassDataModel is accepted here, unlike the schedule action above, which
     * also takes null.
     */
    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * userId and userFullName share the String type, so their order at each call site is not
     * checked by the compiler.
     */
    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * With isCardRecord omitted, true is forwarded; passing false is the only way to send the
     * other value.
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean
        = true): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    /**
     * A null child is accepted and forwarded as is.
     */
    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalProfileFragment()

    /**
     * classId is a plain String and is forwarded without any check, including an empty one.
     */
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

    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalChangeForgottenPasswordFragment6(email,
        token)

    /**
     * This action has the same (email, token) signature as the password-change and password-setup
     * actions, so the choice of destination rests only on which function is called.
     */
    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
        token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * The three values are forwarded in the order region, city, school, with no consistency check
     * between them.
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
     * Neither url nor title is validated or altered before being forwarded.
     */
    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalPasswordSetupFragment(email, token)

    public fun
        /**
         * The SelectSubjectsArgs object is handed over as a single argument.
         */
        actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalWelcomeFragment()

    /**
     * A non-null KitRole is required and is forwarded unchanged.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        com.gartalia.nit.MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
