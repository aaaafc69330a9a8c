/*
 * Provides factory functions for one screen, each returning NavDirections by forwarding its
 * arguments unchanged to the function of the same name on MainNavDirections. The private
 * constructor leaves the companion object as the only entry point, so callers write
 * WriteRecommendationFragmentDirections.actionGlobalX(...). No function keeps state or checks its
 * arguments. Because every call passes its parameters positionally, the default values,
 * nullability and parameter order here must match the MainNavDirections signatures. The class
 * defines no action of its own, so this screen reaches only these shared actions through it.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.class_leader.write_recomendation

import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

class WriteRecommendationFragmentDirections private constructor() {
    companion object {
        /**
         * userFullName defaults to null, so the action can be called with no arguments, and that
         * null is passed on as is.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
                MainNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment(): NavDirections =
                MainNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections =
                MainNavDirections.actionGlobalOtherFragment()

        /**
         * preDefinedClass also defaults to null, so callers without a preselected class can omit
         * it.
         */
        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
                NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(
                preDefinedClass)

        /**
         * Unlike the diary action, userFullName has no default here, so callers must pass a value
         * even when that value is null.
         */
        fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
                MainNavDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment(): NavDirections =
                MainNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
                MainNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment(): NavDirections =
                MainNavDirections.actionGlobalConstructionFragment()

        /**
         * selectedClass is nullable for the schedule action but required for the study materials
         * action below, so the two cannot be called the same way.
         */
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
                MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
                MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        /**
         * Both parameters are plain Strings, so swapping userId and userFullName still compiles
         * but forwards the wrong values.
         */
        fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
                MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, so omitting it gives the same result as passing true
         * explicitly.
         */
        fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean
                = true): NavDirections =
                MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

        fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
                MainNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections =
                MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
                MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        /**
         * The nested UserModel.ShortSchoolInfo type is required, not a full UserModel.
         */
        fun actionGlobalEditSchoolInfoInProfileFragment(school:
                UserModel.ShortSchoolInfo): NavDirections =
                MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        /**
         * Takes no arguments and simply returns whatever MainNavDirections returns.
         */
        fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections =
                MainNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

        /**
         * email comes before token, and both are Strings, so the compiler cannot catch a swapped
         * pair. This also holds for the two actions that follow.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
                NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(
                email, token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
                NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(
                email, token)

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
                MainNavDirections.actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
                MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        /**
         * The region is forwarded again alongside the city, in the same order as the select-region
         * action's single parameter.
         */
        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
                NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
                selectedCity)

        /**
         * The school is a SchoolResponse object rather than a string, and region and city keep the
         * same order as in the city action above.
         */
        fun actionGlobalSelectSchoolFragment(
            selectedRegion: String,
            selectedCity: String,
            selectedSchool: SchoolResponse,
        ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
                selectedCity, selectedSchool)

        fun actionGlobalCreateChildFragment(): NavDirections =
                MainNavDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment(): NavDirections =
                MainNavDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph(): NavDirections =
                MainNavDirections.actionGlobalSendTeacherRequestGraph()

        /**
         * url comes before title, both as Strings, so their order matters.
         */
        fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
                MainNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections =
                MainNavDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
                MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * All subject selection input travels as a single SelectSubjectsArgs object instead of
         * separate parameters.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
                NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(
                selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment(): NavDirections =
                MainNavDirections.actionGlobalWelcomeFragment()

        /**
         * The required KitRole is forwarded unchanged.
         */
        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
                MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        /**
         * Like the other argument-free actions, this one only relays the MainNavDirections result.
         */
        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
                MainNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
