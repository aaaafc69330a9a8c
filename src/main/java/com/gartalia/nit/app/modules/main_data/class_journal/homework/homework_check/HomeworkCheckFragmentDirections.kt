/*
 * Offers navigation entry points under the homework-check screen's name. Each one forwards its
 * arguments unchanged to the matching function of HomeworkCheckNavDirections and returns the
 * NavDirections that call builds. No state is kept, and the calls need no set order. A caller
 * hands the returned object to a NavController, which reads its action id and argument bundle.
 * Defaults declared here are applied before the forward, so an omitted argument reaches
 * HomeworkCheckNavDirections as the value written in this file.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.homework.homework_check

import androidx.navigation.NavDirections
import com.gartalia.nit.HomeworkCheckNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor prevents instances, so every entry point is reached through the
 * companion, as in HomeworkCheckFragmentDirections.actionGlobalDiaryFragment().
 */
public class HomeworkCheckFragmentDirections private constructor() {
    /**
     * Companion members are called on the class name, so building a direction needs no fragment or
     * context.
     */
    public companion object {

        /**
         * Both parameters have defaults, so a call with no arguments forwards null and false; a
         * caller that wants only read-only mode must name it, as readOnly = true.
         */
        public fun actionGlobalClassJournalFragment(
            classData: ClassDataModel? = null,
            readOnly: Boolean = false,
        ): NavDirections = HomeworkCheckNavDirections.actionGlobalClassJournalFragment(
            classData,
            readOnly
        )

        /**
         * userFullName may be omitted, and then null is forwarded.
         */
        public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
            HomeworkCheckNavDirections.actionGlobalDiaryFragment(userFullName)

        public fun actionGlobalMainDataFragment(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalMainDataFragment()

        public fun actionGlobalOtherFragment(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalOtherFragment()

        /**
         * With no argument, the forwarded preDefinedClass is null.
         */
        public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
                NavDirections = HomeworkCheckNavDirections.actionGlobalClassSelectionFragment(
            preDefinedClass
        )

        /**
         * Unlike actionGlobalDiaryFragment, userFullName here has no default, so callers must pass
         * it, even if only null.
         */
        public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
            HomeworkCheckNavDirections.actionGlobalMyClassFragment(userFullName)

        public fun actionGlobalMyKidsFragment(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalMyKidsFragment()

        public fun actionGlobalDashboardFragment(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalDashboardFragment()

        public fun actionGlobalConstructionFragment(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalConstructionFragment()

        /**
         * selectedClass is nullable but has no default, so it must be written out at each call.
         */
        public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
            HomeworkCheckNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        /**
         * selectedClass is non-null here, so a caller holding a ClassDataModel? has to resolve
         * null before calling.
         */
        public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
            HomeworkCheckNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        /**
         * Both strings are required and non-null, and they are forwarded in the same order, userId
         * first.
         */
        public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
            HomeworkCheckNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, so only callers wanting the other mode pass false;
         * selectedChild must always be given, null included.
         */
        public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?,
            isCardRecord: Boolean = true): NavDirections =
            HomeworkCheckNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

        public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
            HomeworkCheckNavDirections.actionGlobalNushSectionsFragment(child)

        public fun actionGlobalProfileFragment(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalProfileFragment()

        /**
         * classId is a required non-null string passed straight through.
         */
        public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
            HomeworkCheckNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        /**
         * The school value is a nested UserModel.ShortSchoolInfo and is forwarded as the only
         * argument.
         */
        public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
            HomeworkCheckNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        public fun actionGlobalMainNav(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalMainNav()

        public fun actionGlobalLoginFragment(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalLoginFragment()

        public fun actionGlobalAuthNav(): NavDirections = HomeworkCheckNavDirections.actionGlobalAuthNav()

        public
            /**
             * email and token are forwarded in that order; since both are String, swapped
             * arguments still compile.
             */
            fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections
               = HomeworkCheckNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

        public
            fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
                NavDirections = HomeworkCheckNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(
            email, token)

        public fun actionGlobalFillInProfileDataFragment(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalFillInProfileDataFragment()

        /**
         * selectedRegion is required and non-null, with no default.
         */
        public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
            HomeworkCheckNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        public
            /**
             * Region comes before city, and both are plain Strings, so swapping them still
             * compiles.
             */
            fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
                NavDirections = HomeworkCheckNavDirections.actionGlobalSelectCityFragment(selectedRegion,
            selectedCity)

        public
            /**
             * selectedSchool is a SchoolResponse passed as is, after region and city.
             */
            fun actionGlobalSelectSchoolFragment(
                selectedRegion: String,
                selectedCity: String,
                selectedSchool: SchoolResponse,
            ): NavDirections = HomeworkCheckNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
            selectedCity, selectedSchool)

        public fun actionGlobalCreateChildFragment(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalCreateChildFragment()

        public fun actionGlobalAddChildFragment(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalAddChildFragment()

        public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalSendTeacherRequestGraph()

        /**
         * url and title are both Strings forwarded in order, and neither has a default.
         */
        public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
            HomeworkCheckNavDirections.actionGlobalWebViewFragment(url, title)

        public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalSelectSocialGroupFragment()

        public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
            HomeworkCheckNavDirections.actionGlobalPasswordSetupFragment(email, token)

        public
            /**
             * The single SelectSubjectsArgs value is forwarded whole.
             */
            fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
                NavDirections = HomeworkCheckNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        public
            fun actionGlobalWelcomeFragment(): NavDirections = HomeworkCheckNavDirections.actionGlobalWelcomeFragment()

        /**
         * kitRole is required, with no default role.
         */
        public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
            HomeworkCheckNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
            HomeworkCheckNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
