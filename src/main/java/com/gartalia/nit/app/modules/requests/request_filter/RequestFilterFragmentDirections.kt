/*
 * Gives the request-filter screen the app-wide navigation actions. Each call forwards its
 * arguments unchanged to the function of the same name on RequestsNavDirections and returns the
 * NavDirections it produces. None of the methods keeps state, and the private constructor leaves
 * the companion object as the only entry point.
 */
package com.gartalia.nit.app.modules.requests.request_filter

import androidx.navigation.NavDirections
import com.gartalia.nit.RequestsNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

public class RequestFilterFragmentDirections private constructor() {
  public companion object {
    /**
     * userFullName defaults to null, so actionGlobalDiaryFragment() forwards null.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        RequestsNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        RequestsNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        RequestsNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, and in that case no class is forwarded.
     */
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = RequestsNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * userFullName is nullable here but, unlike in actionGlobalDiaryFragment, it has no default,
     * so every caller must pass it explicitly, even when the value is null.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        RequestsNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        RequestsNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        RequestsNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        RequestsNavDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass is nullable here but non-null in actionGlobalStudyMaterialsFragment below, so
     * the compiler rejects a null class only for study materials.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?):
        NavDirections = RequestsNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel):
        NavDirections = RequestsNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        RequestsNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so actionGlobalGeneralCardRecordFragment(child) forwards
     * (child, true), and a caller must pass false explicitly to forward false.
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean
        = true): NavDirections =
        RequestsNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        RequestsNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        RequestsNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        RequestsNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        RequestsNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = RequestsNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        RequestsNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = RequestsNavDirections.actionGlobalAuthNav()

    /**
     * email and token are both Strings and are forwarded by position, so swapping them still
     * compiles but sends the wrong values; the same holds for the email-and-token actions below.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections =
        RequestsNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections =
        RequestsNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        RequestsNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        RequestsNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * Region and city are forwarded in that order, and actionGlobalSelectSchoolFragment below
     * takes them in the same order before its SchoolResponse.
     */
    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections =
        RequestsNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    public fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections =
        RequestsNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        RequestsNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        RequestsNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        RequestsNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url comes before title, and because both are Strings the compiler cannot catch a swap.
     */
    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        RequestsNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        RequestsNavDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        RequestsNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * Forwards a single SelectSubjectsArgs object as it is, instead of separate fields.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections =
        RequestsNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        RequestsNavDirections.actionGlobalWelcomeFragment()

    /**
     * kitRole has no default, so each caller must choose a KitRole.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        RequestsNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        RequestsNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
