/*
 * Exposes global navigation actions for this fragment's screen, and each one returns the
 * NavDirections built by the matching MainNavDirections method with its arguments passed through
 * unchanged. The private constructor means the class is never instantiated, so callers reach every
 * action through the companion. No method adds logic of its own, so any rule on arguments or
 * destinations lives in MainNavDirections.
 */
package com.gartalia.nit.app.modules.common

import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

class ConstructionFragmentDirections private constructor() {
  companion object {
    /**
     * userFullName defaults to null, so callers may omit it, and the null is forwarded as is
     * rather than replaced.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
      MainNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections = MainNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

    /**
     * Omitting preDefinedClass forwards null to the class selection action.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
      MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike the diary action, userFullName has no default here, so callers must pass it even when
     * it is null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
      MainNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections = MainNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections = MainNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections = MainNavDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass may be null here, whereas the study materials action below requires a non-null
     * ClassDataModel.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
      MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
      MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
      MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so a call with only selectedChild, such as
     * actionGlobalGeneralCardRecordFragment(child), forwards (child, true).
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections = MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
      MainNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
      MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
      MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * email and token are forwarded in that order, and because both are String a swapped call
     * still compiles. The verified-email and password setup actions follow the same (email, token)
     * order.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
      MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
      MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
      MainNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
      MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * The region comes first and the city second, and because both are Strings a swapped pair is
     * not caught by the compiler.
     */
    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
      MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * Takes the region and city already chosen plus the SchoolResponse, and forwards all three in
     * the same order.
     */
    fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections = MainNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections = MainNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
      MainNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url comes before title, and because both are Strings the compiler does not catch a swapped
     * pair.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
      MainNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
      MainNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
      MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The selected subjects are passed as one SelectSubjectsArgs object rather than as separate
     * arguments.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
      MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections = MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole is forwarded as given, with no checks in this class.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
      MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
      MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
