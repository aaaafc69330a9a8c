/*
 * Gives the study results screen a set of navigation actions it can call by its own class name,
 * each of which only forwards its arguments unchanged to the matching function of
 * MainNavDirections and returns that call's result. No state is kept and the functions need no
 * call order, so any of them can be used on its own.
 */
package com.gartalia.nit.app.modules.nush.study_results.parent

import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor means no instance can be made, so every action is reached only through
 * the companion object below.
 */
class StudyResultsFragmentDirections private constructor() {
    /**
     * Callers write StudyResultsFragmentDirections.actionGlobalX(...) directly, with no instance
     * needed.
     */
    companion object {
        /**
         * Calling this with no argument sends an explicit null onward, so the default declared
         * here decides the value, not any default MainNavDirections may declare.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null) =
            MainNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment() = MainNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment() = MainNavDirections.actionGlobalOtherFragment()

        /**
         * As with the diary action, leaving out the class passes null, which the destination then
         * receives as its preset class.
         */
        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null) =
            MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        /**
         * The name may be null but has no default, so every caller must still pass it, even when
         * passing null.
         */
        fun actionGlobalMyClassFragment(userFullName: String?) =
            MainNavDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment() = MainNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment() = MainNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment() =
            MainNavDirections.actionGlobalConstructionFragment()

        /**
         * The schedule action accepts a null class, while the study materials action below
         * requires a non-null one, so callers must check for null before using the latter.
         */
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?) =
            MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel) =
            MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        fun actionGlobalMyMarksFragment(userId: String, userFullName: String) =
            MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord is true unless the caller sets it, so a call with only the child sends true
         * onward.
         */
        fun actionGlobalGeneralCardRecordFragment(
            selectedChild: UserModel?,
            isCardRecord: Boolean = true
        ) = MainNavDirections.actionGlobalGeneralCardRecordFragment(
            selectedChild,
            isCardRecord
        )

        fun actionGlobalNushSectionsFragment(child: UserModel?) =
            MainNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment() = MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalSchoolBellScheduleFragment(classId: String) =
            MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo) =
            MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        fun actionGlobalMainNav() = MainNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment() = MainNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav() = MainNavDirections.actionGlobalAuthNav()

        /**
         * The suffix 6 is part of the target function's name and must be kept as is for the
         * forwarding call to compile.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String) =
            MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String) =
            MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

        fun actionGlobalFillInProfileDataFragment() =
            MainNavDirections.actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String) =
            MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String) =
            MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

        /**
         * All three values are forwarded by position, so region, city and school must stay in this
         * order to match the target's parameters.
         */
        fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String, selectedSchool: SchoolResponse) =
            MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity, selectedSchool)

        fun actionGlobalCreateChildFragment() =
            MainNavDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment() = MainNavDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph() =
            MainNavDirections.actionGlobalSendTeacherRequestGraph()

        fun actionGlobalWebViewFragment(url: String, title: String) =
            MainNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment() =
            MainNavDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String) =
            MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs) =
            MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment() = MainNavDirections.actionGlobalWelcomeFragment()

        /**
         * The KitRole is passed through unchanged, so any role the caller holds reaches the
         * destination as is.
         */
        fun actionGlobalRedirectToKitFragment(kitRole: KitRole) =
            MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        fun actionGlobalBestTeacherQuizFragment() =
            MainNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
