/*
 * Builds the navigation actions available from the class-selection screen as NavDirections
 * objects, each pairing an action id with an argument Bundle. Two actions belong to this screen:
 * going to the chat list with optional school data, and going to the channel list with no
 * arguments. Every other factory forwards its parameters unchanged to MainNavDirections, so the
 * screen can fire the app-wide global actions through its own directions object. The ids and
 * argument keys of those global actions are defined there. The class is never instantiated and is
 * used only through its companion functions.
 */
package com.gartalia.nit.app.modules.communication.class_selection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.chat_list.ChatListStartingArgs
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

class ClassSelectionFragmentDirections private constructor() {
    /**
     * Being a data class, it compares equal by schoolData. Callers only ever see it typed as
     * NavDirections.
     */
    private data class ActionClassSelectionFragmentToChatListFragment(
        val schoolData: ChatListStartingArgs? = null
    ) : NavDirections {
        /**
         * This is the id of the action declared in the navigation graph. A NavController whose
         * current destination lacks this action rejects it when asked to navigate.
         */
        override val actionId: Int
            get() = R.id.action_classSelectionFragment_to_chatListFragment

        /**
         * A getter, so each read builds a new Bundle. The receiving screen must read the same
         * "schoolData" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable takes precedence when both interfaces apply. If ChatListStartingArgs
                // is neither, the Bundle stays empty and the receiver finds no schoolData key.
                if (Parcelable::class.java.isAssignableFrom(ChatListStartingArgs::class.java)) {
                    // A null schoolData is still stored, as an explicit null under the key.
                    result.putParcelable("schoolData", this.schoolData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ChatListStartingArgs::class.java)
                ) {
                    result.putSerializable("schoolData", this.schoolData as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Defaults to null so callers can navigate without school data. The value is wrapped in
         * the private class above.
         */
        fun actionClassSelectionFragmentToChatListFragment(schoolData: ChatListStartingArgs? = null):
                NavDirections =
            ActionClassSelectionFragmentToChatListFragment(schoolData)

        /**
         * With no arguments, the fixed-id ActionOnlyNavDirections is enough and no custom class is
         * needed.
         */
        fun actionClassSelectionFragmentToChannelListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_classSelectionFragment_to_channelListFragment)

        /**
         * From here on each global action delegates to MainNavDirections and keeps its parameter
         * defaults, such as null for userFullName here.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null):
                NavDirections = MainNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment(): NavDirections =
            MainNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections =
            MainNavDirections.actionGlobalOtherFragment()

        /**
         * Targets the class-selection destination again, with the same optional ChatClassModel
         * that ClassSelectionFragmentArgs carries.
         */
        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
                NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        /**
         * Unlike the diary action, userFullName has no default here, so callers must pass it
         * explicitly, even when it is null.
         */
        fun actionGlobalMyClassFragment(userFullName: String?):
                NavDirections = MainNavDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment(): NavDirections = MainNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            MainNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment(): NavDirections =
            MainNavDirections.actionGlobalConstructionFragment()

        /**
         * selectedClass may be null here, whereas the study-materials action below requires a
         * non-null class.
         */
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?):
                NavDirections = MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
            MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        /**
         * Both strings are required and non-null.
         */
        fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
            MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, so callers that omit it get true.
         */
        fun actionGlobalGeneralCardRecordFragment(
            selectedChild: UserModel?,
            isCardRecord: Boolean = true
        ): NavDirections =
            MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

        /**
         * child may be null.
         */
        fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
            MainNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

        /**
         * classId is a required non-null string.
         */
        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
            MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        /**
         * Takes the nested ShortSchoolInfo type rather than a whole UserModel.
         */
        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
                NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
                NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
                NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(
                    email,
                    token
                )

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
            MainNavDirections.actionGlobalFillInProfileDataFragment()

        /**
         * The region string is required and non-null; it is not optional here.
         */
        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
            MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        /**
         * The region comes before the city, matching the order used by the school selection below.
         */
        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
                NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

        /**
         * All three values are forwarded in this order: region, city, then the chosen school
         * response.
         */
        fun actionGlobalSelectSchoolFragment(
            selectedRegion: String,
            selectedCity: String,
            selectedSchool: SchoolResponse
        ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(
            selectedRegion, selectedCity,
            selectedSchool
        )

        fun actionGlobalCreateChildFragment(): NavDirections =
            MainNavDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment(): NavDirections = MainNavDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph(): NavDirections =
            MainNavDirections.actionGlobalSendTeacherRequestGraph()

        /**
         * Both url and title are required.
         */
        fun actionGlobalWebViewFragment(url: String, title: String):
                NavDirections = MainNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections =
            MainNavDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
            MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * The whole SelectSubjectsArgs object is passed as a single argument.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
                NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(
                    selectedSubjectsArgs
                )

        fun actionGlobalWelcomeFragment(): NavDirections =
            MainNavDirections.actionGlobalWelcomeFragment()

        /**
         * kitRole is required and forwarded as is.
         */
        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
            MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        /**
         * The last forwarded global action; it takes no arguments.
         */
        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
            MainNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
