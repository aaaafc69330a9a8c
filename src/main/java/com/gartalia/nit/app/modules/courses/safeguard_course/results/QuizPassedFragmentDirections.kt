/*
 * Lists the navigation actions available from the quiz-passed screen as NavDirections factories.
 * One action is local: it builds an ActionOnlyNavDirections with no arguments for the destination
 * id that leads to course selection. Every other function is a global action that forwards its
 * arguments unchanged, in the same order, to the matching MainNavDirections factory and returns
 * that factory's result. Callers hand the returned value to a NavController to navigate.
 */
package com.gartalia.nit.app.modules.courses.safeguard_course.results

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor means no instance is ever created; all access goes through the companion
 * object.
 */
class QuizPassedFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, so the destination receives none; the action id must exist in the
         * generated R class or this line does not compile.
         */
        fun actionQuizPassedFragmentToCourseSelectionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_quizPassedFragment_to_courseSelectionFragment)

        /**
         * userFullName defaults to null, so callers may omit it, and that null is still forwarded
         * explicitly.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections = MainNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment(): NavDirections = MainNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

        /**
         * preDefinedClass defaults to null when omitted, and that null is passed on as is.
         */
        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? =
                null): NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        /**
         * Unlike the diary action, userFullName here has no default, so callers must pass it even
         * when it is null.
         */
        fun actionGlobalMyClassFragment(userFullName: String?): NavDirections = MainNavDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment(): NavDirections = MainNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment(): NavDirections = MainNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment(): NavDirections = MainNavDirections.actionGlobalConstructionFragment()

        /**
         * selectedClass is nullable here, while the study materials action below requires a
         * non-null ClassDataModel.
         */
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections = MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections = MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        /**
         * Both arguments are Strings, so swapping userId and userFullName still compiles; the call
         * order alone decides which value goes where.
         */
        fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections = MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, so callers must pass false explicitly to change it.
         */
        fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
                true): NavDirections = MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

        fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections = MainNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections = MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        /**
         * Takes the nested UserModel.ShortSchoolInfo type rather than a full UserModel.
         */
        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

        /**
         * email and token are both plain Strings, so their order is not type checked; the same
         * holds for the email-verified and password-setup actions.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

        fun actionGlobalFillInProfileDataFragment(): NavDirections = MainNavDirections.actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections = MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        /**
         * selectedRegion comes before selectedCity, matching the order used by the select-school
         * action.
         */
        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

        /**
         * Requires the region and city strings together with a non-null SchoolResponse.
         */
        fun actionGlobalSelectSchoolFragment(
            selectedRegion: String,
            selectedCity: String,
            selectedSchool: SchoolResponse
        ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity, selectedSchool)

        fun actionGlobalCreateChildFragment(): NavDirections = MainNavDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment(): NavDirections = MainNavDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph(): NavDirections = MainNavDirections.actionGlobalSendTeacherRequestGraph()

        /**
         * url and title are both required Strings and are forwarded in that order.
         */
        fun actionGlobalWebViewFragment(url: String, title: String): NavDirections = MainNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections = MainNavDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections = MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * The selected subjects travel as one SelectSubjectsArgs object rather than as separate
         * fields.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment(): NavDirections = MainNavDirections.actionGlobalWelcomeFragment()

        /**
         * kitRole is a non-null KitRole taken from the network response package.
         */
        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections = MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        fun actionGlobalBestTeacherQuizFragment(): NavDirections = MainNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
