/*
 * Gives the class leader change history screen its navigation targets as NavDirections objects.
 * One action is local: it leads to the class leader selection screen and carries no arguments.
 * Every other function is a global action. It hands its parameters unchanged, in the same order,
 * to the matching function on ClassesNavigationDirections. Callers reach any target through this
 * one type without naming the shared graph's directions themselves.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_leader_flow.history

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartalia.nit.ClassesNavigationDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The constructor is private, so the class is never instantiated and is used only through its
 * companion functions.
 */
class ClassLeaderChangeHistoryFragmentDirections private constructor() {

    companion object {

        /**
         * ActionOnlyNavDirections holds only the action id and gives an empty argument bundle. The
         * destination the navigation starts from must define this action id.
         */
        fun actionClassLeaderChangeHistoryFragmentToSelectClassLeaderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_classLeaderChangeHistoryFragment_to_selectClassLeaderFragment)

        /**
         * Both parameters have defaults, so a bare call passes a null class and readOnly = false.
         */
        fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null, readOnly: Boolean = false) =
            ClassesNavigationDirections.actionGlobalClassJournalFragment(classData, readOnly)

        /**
         * Only the name is passed. With no argument it forwards null.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null) =
            ClassesNavigationDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment() =
            ClassesNavigationDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment() =
            ClassesNavigationDirections.actionGlobalOtherFragment()

        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null) =
            ClassesNavigationDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        /**
         * Unlike the diary action, userFullName has no default here, so callers must pass it
         * explicitly, even when it is null.
         */
        fun actionGlobalMyClassFragment(userFullName: String?) =
            ClassesNavigationDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment() =
            ClassesNavigationDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment() =
            ClassesNavigationDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment() =
            ClassesNavigationDirections.actionGlobalConstructionFragment()

        /**
         * The selected class may be null here. The study materials action below needs a non-null
         * class.
         */
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?) =
            ClassesNavigationDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel) =
            ClassesNavigationDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        /**
         * Both values are Strings, so passing the name where the id belongs still compiles. Keep
         * userId first.
         */
        fun actionGlobalMyMarksFragment(userId: String, userFullName: String) =
            ClassesNavigationDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, so callers only pass false for the other mode of the same
         * screen.
         */
        fun actionGlobalGeneralCardRecordFragment(
            selectedChild: UserModel?,
            isCardRecord: Boolean = true
        ) = ClassesNavigationDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

        fun actionGlobalNushSectionsFragment(child: UserModel?) =
            ClassesNavigationDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment() =
            ClassesNavigationDirections.actionGlobalProfileFragment()

        fun actionGlobalSchoolBellScheduleFragment(classId: String) =
            ClassesNavigationDirections.actionGlobalSchoolBellScheduleFragment(classId)

        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo) =
            ClassesNavigationDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        fun actionGlobalMainNav() =
            ClassesNavigationDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment() =
            ClassesNavigationDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav() =
            ClassesNavigationDirections.actionGlobalAuthNav()

        /**
         * Email and token are both Strings and are forwarded by position. Swapping them compiles
         * but sends wrong arguments.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String) =
            ClassesNavigationDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String) =
            ClassesNavigationDirections.actionGlobalEmailVerifiedSuccessfullyFragment(
                email,
                token
            )

        fun actionGlobalFillInProfileDataFragment() =
            ClassesNavigationDirections.actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String) =
            ClassesNavigationDirections.actionGlobalSelectRegionFragment(selectedRegion)

        /**
         * Region comes before city. The two are positional Strings with the same type.
         */
        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String) =
            ClassesNavigationDirections.actionGlobalSelectCityFragment(
                selectedRegion,
                selectedCity
            )

        /**
         * Region and city are Strings, but the school is passed as a whole SchoolResponse object.
         */
        fun actionGlobalSelectSchoolFragment(
            selectedRegion: String,
            selectedCity: String,
            selectedSchool: SchoolResponse
        ) = ClassesNavigationDirections.actionGlobalSelectSchoolFragment(
            selectedRegion,
            selectedCity,
            selectedSchool
        )

        fun actionGlobalCreateChildFragment() =
            ClassesNavigationDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment() =
            ClassesNavigationDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph() =
            ClassesNavigationDirections.actionGlobalSendTeacherRequestGraph()

        fun actionGlobalWebViewFragment(url: String, title: String) =
            ClassesNavigationDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment() =
            ClassesNavigationDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String) =
            ClassesNavigationDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * All subject selection state travels as one SelectSubjectsArgs value rather than as
         * separate arguments.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs) =
            ClassesNavigationDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment() =
            ClassesNavigationDirections.actionGlobalWelcomeFragment()

        fun actionGlobalRedirectToKitFragment(kitRole: KitRole) =
            ClassesNavigationDirections.actionGlobalRedirectToKitFragment(kitRole)

        fun actionGlobalBestTeacherQuizFragment() =
            ClassesNavigationDirections.actionGlobalBestTeacherQuizFragment()
    }
}
