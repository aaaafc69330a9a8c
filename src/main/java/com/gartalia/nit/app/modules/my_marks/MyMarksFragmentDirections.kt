/*
 * Gives the marks screen access to the main graph's global navigation actions. Each function
 * delegates to the function of MainNavDirections with the same name and arguments, and returns
 * that NavDirections unchanged. The returned object is meant to be passed to a NavController,
 * while MainNavDirections decides the destination and how the arguments are encoded. Default
 * values declared here, such as the null userFullName, the null preDefinedClass and an
 * isCardRecord of true, are applied at this call, before delegation. Callers that omit them
 * therefore get these values whatever defaults MainNavDirections declares.
 */
package com.gartalia.nit.app.modules.my_marks

import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor means the class is never instantiated, so callers reach the actions only
 * through the companion object.
 */
class MyMarksFragmentDirections private constructor() {
    companion object {
        fun actionGlobalDiaryFragment(
            userFullName: String? = null
        ): NavDirections = MainNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment(): NavDirections =
            MainNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

        fun actionGlobalClassSelectionFragment(
            preDefinedClass: ChatClassModel? = null
        ): NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        /**
         * userFullName is nullable but has no default, unlike in actionGlobalDiaryFragment, so
         * every caller must pass it explicitly, even when it is null.
         */
        fun actionGlobalMyClassFragment(userFullName: String?): NavDirections
                = MainNavDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment(): NavDirections = MainNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            MainNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment(): NavDirections =
            MainNavDirections.actionGlobalConstructionFragment()

        /**
         * The class may be null for the schedule, while actionGlobalStudyMaterialsFragment below
         * requires a non-null ClassDataModel.
         */
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
            MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
            MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        /**
         * Both strings are non-null, which matches the non-null userId and userFullName that
         * MyMarksFragmentArgs requires when it reads its arguments back.
         */
        fun actionGlobalMyMarksFragment(userId: String, userFullName: String):
                NavDirections = MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * A caller passing only selectedChild sends isCardRecord as true, so false must be passed
         * explicitly to reach the other mode.
         */
        fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
            true): NavDirections = MainNavDirections.actionGlobalGeneralCardRecordFragment(
            selectedChild, isCardRecord)

        fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections
                = MainNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

        /**
         * The target is chosen by a class id string rather than by a ClassDataModel object.
         */
        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections
                = MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
                NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

        /**
         * This action, the email-verified action and the password-setup action below all take the
         * same email and token pair and forward it unchanged.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
                NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email,
            token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
                NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(
            email, token)

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
            MainNavDirections.actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections
                = MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        /**
         * The region is passed again alongside the city, so the next screen receives both
         * selections.
         */
        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
                NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
            selectedCity)

        /**
         * This action needs the previously chosen region and city strings plus a SchoolResponse
         * object, and forwards all three in the same order.
         */
        fun actionGlobalSelectSchoolFragment(
            selectedRegion: String,
            selectedCity: String,
            selectedSchool: SchoolResponse
        ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
            selectedCity, selectedSchool)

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
         * The subject selection state travels as a single SelectSubjectsArgs object rather than as
         * separate parameters.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
            MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment(): NavDirections = MainNavDirections.actionGlobalWelcomeFragment()

        /**
         * The KitRole value is forwarded as given, so the caller chooses which role the redirect
         * screen receives.
         */
        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
            MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        /**
         * Like the other no-argument actions, this one returns the directions from
         * MainNavDirections with nothing added.
         */
        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
            MainNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
