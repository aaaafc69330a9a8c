/*
 * Lists the navigation actions that can leave the subject-with-group creation screen, each
 * returned as a NavDirections for a NavController to follow. Only one action is built locally: the
 * one to the groups screen, a private data class that pairs its action ID with a Bundle holding
 * the chosen group. Every other factory in the companion passes its arguments unchanged to the
 * same-named global action in ClassesNavigationDirections, so those IDs and bundles are built
 * there. The private constructor leaves the companion functions as the only way to get directions.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.create_subject_with_group

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartalia.nit.ClassesNavigationDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.GroupScheduleResponse
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * Navigation actions available from CreateSubjectWithGroupFragment.
 */
class CreateSubjectWithGroupFragmentDirections private constructor() {
    /**
     * Being a data class, two instances holding equal groups compare equal, and so do the
     * NavDirections they are returned as.
     */
    private data class ActionCreateSubjectWithGroupFragmentToGroupsFragment(
        val group: GroupScheduleResponse
    ) : NavDirections {
        /**
         * Fixed for this action; the navigation graph maps this ID to the groups destination.
         */
        override val actionId: Int = R.id.action_createSubjectWithGroupFragment_to_groupsFragment

        /**
         * A new Bundle is built on every read, so no caller shares or changes another caller's
         * arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Picks the storage form by checking GroupScheduleResponse's type at run time.
                // Parcelable is tried first, so a class that implements both is parcelled. The
                // receiving screen must read it back under the key "group".
                if (Parcelable::class.java.isAssignableFrom(GroupScheduleResponse::class.java)) {
                    result.putParcelable("group", this.group as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GroupScheduleResponse::class.java)) {
                    result.putSerializable("group", this.group as Serializable)
                } else {
                    // If the type implements neither interface, the group cannot go into a Bundle,
                    // so reading arguments throws instead of sending the action without the group.
                    throw UnsupportedOperationException(GroupScheduleResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The only factory whose NavDirections is built in this class; the companion functions
         * after it delegate.
         */
        fun actionCreateSubjectWithGroupFragmentToGroupsFragment(group: GroupScheduleResponse):
                NavDirections = ActionCreateSubjectWithGroupFragmentToGroupsFragment(group)

        /**
         * With no arguments given, the journal action gets classData null and readOnly false.
         */
        fun actionGlobalClassJournalFragment(
            classData: ClassDataModel? = null,
            readOnly: Boolean = false
        ): NavDirections = ClassesNavigationDirections.actionGlobalClassJournalFragment(classData,
                readOnly)

        /**
         * userFullName defaults to null, so callers may navigate without a name.
         */
        fun actionGlobalDiaryFragment(
            userFullName: String? = null
        ): NavDirections = ClassesNavigationDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment(): NavDirections =
                ClassesNavigationDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections =
                ClassesNavigationDirections.actionGlobalOtherFragment()

        /**
         * preDefinedClass defaults to null, meaning no class is passed in ahead of time.
         */
        fun actionGlobalClassSelectionFragment(
            preDefinedClass: ChatClassModel? = null
        ): NavDirections =
            ClassesNavigationDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        /**
         * Unlike the diary action, userFullName has no default here, so callers must pass it
         * explicitly, even when it is null.
         */
        fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
                ClassesNavigationDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment(): NavDirections =
                ClassesNavigationDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
                ClassesNavigationDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment(): NavDirections =
                ClassesNavigationDirections.actionGlobalConstructionFragment()

        /**
         * selectedClass may be null but has no default. The study materials action below requires
         * a non-null class.
         */
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
                ClassesNavigationDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
                ClassesNavigationDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        /**
         * Both the ID and the full name are required and non-null.
         */
        fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
                ClassesNavigationDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, while selectedChild must be given, though it may be null.
         */
        fun actionGlobalGeneralCardRecordFragment(
            selectedChild: UserModel?,
            isCardRecord: Boolean = true
        ): NavDirections =
            ClassesNavigationDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
                    isCardRecord)

        fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
                ClassesNavigationDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections =
                ClassesNavigationDirections.actionGlobalProfileFragment()

        /**
         * Takes only a class ID string, not a ClassDataModel as the class schedule action does.
         */
        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
                ClassesNavigationDirections.actionGlobalSchoolBellScheduleFragment(classId)

        fun actionGlobalEditSchoolInfoInProfileFragment(
            school: UserModel.ShortSchoolInfo
        ): NavDirections =
            ClassesNavigationDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        fun actionGlobalMainNav(): NavDirections =
            ClassesNavigationDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections =
            ClassesNavigationDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections = ClassesNavigationDirections.actionGlobalAuthNav()

        /**
         * email and token are both required and passed through in the order given. The next two
         * actions take the same pair.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(
            email: String,
            token: String
        ): NavDirections =
            ClassesNavigationDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(
            email: String,
            token: String
        ): NavDirections =
            ClassesNavigationDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
                ClassesNavigationDirections.actionGlobalFillInProfileDataFragment()

        /**
         * Region selection receives the current region so that it can be shown as selected.
         */
        fun actionGlobalSelectRegionFragment(
            selectedRegion: String
        ): NavDirections =
            ClassesNavigationDirections.actionGlobalSelectRegionFragment(selectedRegion)

        /**
         * Each selection step takes the choices made so far, so the caller carries the region into
         * the city step.
         */
        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
                NavDirections = ClassesNavigationDirections.actionGlobalSelectCityFragment(
                    selectedRegion, selectedCity)

        /**
         * The school step needs the region, the city and the currently selected SchoolResponse
         * together.
         */
        fun actionGlobalSelectSchoolFragment(
            selectedRegion: String,
            selectedCity: String,
            selectedSchool: SchoolResponse
        ): NavDirections =
            ClassesNavigationDirections.actionGlobalSelectSchoolFragment(selectedRegion,
                    selectedCity, selectedSchool)

        fun actionGlobalCreateChildFragment(): NavDirections =
                ClassesNavigationDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment(): NavDirections =
                ClassesNavigationDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph(): NavDirections =
                ClassesNavigationDirections.actionGlobalSendTeacherRequestGraph()

        /**
         * Both the url and the title are required strings, passed on unchanged.
         */
        fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
                ClassesNavigationDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections =
                ClassesNavigationDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
                ClassesNavigationDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * Subject selection takes its inputs bundled as a single SelectSubjectsArgs value rather
         * than as separate parameters.
         */
        fun actionGlobalSelectSubjectFragment(
            selectedSubjectsArgs: SelectSubjectsArgs
        ): NavDirections =
            ClassesNavigationDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment(): NavDirections =
                ClassesNavigationDirections.actionGlobalWelcomeFragment()

        /**
         * The KitRole value is required and passed through as given.
         */
        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
                ClassesNavigationDirections.actionGlobalRedirectToKitFragment(kitRole)

        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
                ClassesNavigationDirections.actionGlobalBestTeacherQuizFragment()
    }
}
