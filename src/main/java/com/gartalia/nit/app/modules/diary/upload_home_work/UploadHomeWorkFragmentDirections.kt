/*
 * Makes the app's global navigation actions reachable from the upload-homework screen. Each
 * companion function forwards its arguments unchanged to the same-named function on
 * MainNavDirections and returns its result. The class holds no state and needs no call order, so
 * callers can use any action directly. Changing a parameter list here without changing the
 * matching MainNavDirections function breaks compilation of that line.
 */
package com.gartalia.nit.app.modules.diary.upload_home_work

import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * Because the constructor is private, the class cannot be instantiated, and the actions are
 * reached only as UploadHomeWorkFragmentDirections.actionX(...).
 */
class UploadHomeWorkFragmentDirections private constructor() {
    companion object {
        /**
         * The default of null is applied here, so a caller that omits userFullName still makes
         * MainNavDirections receive an explicit null.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null) =
                MainNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment() = MainNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment() = MainNavDirections.actionGlobalOtherFragment()

        /**
         * When preDefinedClass is omitted, null is forwarded, just as in
         * actionGlobalDiaryFragment.
         */
        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null) =
                MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        /**
         * Unlike actionGlobalDiaryFragment, userFullName has no default here, so callers must pass
         * it even when it is null.
         */
        fun actionGlobalMyClassFragment(userFullName: String?) =
                MainNavDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment() = MainNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment() = MainNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment() = MainNavDirections.actionGlobalConstructionFragment()

        /**
         * The class is forwarded as a named argument, and it may be null here, whereas
         * actionGlobalStudyMaterialsFragment requires a non-null ClassDataModel.
         */
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?) =
                MainNavDirections.actionGlobalClassScheduleFragment(selectedClass = selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel) =
                MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        fun actionGlobalMyMarksFragment(userId: String, userFullName: String) =
                MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * Omitting isCardRecord forwards true, and selectedChild may be null.
         */
        fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
            true) =
            MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

        fun actionGlobalNushSectionsFragment(child: UserModel?) =
                MainNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment() = MainNavDirections.actionGlobalProfileFragment()

        /**
         * classId is a non-null String and is passed through without any checks.
         */
        fun actionGlobalSchoolBellScheduleFragment(classId: String) =
                MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo) =
                MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        fun actionGlobalMainNav() = MainNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment() = MainNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav() = MainNavDirections.actionGlobalAuthNav()

        /**
         * email and token are both Strings, so swapping them at a call site still compiles but
         * sends the values in the wrong order.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String) =
                MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

        /**
         * This takes the same email-then-token order as
         * actionGlobalChangeForgottenPasswordFragment6 and actionGlobalPasswordSetupFragment.
         */
        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String) =
                MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

        fun actionGlobalFillInProfileDataFragment() =
                MainNavDirections.actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String) =
                MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        /**
         * The region comes before the city. Both are Strings, so the compiler cannot catch a
         * reversed pair.
         */
        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String) =
                MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

        /**
         * The two Strings are passed in the same region-then-city order as
         * actionGlobalSelectCityFragment, followed by the SchoolResponse.
         */
        fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String, selectedSchool: SchoolResponse) =
            MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
                selectedSchool)

        fun actionGlobalCreateChildFragment() = MainNavDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment() = MainNavDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph() =
                MainNavDirections.actionGlobalSendTeacherRequestGraph()

        /**
         * url comes before title, and both are plain Strings, so their order matters at the call
         * site.
         */
        fun actionGlobalWebViewFragment(url: String, title: String) =
                MainNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment() =
                MainNavDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String) =
                MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * The whole SelectSubjectsArgs object is forwarded as a single argument rather than being
         * split into fields.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs) =
                MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment() = MainNavDirections.actionGlobalWelcomeFragment()

        /**
         * kitRole is non-null and is forwarded as is.
         */
        fun actionGlobalRedirectToKitFragment(kitRole: KitRole) =
                MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        fun actionGlobalBestTeacherQuizFragment() =
                MainNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
