/*
 * Lists the navigation actions available from this screen as functions that each return a
 * NavDirections. Each function passes its arguments unchanged to the function of the same name in
 * MainDataNavDirections. None of the actions is local to this screen; each is a global action, so
 * MainDataNavDirections reaches the same targets directly. With its private constructor, the class
 * is never instantiated, and the companion functions are its only entry points.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.marks.edit_mark

import androidx.navigation.NavDirections
import com.gartalia.nit.MainDataNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

class RequestForEditMarkFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults are filled in by this wrapper and always passed on explicitly. A call with no
     * arguments therefore sends classData = null and readOnly = false, whatever defaults
     * MainDataNavDirections declares, so a changed default there has to be copied here.
     */
    fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null, readOnly: Boolean =
        false): NavDirections = MainDataNavDirections.actionGlobalClassJournalFragment(classData, readOnly)

    /**
     * Called without an argument, this forwards userFullName as null.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainDataNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections = MainDataNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = MainDataNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, so the target receives null unless a class is given.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
        MainDataNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike actionGlobalDiaryFragment, userFullName has no default here, so callers must pass it
     * explicitly even when the value is null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainDataNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections = MainDataNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections = MainDataNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections=
        MainDataNavDirections.actionGlobalConstructionFragment()

    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    /**
     * selectedClass is non-null here but nullable in actionGlobalClassScheduleFragment, so a
     * possibly-null ClassDataModel needs a null check before this call.
     */
    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * Both strings are required and go in the order userId, userFullName. Because both are String,
     * passing them swapped still compiles.
     */
    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainDataNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so actionGlobalGeneralCardRecordFragment(child) forwards
     * (child, true).
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections = MainDataNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainDataNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections = MainDataNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainDataNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MainDataNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = MainDataNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = MainDataNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainDataNavDirections.actionGlobalAuthNav()

    /**
     * email and token are both String, so only their position keeps them apart. The same applies
     * to the other email and token actions below and to url and title in
     * actionGlobalWebViewFragment.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainDataNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
        MainDataNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * Region and city go as plain strings together with the chosen SchoolResponse, in the order
     * the target function takes them.
     */
    fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections = MainDataNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections = MainDataNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections = MainDataNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections = MainDataNavDirections.actionGlobalSendTeacherRequestGraph()

    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainDataNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainDataNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The SelectSubjectsArgs object is passed on whole, not split into fields.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
        MainDataNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections = MainDataNavDirections.actionGlobalWelcomeFragment()

    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * Like the other actions without parameters, this one carries no arguments and only selects
     * its target in MainDataNavDirections.
     */
    fun actionGlobalBestTeacherQuizFragment(): NavDirections = MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
