/*
 * Builds the navigation actions that leave the add-chat-name screen. One local action goes to the
 * chat screen and packs an optional room and push payload into a Bundle. The rest are global
 * actions that pass their arguments unchanged to MainNavDirections. Callers hand the returned
 * NavDirections to navigation, which reads actionId to choose the destination and arguments to
 * fill it. Each read of arguments builds a new Bundle from the stored fields.
 */
package com.gartalia.nit.app.modules.communication.create_chat.chat_name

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

/**
 * The private constructor means the class is never instantiated; only the companion factories are
 * used.
 */
class AddChatNameFragmentDirections private constructor() {
    /**
     * This type is private, so callers see only the NavDirections interface. Because it is a data
     * class, two actions with equal room and pushData compare equal.
     */
    private data class ActionAddChatNameFragmentToChatFragment(
        val room: RoomModel?,
        val pushData: PushData?
    ) : NavDirections {
        /**
         * The resource id ties this action to its declaration in the navigation graph; it must
         * match there, or navigation cannot resolve the destination.
         */
        override val actionId: Int = R.id.action_addChatNameFragment_to_chatFragment

        /**
         * This is a computed getter, so a new Bundle is built on every access. A null room or
         * pushData is still written, so the key is present and maps to null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is preferred over Serializable, as in the argument readers, so that
                // the receiving screen's reader decodes the value the same way.
                if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
                    result.putParcelable("room", this.room as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
                    result.putSerializable("room", this.room as Serializable?)
                } else {
                    throw UnsupportedOperationException(RoomModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // PushData is checked separately from room. If either type implements neither
                // interface, the failure surfaces when arguments is read, not when the action is
                // created.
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
         * Both parameters are nullable with no defaults, so a caller navigating without a push
         * payload must pass null explicitly.
         */
        fun actionAddChatNameFragmentToChatFragment(room: RoomModel?,
            pushData: PushData?): NavDirections =
            ActionAddChatNameFragmentToChatFragment(room, pushData)

        /**
         * userFullName defaults to null, so callers may omit it.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
            MainNavDirections.actionGlobalDiaryFragment(userFullName)

        fun actionGlobalMainDataFragment(): NavDirections =
            MainNavDirections.actionGlobalMainDataFragment()

        fun actionGlobalOtherFragment(): NavDirections =
            MainNavDirections.actionGlobalOtherFragment()

        /**
         * preDefinedClass defaults to null, meaning no class is preselected.
         */
        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
            NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

        fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
            MainNavDirections.actionGlobalMyClassFragment(userFullName)

        fun actionGlobalMyKidsFragment(): NavDirections =
            MainNavDirections.actionGlobalMyKidsFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            MainNavDirections.actionGlobalDashboardFragment()

        fun actionGlobalConstructionFragment(): NavDirections =
            MainNavDirections.actionGlobalConstructionFragment()

        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
            MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

        /**
         * Unlike the class schedule action just above, selectedClass is non-null here.
         */
        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
            MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

        /**
         * Both parameters are Strings, so swapping userId and userFullName still compiles. Keep
         * the order userId, then userFullName.
         */
        fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
            MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

        /**
         * isCardRecord defaults to true, so only callers that want the other mode need to pass it.
         */
        fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean
            = true): NavDirections =
            MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

        fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
            MainNavDirections.actionGlobalNushSectionsFragment(child)

        fun actionGlobalProfileFragment(): NavDirections =
            MainNavDirections.actionGlobalProfileFragment()

        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
            MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

        fun actionGlobalEditSchoolInfoInProfileFragment(school:
            UserModel.ShortSchoolInfo): NavDirections =
            MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

        fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

        fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

        /**
         * email comes before token. Both are Strings, so a reversed call compiles and sends the
         * wrong values.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
            NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email,
            token)

        fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
            NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
            token)

        fun actionGlobalFillInProfileDataFragment(): NavDirections =
            MainNavDirections.actionGlobalFillInProfileDataFragment()

        fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
            MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

        /**
         * The region comes first and the city second, matching the order used by the school
         * selection action below.
         */
        fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
            NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
            selectedCity)

        /**
         * The region and city Strings come before the SchoolResponse, and they carry the earlier
         * selection steps forward.
         */
        fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
            selectedSchool: SchoolResponse): NavDirections =
            MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
            selectedSchool)

        fun actionGlobalCreateChildFragment(): NavDirections =
            MainNavDirections.actionGlobalCreateChildFragment()

        fun actionGlobalAddChildFragment(): NavDirections =
            MainNavDirections.actionGlobalAddChildFragment()

        fun actionGlobalSendTeacherRequestGraph(): NavDirections =
            MainNavDirections.actionGlobalSendTeacherRequestGraph()

        /**
         * url and title are both Strings, so their order matters and is not checked by the
         * compiler.
         */
        fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
            MainNavDirections.actionGlobalWebViewFragment(url, title)

        fun actionGlobalSelectSocialGroupFragment(): NavDirections =
            MainNavDirections.actionGlobalSelectSocialGroupFragment()

        fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
            MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

        /**
         * The whole SelectSubjectsArgs object is forwarded as one argument, not unpacked into
         * fields.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
            NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

        fun actionGlobalWelcomeFragment(): NavDirections =
            MainNavDirections.actionGlobalWelcomeFragment()

        /**
         * kitRole is required and has no default.
         */
        fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
            MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

        fun actionGlobalBestTeacherQuizFragment(): NavDirections =
            MainNavDirections.actionGlobalBestTeacherQuizFragment()
    }
}
