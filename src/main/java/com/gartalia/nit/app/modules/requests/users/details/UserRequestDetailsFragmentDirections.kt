/*
 * Gives the user request details screen its own set of global navigation actions, each of which
 * delegates to the same-named function on RequestsNavDirections. Every function passes its
 * arguments through unchanged and in the same order, and returns the NavDirections built there.
 * Argument types, nullability and defaults here must therefore stay in step with those
 * counterparts. The class holds no state, so the functions may be called in any order.
 */
package com.gartalia.nit.app.modules.requests.users.details

import androidx.navigation.NavDirections
import com.gartalia.nit.RequestsNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor leaves the companion functions as the only way to use this type, so it
 * is never instantiated.
 */
class UserRequestDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * userFullName defaults to null, so callers may omit it, and that null is forwarded as is.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        RequestsNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        RequestsNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections =
        RequestsNavDirections.actionGlobalOtherFragment()

    /**
     * Omitting preDefinedClass forwards null to the counterpart.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = RequestsNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike actionGlobalDiaryFragment, userFullName here has no default, so callers must pass a
     * value even when it is null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        RequestsNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections =
        RequestsNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        RequestsNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        RequestsNavDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass may be null here, whereas actionGlobalStudyMaterialsFragment requires a
     * non-null class.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        RequestsNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        RequestsNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        RequestsNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so a call that passes only selectedChild forwards true.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean = true):
        NavDirections = RequestsNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        RequestsNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections =
        RequestsNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        RequestsNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = RequestsNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = RequestsNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections =
        RequestsNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = RequestsNavDirections.actionGlobalAuthNav()

    /**
     * email comes before token; both are Strings, so a call with the two swapped still compiles
     * and the order must match the counterpart.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        RequestsNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections
        = RequestsNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        RequestsNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        RequestsNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * selectedRegion comes before selectedCity; both are plain Strings, so a swapped call compiles
     * without complaint.
     */
    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections
        = RequestsNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * Region, city and the chosen SchoolResponse are forwarded together, and the school is the
     * only argument that is not a String.
     */
    fun actionGlobalSelectSchoolFragment(
        selectedRegion: String,
        selectedCity: String,
        selectedSchool: SchoolResponse
    ): NavDirections = RequestsNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        RequestsNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections =
        RequestsNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        RequestsNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url precedes title; both are Strings, so the compiler cannot catch them being swapped.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        RequestsNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        RequestsNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        RequestsNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The SelectSubjectsArgs object is forwarded as a single argument rather than as separate
     * fields.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections
        = RequestsNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        RequestsNavDirections.actionGlobalWelcomeFragment()

    /**
     * kitRole is required and non-null.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        RequestsNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        RequestsNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
