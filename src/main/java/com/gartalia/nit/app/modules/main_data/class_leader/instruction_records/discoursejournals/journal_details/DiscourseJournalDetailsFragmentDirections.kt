/*
 * Exposes the global navigation actions that can be taken from the discourse journal details
 * screen, as functions on a companion object. Each function passes its arguments unchanged and in
 * the same order to the function of the same name on MainDataNavDirections and returns the
 * NavDirections it gets back. The destinations and argument bundles are therefore defined in that
 * one shared place, and this class only gives callers an entry point tied to this screen. The
 * class keeps no state and is never instantiated.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.journal_details

import androidx.navigation.NavDirections

import com.gartalia.nit.MainDataNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor leaves the companion object as the only way in, since there is nothing
 * to build or hold.
 */
class DiscourseJournalDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Both parameters have defaults, so a call with no arguments forwards a null class and
         * readOnly false. A caller that wants a view-only journal must pass readOnly = true
         * itself.
         */
        fun actionGlobalClassJournalFragment(
            classData: ClassDataModel? = null,
            readOnly: Boolean = false
        ): NavDirections =
            MainDataNavDirections.actionGlobalClassJournalFragment(
                classData,
                readOnly
            )

        /**
         * userFullName defaults to null, so the diary can be opened without passing a name.
         */
        fun actionGlobalDiaryFragment(
            userFullName: String? = null
        ): NavDirections = MainDataNavDirections.actionGlobalDiaryFragment(
            userFullName
        )

        /**
         * Actions without parameters return the delegate's NavDirections directly and add nothing
         * to it.
         */
        fun actionGlobalMainDataFragment(): NavDirections =
            MainDataNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections =
            MainDataNavDirections.actionGlobalOtherFragment()

        /**
         * preDefinedClass defaults to null. Passing a ChatClassModel forwards that class as the
         * destination's argument.
         */
        fun actionGlobalClassSelectionFragment(
            preDefinedClass: ChatClassModel? = null
        ): NavDirections = MainDataNavDirections.actionGlobalClassSelectionFragment(
            preDefinedClass
        )

        /**
         * Unlike the diary action, userFullName has no default here, so every caller must supply
         * it, even if only as null.
         */
        fun actionGlobalMyClassFragment(
            userFullName: String?
        ): NavDirections = MainDataNavDirections.actionGlobalMyClassFragment(
            userFullName
        )

        fun actionGlobalMyKidsFragment(): NavDirections =
            MainDataNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            MainDataNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment(): NavDirections =
            MainDataNavDirections.actionGlobalConstructionFragment()

        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
            MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        /**
         * The class is nullable for the schedule action above but required here, so study
         * materials cannot be reached without a concrete ClassDataModel.
         */
        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
            MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        fun actionGlobalMyMarksFragment(
            userId: String,
            userFullName: String
        ): NavDirections = MainDataNavDirections.actionGlobalMyMarksFragment(
            userId,
            userFullName
        )

        /**
         * isCardRecord defaults to true, so the flag is forwarded as true unless a caller passes
         * false.
         */
        fun actionGlobalGeneralCardRecordFragment(
            selectedChild: UserModel?,
            isCardRecord: Boolean = true
        ): NavDirections = MainDataNavDirections.actionGlobalGeneralCardRecordFragment(
            selectedChild,
            isCardRecord
        )

        fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
            MainDataNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections =
            MainDataNavDirections.actionGlobalProfileFragment()

        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
            MainDataNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        fun actionGlobalEditSchoolInfoInProfileFragment(
            school: UserModel.ShortSchoolInfo
        ): NavDirections = MainDataNavDirections.actionGlobalEditSchoolInfoInProfileFragment(
            school
        )

        fun actionGlobalMainNav(): NavDirections =
            MainDataNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections =
            MainDataNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections =
            MainDataNavDirections.actionGlobalAuthNav()

        /**
         * This action and the email-verified and password-setup actions share the same (email,
         * token) String signature. Swapping the two arguments would still compile, but it would
         * forward the token in the email slot.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(
            email: String,
            token: String
        ): NavDirections = MainDataNavDirections.actionGlobalChangeForgottenPasswordFragment6(
            email,
            token
        )

        fun actionGlobalEmailVerifiedSuccessfullyFragment(
            email: String,
            token: String
        ): NavDirections = MainDataNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(
            email,
            token
        )

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
            MainDataNavDirections.actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
            MainDataNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        /**
         * The region is forwarded together with the city. The school action below keeps the same
         * order and adds the chosen SchoolResponse as a third argument.
         */
        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
                NavDirections =
            MainDataNavDirections.actionGlobalSelectCityFragment(
            selectedRegion,
            selectedCity
        )

        fun actionGlobalSelectSchoolFragment(
            selectedRegion: String,
            selectedCity: String,
            selectedSchool: SchoolResponse
        ): NavDirections = MainDataNavDirections.actionGlobalSelectSchoolFragment(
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
         * url and title are both required non-null Strings and are forwarded in that order.
         */
        fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
            MainDataNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections
            = MainDataNavDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
            MainDataNavDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * The whole SelectSubjectsArgs object is forwarded as one argument rather than split into
         * separate fields.
         */
        fun actionGlobalSelectSubjectFragment(
            selectedSubjectsArgs: SelectSubjectsArgs
        ): NavDirections = MainDataNavDirections.actionGlobalSelectSubjectFragment(
            selectedSubjectsArgs
        )

        fun actionGlobalWelcomeFragment(): NavDirections =
            MainDataNavDirections.actionGlobalWelcomeFragment()

        /**
         * kitRole has no default, so every caller must choose a KitRole.
         */
        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
            MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
            MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
