/*
 * Exposes global navigation actions as functions on the companion object of a class that cannot be
 * instantiated. Each function passes its arguments unchanged to the function of the same name on
 * MainNavDirections and returns the NavDirections it produces. The destination, the argument keys
 * and the packing are therefore all decided there. The result is the kind of object a
 * NavController's navigate call accepts. Nothing here keeps state or requires a call order.
 */
package com.gartalia.nit.app.modules.profile.edit.sub_fragments

import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor leaves the companion functions as the only entry points; no instance is
 * ever created.
 */
class EditSchoolInfoInProfileFragmentDirections private constructor() {
    companion object {
        /**
         * userFullName defaults to null, so actionGlobalDiaryFragment() with no arguments passes
         * null on to MainNavDirections.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null):
                NavDirections = MainNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment(): NavDirections =
                MainNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections =
                MainNavDirections.actionGlobalOtherFragment()

        /**
         * Omitting preDefinedClass passes null, the same as passing null explicitly.
         */
        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
                NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        /**
         * Unlike actionGlobalDiaryFragment, the nullable userFullName here has no default, so
         * callers must pass either a value or an explicit null.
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
         * selectedClass is nullable here, while actionGlobalStudyMaterialsFragment below requires
         * a non-null ClassDataModel.
         */
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
                MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
                MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        /**
         * Both strings are non-null and positional, with userId first and userFullName second.
         * Swapping them still compiles but passes each into the other's slot.
         */
        fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
                MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, so actionGlobalGeneralCardRecordFragment(child) equals
         * passing true. selectedChild is nullable but has no default.
         */
        fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
                true): NavDirections {
            return MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
                    isCardRecord)
        }

        fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
                MainNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections =
                MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
                MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        /**
         * This takes the same non-null UserModel.ShortSchoolInfo type that
         * EditSchoolInfoInProfileFragmentArgs holds as its school property.
         */
        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
                NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(
                    school)

        fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections =
                MainNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

        /**
         * As in the other email-and-token actions below, email is the first argument and token the
         * second, and both are non-null.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
                NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email,
                token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
                NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(
                    email, token)

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
                MainNavDirections.actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
                MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
                NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
                selectedCity)

        /**
         * The three values are passed on in the order received: region, city, then the
         * SchoolResponse.
         */
        fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
                selectedSchool: SchoolResponse): NavDirections {
            return MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
                    selectedSchool)
        }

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
         * The whole SelectSubjectsArgs object is passed on as a single argument rather than split
         * into its fields.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
                NavDirections =
                MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment(): NavDirections =
                MainNavDirections.actionGlobalWelcomeFragment()

        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
                MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
                MainNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
