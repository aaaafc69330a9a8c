/*
 * Lists the navigation actions that the edit-chat screen can request, and every one returns
 * whatever MainNavDirections builds. Each function passes its arguments unchanged, in the same
 * order, to the MainNavDirections function of the same name. The route and the encoding of the
 * arguments are therefore decided entirely in MainNavDirections, and this class adds only the
 * Kotlin default values on some parameters. Callers reach the functions through the companion
 * object.
 */
package com.gartalia.nit.app.modules.communication.edit_chat

import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserModel.ShortSchoolInfo
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class EditChatFragmentDirections private constructor() {
  companion object {
    /**
     * When the name is omitted, null is forwarded explicitly, so the default lives here and not in
     * MainNavDirections.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null):
        NavDirections = MainNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

    /**
     * When no class is given, null is forwarded as preDefinedClass.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections = MainNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        MainNavDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass may be null here, while the study-materials action just below requires a
     * non-null ClassDataModel.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * userId and userFullName are both String, so a swapped pair still compiles. Keep the order,
     * id first.
     */
    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * When isCardRecord is omitted, true is forwarded, and selectedChild may be null.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections =
        MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: ShortSchoolInfo): NavDirections =
        MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * The numeric suffix in the name must match the MainNavDirections function exactly, because
     * the call is resolved by that name.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    /**
     * Takes email and token in the same order as the two neighbouring actions that share this
     * signature.
     */
    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections
        = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * The region is passed first and the city second, matching the order in the forwarded call.
     */
    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * The region and city strings are followed by a full SchoolResponse object rather than a
     * string.
     */
    fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse,
    ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(
        selectedRegion,
        selectedCity,
        selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        MainNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections =
        MainNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainNavDirections.actionGlobalSendTeacherRequestGraph()

    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The whole SelectSubjectsArgs object is forwarded as a single argument instead of being split
     * into fields.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections = MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole value is forwarded as given, and no default is declared, so callers must supply
     * one.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
