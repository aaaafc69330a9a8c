/*
 * Collects navigation actions for the children schedule screen as static factory functions. Each
 * one forwards its arguments unchanged to the matching function of MainDataNavDirections and
 * returns that NavDirections. A caller builds a NavDirections here and passes it to a
 * NavController to move to the target destination, such as the class journal, diary, login or
 * school selection screens. No state is kept, and the class only groups the functions.
 */
package com.gartalia.nit.app.modules.main_data.children_schedule

import androidx.navigation.NavDirections

import com.gartalia.nit.MainDataNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor stops instances, so the functions are reached only through the companion
 * object, as in ChildrenScheduleFragmentDirections.actionGlobalDiaryFragment().
 */
class ChildrenScheduleFragmentDirections private constructor() {
  companion object {
    /**
     * Called with no arguments, the journal action carries a null classData and readOnly false. A
     * readOnly of true is forwarded exactly as given.
     */
    fun actionGlobalClassJournalFragment(
      classData: ClassDataModel? = null,
      readOnly: Boolean = false,
    ): NavDirections = MainDataNavDirections.actionGlobalClassJournalFragment(classData, readOnly)

    /**
     * userFullName defaults to null, so actionGlobalDiaryFragment() is valid.
     * actionGlobalMyClassFragment below takes the same kind of value but has no default, so
     * callers there must pass it, even if only as null.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null):
        NavDirections = MainDataNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = MainDataNavDirections.actionGlobalOtherFragment()

    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainDataNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainDataNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections = MainDataNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        MainDataNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        MainDataNavDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass may be null here, while actionGlobalStudyMaterialsFragment requires a non-null
     * ClassDataModel, so the compiler rejects a null class there.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainDataNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true. Both values, with a possibly null child, are forwarded in
     * this order to the general card record action.
     */
    fun actionGlobalGeneralCardRecordFragment(
      selectedChild: UserModel?,
      isCardRecord: Boolean = true,
    ): NavDirections =
        MainDataNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainDataNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections =
        MainDataNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainDataNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = MainDataNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = MainDataNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = MainDataNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainDataNavDirections.actionGlobalAuthNav()

    /**
     * email and token are passed in that order. The three actions taking these two Strings share
     * the same parameter order, so swapping them still compiles but sends each value under the
     * wrong argument.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainDataNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * selectedRegion comes first and selectedCity second. actionGlobalSelectSchoolFragment keeps
     * the same order and adds the chosen SchoolResponse as a third argument.
     */
    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
        MainDataNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse,
    ): NavDirections =
        MainDataNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections = MainDataNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainDataNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url and title are both Strings, so their order is checked only by position, not by type.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainDataNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainDataNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalPasswordSetupFragment(email, token)

    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
        MainDataNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        MainDataNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole is forwarded as given. This action, like the others, only builds directions and
     * does not navigate.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
