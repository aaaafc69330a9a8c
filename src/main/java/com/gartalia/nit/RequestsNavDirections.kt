/*
 * Groups navigation factory functions in a companion object so callers can get a NavDirections
 * value for each global destination without creating an instance. Every function passes its
 * arguments unchanged, in the same order, to the same-named function on MainNavDirections and
 * returns that result. No state is held, so the calls can be made in any order. Default values are
 * declared only on a few functions (diary, class selection, card record). Those defaults are what
 * callers get when they leave an argument out.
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
 * The private constructor means this class cannot be instantiated, so every use goes through the
 * companion functions.
 */
public class RequestsNavDirections private constructor() {
  public companion object {
    /**
     * userFullName defaults to null, so a call with no argument forwards null rather than a name.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MainNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, so calling with no argument forwards no preset class.
     */
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike the diary action, there is no default here, so callers must pass a value explicitly,
     * even if that value is null.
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
     * The class is nullable for the schedule action but required for the study materials action
     * below, so a caller with no class can reach only the first.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * Both parameters are Strings and are forwarded by position, so swapping userId and
     * userFullName at a call site still compiles but sends each value into the other's slot.
     */
    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so a call that passes only the child forwards true; passing
     * false forwards false.
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord:
        Boolean = true): NavDirections =
        MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.actionGlobalProfileFragment()

    /**
     * classId is a required non-null String, while other class-based actions here take a
     * ClassDataModel instead.
     */
    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public fun actionGlobalEditSchoolInfoInProfileFragment(school:
        UserModel.ShortSchoolInfo): NavDirections =
        MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    /**
     * The MainNav and AuthNav actions take no arguments and only return the result of the
     * delegate.
     */
    public fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        MainNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * Email and token are both Strings passed by position, so their order at the call site must
     * match this signature.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
        token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * The three arguments are forwarded in order as region, city, then school; the school is a
     * SchoolResponse and cannot be null.
     */
    public fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
        selectedSchool: SchoolResponse): NavDirections =
        MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        MainNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        MainNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url and title are both Strings, so swapping them compiles but passes each value in the
     * other's place.
     */
    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The whole SelectSubjectsArgs object is forwarded as a single argument rather than as
     * separate fields.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections =
        MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * kitRole is required and is forwarded as is.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
