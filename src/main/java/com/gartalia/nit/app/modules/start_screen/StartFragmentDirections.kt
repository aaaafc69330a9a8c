/*
 * Builds the NavDirections objects used to leave the start screen. The chat action is defined
 * locally and packs its room and pushData into a Bundle under fixed keys. Every other factory
 * forwards its parameters unchanged to MainNavDirections, so those actions use the ids and
 * argument handling defined there. Callers reach everything through the companion object, because
 * the private constructor blocks instances.
 */
package com.gartalia.nit.app.modules.start_screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import com.gartalia.nit.framework.push_notifications.PushData
import java.io.Serializable

class StartFragmentDirections private constructor() {
    /**
     * This is a data class, so two chat directions with equal room and pushData compare equal.
     */
    private data class ActionStartFragmentToChatFragment(
        val room: RoomModel?,
        val pushData: PushData?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_startFragment_to_chatFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a type implementing both is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
                    result.putParcelable("room", this.room as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
                    result.putSerializable("room", this.room as Serializable?)
                } else {
                    // If either model implements neither interface, reading arguments throws
                    // instead of omitting the key, which differs from StartFragmentArgs.toBundle.
                    throw UnsupportedOperationException(RoomModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(PushData::class.java)) {
                    result.putParcelable("pushData", this.pushData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PushData::class.java)) {
                    result.putSerializable("pushData", this.pushData as Serializable?)
                } else {
                    throw UnsupportedOperationException(PushData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so the private data class stays hidden
         * from callers. StartFragment calls this with room = null.
         */
        fun actionStartFragmentToChatFragment(room: RoomModel?, pushData: PushData?): NavDirections =
                ActionStartFragmentToChatFragment(room, pushData)

        /**
         * userFullName defaults to null, which is how StartFragment calls it for children with a
         * school.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null):
                NavDirections = MainNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment(): NavDirections =
                MainNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections =
                MainNavDirections.actionGlobalOtherFragment()

        /**
         * preDefinedClass defaults to null when the caller omits it.
         */
        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
                NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        /**
         * Unlike the diary action, userFullName has no default here and must be passed, even if it
         * is null.
         */
        fun actionGlobalMyClassFragment(userFullName: String?):
                NavDirections = MainNavDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment(): NavDirections =
                MainNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
                MainNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment(): NavDirections =
                MainNavDirections.actionGlobalConstructionFragment()

        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?):
                NavDirections = MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        /**
         * selectedClass is non-null here, while the class schedule action accepts null.
         */
        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel):
                NavDirections = MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        /**
         * Both the user id and the full name are required, non-null strings.
         */
        fun actionGlobalMyMarksFragment(userId: String, userFullName: String):
                NavDirections = MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, so callers pass false only to request the other mode of
         * the same destination.
         */
        fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?,
                isCardRecord: Boolean = true): NavDirections =
                MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

        fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
                MainNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections =
                MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
                MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
                NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        fun actionGlobalMainNav(): NavDirections =
                MainNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections =
                MainNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections =
                MainNavDirections.actionGlobalAuthNav()

        /**
         * The email and token are forwarded in the same order they are received.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
                NavDirections =
                MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

        /**
         * This has the same email-and-token pair as the password actions, passed through
         * unchanged.
         */
        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
                NavDirections =
                MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
                MainNavDirections.actionGlobalFillInProfileDataFragment()

        /**
         * Only the region is forwarded. The city and school selection actions below add one more
         * argument each.
         */
        fun actionGlobalSelectRegionFragment(selectedRegion: String):
                NavDirections =
                MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
                NavDirections =
                MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

        /**
         * The region, city and school are forwarded positionally, so their order must match the
         * MainNavDirections signature.
         */
        fun actionGlobalSelectSchoolFragment(
                selectedRegion: String, selectedCity: String, selectedSchool: SchoolResponse
        ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(
                selectedRegion, selectedCity, selectedSchool
        )

        fun actionGlobalCreateChildFragment(): NavDirections =
                MainNavDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment(): NavDirections =
                MainNavDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph(): NavDirections =
                MainNavDirections.actionGlobalSendTeacherRequestGraph()

        fun actionGlobalWebViewFragment(url: String, title: String):
                NavDirections = MainNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections =
                MainNavDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
                MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * The whole SelectSubjectsArgs object is passed through as a single argument.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
                NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(
                selectedSubjectsArgs
        )

        fun actionGlobalWelcomeFragment(): NavDirections =
                MainNavDirections.actionGlobalWelcomeFragment()

        /**
         * The KitRole value is forwarded as is to pick the redirect target.
         */
        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
                MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
                MainNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
