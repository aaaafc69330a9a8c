/*
 * Builds navigation actions for destinations reachable from the kids section, so screens there get
 * an action object instead of using raw ids. The school action is built here from its action id
 * alone and carries no arguments. Every other factory passes its arguments unchanged to
 * MainNavDirections and returns that result, so both its behaviour and its argument keys are
 * defined there. Nothing is stored between calls, so call order does not matter.
 */
package com.gartalia.nit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * With a private constructor the class cannot be created; callers use only the companion
 * factories, such as MyKidsNavDirections.actionGlobalSchoolFragment().
 */
class MyKidsNavDirections private constructor() {

  public companion object {
    /**
     * The only factory here that does not delegate. ActionOnlyNavDirections holds just the action
     * id and supplies an empty argument Bundle, so the school destination gets no arguments
     * through this action.
     */
    public fun actionGlobalSchoolFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_schoolFragment)

    /**
     * userFullName defaults to null; a caller that omits it forwards null, the same as calling the
     * MainNavDirections factory with no name.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MainNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass may be null and defaults to null; it is forwarded as given.
     */
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        MainNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        MainNavDirections.actionGlobalConstructionFragment()

    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so passing only a child, e.g. (child), forwards (child,
     * true).
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean
        = true): NavDirections =
        MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections
        = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        MainNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * Both parameters are Strings forwarded in order email, token; swapping them would still
     * compile but send each value in the other's place.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String, ): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * Region and city are Strings and the school is a response object; all three go to
     * MainNavDirections in that order.
     */
    public fun actionGlobalSelectSchoolFragment(
        selectedRegion: String,
        selectedCity: String,
        selectedSchool: SchoolResponse
    ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        MainNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        MainNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url and title are both Strings forwarded in that order, so argument order is the only thing
     * that keeps them apart.
     */
    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole value is passed through as given; MainNavDirections decides how it is packed
     * into the arguments.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
