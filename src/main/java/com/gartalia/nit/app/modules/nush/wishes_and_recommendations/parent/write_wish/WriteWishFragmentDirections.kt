/*
 * Lists the navigation actions reachable from the write-wish screen, each as a function returning
 * NavDirections. Every function forwards its arguments unchanged and in the same order to the
 * function of the same name on MainNavDirections, so the destinations and argument handling live
 * there. The private constructor leaves the companion functions as the only entry point. Callers
 * pass the returned value to a NavController to navigate.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.parent.write_wish

import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * Has no instances and keeps no state; the companion only forwards calls.
 */
class WriteWishFragmentDirections private constructor() {
    companion object {
        /**
         * The null default lets callers omit the name, and null is then forwarded as is.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
            MainNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment(): NavDirections =
            MainNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections =
            MainNavDirections.actionGlobalOtherFragment()

        /**
         * Omitting preDefinedClass forwards null.
         */
        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
                NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        /**
         * No default here, so callers must pass a value even when it is null.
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
         * selectedClass is nullable for this action, whereas the next action requires a non-null
         * ClassDataModel.
         */
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?):
                NavDirections = MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel):
                NavDirections = MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        /**
         * Both strings are required and non-null, and they are forwarded in the order id, name.
         */
        fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
            MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, so calling with only selectedChild forwards
         * (selectedChild, true).
         */
        fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?,
                isCardRecord: Boolean = true): NavDirections =
            MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

        /**
         * child may be null and is forwarded unchanged.
         */
        fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
            MainNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections =
            MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
            MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        /**
         * Takes the nested UserModel.ShortSchoolInfo type rather than a whole UserModel.
         */
        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
                NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(
            school)

        fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections =
            MainNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

        /**
         * email and token are both required and are forwarded in that order, as in the two related
         * actions below.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
                NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(
            email, token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
                NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(
            email, token)

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
            MainNavDirections.actionGlobalFillInProfileDataFragment()

        /**
         * The region, city and school actions each take the selections passed to the previous one
         * plus one more value.
         */
        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
            MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
                NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
            selectedCity)

        /**
         * selectedSchool is a SchoolResponse object rather than a string, unlike the region and
         * city.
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
         * url and title are both required strings, forwarded url first.
         */
        fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
            MainNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections =
            MainNavDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String):
                NavDirections = MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * The SelectSubjectsArgs object is forwarded whole rather than split into separate
         * arguments.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
                NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(
            selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment(): NavDirections =
            MainNavDirections.actionGlobalWelcomeFragment()

        /**
         * kitRole is required; the KitRole value is forwarded unchanged.
         */
        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
            MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        /**
         * Takes no arguments, like the other parameterless actions, and only forwards the call.
         */
        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
            MainNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
