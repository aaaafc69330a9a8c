/*
 * Exposes the main-data graph's global navigation actions under the journal-of-changes screen's
 * directions name. Every function forwards its arguments unchanged to the matching
 * MainDataNavDirections function and returns the NavDirections it builds. The only additions are
 * Kotlin default values on some parameters. The class has a private constructor and holds no
 * state, so it is reached only through its companion object. Changing a destination's arguments
 * therefore means changing both this call and MainDataNavDirections.
 */
package com.gartalia.nit.app.modules.main_data.admin.journal_of_changes

import androidx.navigation.NavDirections

import com.gartalia.nit.MainDataNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

class JournalOfChangesFragmentDirections private constructor() {
    companion object {
        /**
         * A bare call passes no class and readOnly false. The arguments are passed by name, so
         * their order here need not match the callee.
         */
        fun actionGlobalClassJournalFragment(
            classData: ClassDataModel? = null,
            readOnly: Boolean = false,
        ): NavDirections =
            MainDataNavDirections.actionGlobalClassJournalFragment(classData = classData, readOnly = readOnly)

        /**
         * userFullName defaults to null here and is forwarded positionally.
         */
        fun actionGlobalDiaryFragment(
            userFullName: String? = null,
        ): NavDirections = MainDataNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment(): NavDirections =
            MainDataNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections =
            MainDataNavDirections.actionGlobalOtherFragment()

        /**
         * preDefinedClass defaults to null and is forwarded by name.
         */
        fun actionGlobalClassSelectionFragment(
            preDefinedClass: ChatClassModel? = null,
        ): NavDirections =
            MainDataNavDirections.actionGlobalClassSelectionFragment(preDefinedClass = preDefinedClass)

        /**
         * Unlike the diary action, userFullName has no default here, so callers must pass it
         * explicitly, even when it is null.
         */
        fun actionGlobalMyClassFragment(
            userFullName: String?,
        ): NavDirections = MainDataNavDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment(): NavDirections =
            MainDataNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            MainDataNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment(): NavDirections =
            MainDataNavDirections.actionGlobalConstructionFragment()

        /**
         * selectedClass may be null but has no default. The study materials action below requires
         * a non-null class.
         */
        fun actionGlobalClassScheduleFragment(
            selectedClass: ClassDataModel?,
        ): NavDirections =
            MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(
            selectedClass: ClassDataModel,
        ): NavDirections =
            MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        /**
         * Both values are required non-null strings forwarded in this order; swapping them would
         * still compile.
         */
        fun actionGlobalMyMarksFragment(
            userId: String,
            userFullName: String,
        ): NavDirections =
            MainDataNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, and selectedChild may be null.
         */
        fun actionGlobalGeneralCardRecordFragment(
            selectedChild: UserModel?,
            isCardRecord: Boolean = true,
        ): NavDirections = MainDataNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

        fun actionGlobalNushSectionsFragment(
            child: UserModel?,
        ): NavDirections = MainDataNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections =
            MainDataNavDirections.actionGlobalProfileFragment()

        /**
         * classId is required and forwarded as is.
         */
        fun actionGlobalSchoolBellScheduleFragment(
            classId: String,
        ): NavDirections =
            MainDataNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        fun actionGlobalEditSchoolInfoInProfileFragment(
            school: UserModel.ShortSchoolInfo,
        ): NavDirections =
            MainDataNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        fun actionGlobalMainNav(): NavDirections = MainDataNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections =
            MainDataNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections = MainDataNavDirections.actionGlobalAuthNav()

        /**
         * email and token are both String and forwarded positionally, so passing them in the wrong
         * order compiles but sends each value to the wrong argument.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(
            email: String,
            token: String,
        ): NavDirections =
            MainDataNavDirections.actionGlobalChangeForgottenPasswordFragment6(
                email,
                token
            )

        /**
         * This has the same email-then-token order as the forgotten-password action, with the same
         * risk if the two are swapped.
         */
        fun actionGlobalEmailVerifiedSuccessfullyFragment(
            email: String,
            token: String,
        ): NavDirections =
            MainDataNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(
                email,
                token
            )

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
            MainDataNavDirections.actionGlobalFillInProfileDataFragment()

        /**
         * Each later selection step receives every earlier choice: the city action takes the
         * region, and the school action takes the region and city plus the current school.
         */
        fun actionGlobalSelectRegionFragment(
            selectedRegion: String,
        ): NavDirections =
            MainDataNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        fun actionGlobalSelectCityFragment(
            selectedRegion: String,
            selectedCity: String,
        ): NavDirections =
            MainDataNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

        /**
         * The arguments are forwarded positionally in region, city, school order.
         */
        fun actionGlobalSelectSchoolFragment(
            selectedRegion: String,
            selectedCity: String,
            selectedSchool: SchoolResponse,
        ): NavDirections =
            MainDataNavDirections.actionGlobalSelectSchoolFragment(
                selectedRegion,
                selectedCity,
                selectedSchool
            )

        fun actionGlobalCreateChildFragment(): NavDirections =
            MainDataNavDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment(): NavDirections =
            MainDataNavDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph(): NavDirections =
            MainDataNavDirections.actionGlobalSendTeacherRequestGraph()

        /**
         * url and title are both String, so their order matters and is not checked by the
         * compiler.
         */
        fun actionGlobalWebViewFragment(
            url: String,
            title: String,
        ): NavDirections =
            MainDataNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections =
            MainDataNavDirections.actionGlobalSelectSocialGroupFragment()

        /**
         * This takes the same email-then-token pair as the other account actions.
         */
        fun actionGlobalPasswordSetupFragment(
            email: String,
            token: String,
        ): NavDirections =
            MainDataNavDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * The whole subject-selection state travels as one SelectSubjectsArgs object.
         */
        fun actionGlobalSelectSubjectFragment(
            selectedSubjectsArgs: SelectSubjectsArgs,
        ): NavDirections =
            MainDataNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment(): NavDirections =
            MainDataNavDirections.actionGlobalWelcomeFragment()

        /**
         * kitRole is required and forwarded unchanged.
         */
        fun actionGlobalRedirectToKitFragment(
            kitRole: KitRole,
        ): NavDirections =
            MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
            MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
