/*
 * Provides the global navigation actions for the active lessons screen. Each companion function
 * passes its arguments unchanged and in the same order to the matching function on
 * MainNavDirections, and returns the NavDirections built there. The class holds no state, so calls
 * can be made in any order.
 */
package com.gartalia.nit.app.modules.communication.active_lessons

import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor prevents instances, so every action is reached through the companion
 * object.
 */
class ActiveLessonsFragmentDirections private constructor() {
  companion object {
    /**
     * Calling with no argument passes null explicitly, so any default on the MainNavDirections
     * side is never used from here.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections = MainNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

    /**
     * A preselected class is optional; omitting it forwards null, the same as passing null by
     * hand.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
        MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * The name is nullable but has no default, so callers must pass it, even when it is null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections = MainNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections = MainNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections = MainNavDirections.actionGlobalConstructionFragment()

    /**
     * The class may be null here, unlike the study materials action below, which needs a non-null
     * ClassDataModel.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * Both arguments are Strings, so swapping the id and the full name still compiles but sends
     * the wrong values.
     */
    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * The flag defaults to true, so a caller that omits it, such as
     * actionGlobalGeneralCardRecordFragment(child), forwards isCardRecord = true. Pass false
     * explicitly to get the other case.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean = true): NavDirections =
        MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

    /**
     * The class id is forwarded as a String without any check or conversion.
     */
    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * The email and token are both Strings and are forwarded positionally, so their order must
     * match at the call site.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    /**
     * The same email-then-token order applies here as in the previous action.
     */
    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * The region comes before the city; both are Strings, so only their order tells them apart.
     */
    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
        MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * Region and city are passed as Strings, followed by the full SchoolResponse object, all in
     * that order.
     */
    fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse,
    ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections = MainNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections = MainNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * The url comes first and the title second, and both are Strings, so the compiler will not
     * catch them being swapped.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    /**
     * The email and token follow the same positional order as the other email and token actions.
     */
    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * All subject selection data travels as a single SelectSubjectsArgs value.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
        MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections = MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole is forwarded as the only argument.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * This action takes no arguments.
     */
    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
