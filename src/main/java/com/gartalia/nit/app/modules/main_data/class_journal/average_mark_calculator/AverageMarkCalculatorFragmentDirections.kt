/*
 * Provides the navigation actions available from the average mark calculator screen. Each
 * companion function builds a NavDirections by passing its arguments, unchanged and in the same
 * order, to the same-named function of MainDataNavDirections. Nothing is stored between calls, so
 * the functions can be called in any order. The returned NavDirections is usually handed to a
 * NavController's navigate call, which performs the move and carries the arguments to the
 * destination.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.average_mark_calculator

import androidx.navigation.NavDirections
import com.gartalia.nit.MainDataNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor means the class can never be instantiated, so callers reach these
 * actions only through the companion object.
 */
class AverageMarkCalculatorFragmentDirections private constructor() {
  companion object {
    /**
     * Both parameters have defaults: a call with no arguments forwards classData = null and
     * readOnly = false. A call like actionGlobalClassJournalFragment(data, true) forwards the
     * class data with readOnly = true.
     */
    public fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null,
        readOnly: Boolean = false): NavDirections =
        MainDataNavDirections.actionGlobalClassJournalFragment(classData, readOnly)

    /**
     * If userFullName is omitted, null is forwarded, and the diary destination receives no name.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainDataNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MainDataNavDirections.actionGlobalOtherFragment()

    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainDataNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike the diary action, userFullName is nullable but has no default. Callers must name it
     * explicitly, even when passing null.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainDataNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        MainDataNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MainDataNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        MainDataNavDirections.actionGlobalConstructionFragment()

    /**
     * The class schedule action accepts a null class, while the study materials action below
     * requires a non-null ClassDataModel. A missing class must be handled before calling the
     * latter.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * Both values are required non-null strings and are forwarded in the order userId,
     * userFullName.
     */
    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainDataNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    public
        /**
         * isCardRecord defaults to true. Passing false forwards false to the same destination, so
         * one action serves both modes depending on this flag.
         */
        fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?,
        isCardRecord: Boolean = true): NavDirections =
        MainDataNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainDataNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        MainDataNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainDataNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public
        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = MainDataNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = MainDataNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        MainDataNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainDataNavDirections.actionGlobalAuthNav()

    public
        /**
         * The trailing digit is part of the action name and must match MainDataNavDirections
         * exactly. Email and token are forwarded in that order.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = MainDataNavDirections.actionGlobalChangeForgottenPasswordFragment6(email,
        token)

    public
        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = MainDataNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
        token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainDataNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public
        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MainDataNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    public
        /**
         * Region, city and school are forwarded positionally. Swapping the two string arguments
         * would not be caught by the type checker, since both are String.
         */
        fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
        selectedSchool: SchoolResponse): NavDirections =
        MainDataNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainDataNavDirections.actionGlobalSendTeacherRequestGraph()

    public
        /**
         * The url and title are passed through with no validation here. Any checking must happen
         * in the caller or the destination.
         */
        fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainDataNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainDataNavDirections.actionGlobalSelectSocialGroupFragment()

    public
        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalPasswordSetupFragment(email, token)

    public
        /**
         * The whole SelectSubjectsArgs object is forwarded as a single argument, not split into
         * separate fields.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MainDataNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MainDataNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole value is forwarded as is, and the destination decides how each role is handled.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
