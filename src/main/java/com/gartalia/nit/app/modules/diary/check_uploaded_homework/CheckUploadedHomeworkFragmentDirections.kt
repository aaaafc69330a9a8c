/*
 * Exposes the app-wide navigation actions from the homework-check screen by forwarding each call
 * unchanged to MainNavDirections and returning its NavDirections. No action here is specific to
 * this screen, and every function is a one-line delegate, so parameter names, order, nullability
 * and defaults must match the MainNavDirections signatures they wrap. The returned object is
 * usually handed to NavController.navigate, which reads its destination and its argument bundle.
 * The class holds no state, so the functions can be called in any order.
 */
package com.gartalia.nit.app.modules.diary.check_uploaded_homework

import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor leaves the companion as the only way in; nothing creates an instance.
 */
class CheckUploadedHomeworkFragmentDirections private constructor() {
    companion object {
        /**
         * userFullName defaults to null here, so callers may leave it out; the null is passed
         * through to MainNavDirections as it is.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
            MainNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment(): NavDirections = MainNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
            MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        /**
         * Unlike the diary action, userFullName has no default here, so callers must pass either a
         * value or an explicit null.
         */
        fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
            MainNavDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment(): NavDirections = MainNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment(): NavDirections = MainNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment(): NavDirections = MainNavDirections.actionGlobalConstructionFragment()

        /**
         * selectedClass is nullable for the schedule action but non-null for the study-materials
         * action below; a change to either type must be matched in MainNavDirections.
         */
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
            MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
            MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
            MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, so a call that passes only the child, such as
         * actionGlobalGeneralCardRecordFragment(child), forwards (child, true).
         */
        fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean = true): NavDirections =
            MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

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
         * email and token are passed in the same order as they are received; both are String, so
         * swapping them at a call site still compiles but delivers the wrong values.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
            MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
            MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
            MainNavDirections.actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
            MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
            MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

        /**
         * The three selections are forwarded by position: region, then city, then school, matching
         * the parameter order of the wrapped action.
         */
        fun actionGlobalSelectSchoolFragment(
            selectedRegion: String,
            selectedCity: String,
            selectedSchool: SchoolResponse
        ): NavDirections =
            MainNavDirections.actionGlobalSelectSchoolFragment(
                selectedRegion,
                selectedCity,
                selectedSchool
            )

        fun actionGlobalCreateChildFragment(): NavDirections = MainNavDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment(): NavDirections = MainNavDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph(): NavDirections =
            MainNavDirections.actionGlobalSendTeacherRequestGraph()

        fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
            MainNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections =
            MainNavDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
            MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * The whole SelectSubjectsArgs object is passed as one argument rather than being split
         * into fields.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
            MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment(): NavDirections = MainNavDirections.actionGlobalWelcomeFragment()

        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
            MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        /**
         * Like every action above, this one adds nothing of its own; a global action added to
         * MainNavDirections needs a matching delegate here before it can be reached through this
         * class.
         */
        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
            MainNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
