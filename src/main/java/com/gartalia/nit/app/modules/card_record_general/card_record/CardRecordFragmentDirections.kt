/*
 * Gathers the global navigation actions as factory functions on a class that cannot be created. No
 * function builds a NavDirections itself. Each one passes its arguments unchanged to the function
 * of the same name on MyKidsNavDirections and returns that result, so the destinations, argument
 * keys and bundles are all set there. Callers hand the returned NavDirections to a navigation
 * controller, and nothing here holds state or needs a call order. The default parameter values
 * declared here apply to callers of this class whatever defaults MyKidsNavDirections declares.
 */
package com.gartalia.nit.app.modules.card_record_general.card_record

import androidx.navigation.NavDirections
import com.gartalia.nit.MyKidsNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor leaves the companion object as the only way to reach these functions.
 */
class CardRecordFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSchoolFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalSchoolFragment()

        /**
         * If userFullName is left out, null is passed on explicitly.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MyKidsNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalOtherFragment()

        /**
         * preDefinedClass defaults to null, and a null value is passed on as it is.
         */
        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections
                = MyKidsNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        /**
         * Unlike in actionGlobalDiaryFragment, userFullName has no default here, so callers must
         * pass it even when it is null.
         */
        fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MyKidsNavDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalConstructionFragment()

        /**
         * selectedClass may be null here, whereas actionGlobalStudyMaterialsFragment below needs a
         * non-null ClassDataModel.
         */
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MyKidsNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MyKidsNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MyKidsNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, so actionGlobalGeneralCardRecordFragment(child) is the
         * same as passing true. selectedChild may be null.
         */
        fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
                true): NavDirections = MyKidsNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

        fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MyKidsNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalProfileFragment()

        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MyKidsNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MyKidsNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        fun actionGlobalMainNav(): NavDirections = MyKidsNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections = MyKidsNavDirections.actionGlobalAuthNav()

        /**
         * email and token are both required non-null Strings and are passed on in the same order.
         * Swapping them at the call site still compiles, because both have the same type.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        MyKidsNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        MyKidsNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MyKidsNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
        MyKidsNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

        /**
         * All three arguments are required, and the region and city strings are passed along with
         * the SchoolResponse in this order.
         */
        fun actionGlobalSelectSchoolFragment(
            selectedRegion: String,
            selectedCity: String,
            selectedSchool: SchoolResponse
        ): NavDirections = MyKidsNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
                selectedCity, selectedSchool)

        fun actionGlobalCreateChildFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MyKidsNavDirections.actionGlobalSendTeacherRequestGraph()

        /**
         * url and title are both Strings, so the compiler does not check their order at the call
         * site.
         */
        fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MyKidsNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MyKidsNavDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * The SelectSubjectsArgs object is passed on whole, so its fields are whatever the caller
         * built.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
                NavDirections = MyKidsNavDirections.actionGlobalSelectSubjectFragment(
                selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalWelcomeFragment()

        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MyKidsNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
