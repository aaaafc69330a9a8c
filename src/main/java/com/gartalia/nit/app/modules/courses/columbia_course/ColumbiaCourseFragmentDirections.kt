/*
 * Lets the Columbia course screen reach app-wide destinations by forwarding each global action to
 * MainNavDirections, so both return the same NavDirections. It keeps no state and needs no call
 * order, and its default argument values match MainNavDirections.
 */
package com.gartalia.nit.app.modules.courses.columbia_course

import androidx.navigation.NavDirections

import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor means no instance can be made, so every action is called through the
 * companion object, for example ColumbiaCourseFragmentDirections.actionGlobalProfileFragment().
 */
class ColumbiaCourseFragmentDirections private constructor() {
  companion object {
    /**
     * If userFullName is left out, null is forwarded, so the diary destination receives no name.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MainNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, and null means no class is chosen in advance for the
     * selection screen.
     */
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * userFullName may be null but has no default, so every caller must pass a value, even if it
     * is null.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        MainNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        MainNavDirections.actionGlobalConstructionFragment()

    /**
     * The schedule action accepts a null class, but the study materials action below needs a
     * non-null ClassDataModel, so a caller holding a nullable class must check it first.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so actionGlobalGeneralCardRecordFragment(child) is the same
     * as passing true, and only an explicit false chooses the other mode.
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

    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    /**
     * This action and actionGlobalAuthNav below target whole graphs rather than single fragments,
     * and pass no arguments.
     */
    public fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * The email and token are forwarded in order, so swapping the two String arguments compiles
     * but delivers wrong values.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * The earlier region choice travels with the current city, so the city screen knows both.
     */
    public fun actionGlobalSelectCityFragment(
      selectedRegion: String,
      selectedCity: String,
    ): NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * The region, city and SchoolResponse are forwarded together, so the school screen gets the
     * full chain of earlier choices.
     */
    public fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse,
    ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        MainNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        MainNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * Both url and title are required, non-null Strings, so a caller must supply a title even when
     * it has none to show.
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
     * The KitRole value is passed through unchanged as the only argument to the redirect
     * destination.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
