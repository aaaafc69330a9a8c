/*
 * Builds the navigation directions available from the channel list screen. The only local action
 * is the one to the chat screen. It wraps a room and optional push data in a private NavDirections
 * whose arguments getter packs both into a Bundle under the keys "room" and "pushData". Every
 * other method in the companion forwards its arguments unchanged to the same-named
 * MainNavDirections method. The fragment can therefore reach global destinations through this one
 * class. No instance is ever created, so every call goes through the companion.
 */
package com.gartalia.nit.app.modules.communication.channel_list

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
 * The private constructor leaves the companion as the only entry point.
 */
class ChannelListFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal room and pushData are equal. The navigator reads
   * actionId to pick the destination and arguments to fill it.
   */
  private data class ActionChannelListFragmentToChatFragment(
    public val room: RoomModel?,
    public val pushData: PushData?
  ) : NavDirections {
    /**
     * The getter builds a fresh Bundle on every read, so changing the returned Bundle does not
     * change later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class RoomModel, not on the runtime value, so the
        // branch is the same for every instance. A null room still takes this branch: the cast of
        // null to Parcelable? succeeds, and the key is stored with a null value.
        if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
          result.putParcelable("room", this.room as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
          result.putSerializable("room", this.room as Serializable?)
        } else {
          // This is reached only if RoomModel implements neither interface. The failure then
          // surfaces when arguments is read, not when the action is constructed.
          throw UnsupportedOperationException(RoomModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // PushData is handled the same way as room. For example, a call from the room list with
        // pushData = null still writes a "pushData" key holding null.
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

    /**
     * This is the action resource id that the navigation graph matches to reach the chat
     * destination.
     */
    public override val actionId: Int = R.id.action_channelListFragment_to_chatFragment
  }

  public companion object {
    /**
     * Neither parameter has a default, so a caller opening a room without a notification passes
     * (room, null) explicitly.
     */
    public fun actionChannelListFragmentToChatFragment(room: RoomModel?, pushData: PushData?): NavDirections =
        ActionChannelListFragmentToChatFragment(room, pushData)

    /**
     * userFullName defaults to null, so a call with no arguments builds the global diary action
     * with a null name.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MainNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, so the class selection screen opens without a preselected
     * class unless one is given.
     */
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        MainNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        MainNavDirections.actionGlobalConstructionFragment()

    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    /**
     * Unlike the class schedule action above, selectedClass is non-null here, so the caller must
     * have a class in hand.
     */
    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true. Passing false is the only way to get the other mode of the
     * same destination.
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean
        = true): NavDirections =
        MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    /**
     * This action targets the main graph as a whole rather than a single screen, as
     * actionGlobalAuthNav below does for its graph.
     */
    public fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        MainNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * The name keeps its trailing 6 as it stands in MainNavDirections. Email and token are
     * forwarded in this order.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email,
        token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
        token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * All three selections are required. The chosen SchoolResponse is passed as an object, not as
     * an id.
     */
    public fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        MainNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        MainNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainNavDirections.actionGlobalSendTeacherRequestGraph()

    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The selected subjects travel as one SelectSubjectsArgs value rather than as separate
     * arguments.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole value is forwarded as given to choose the redirect target.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
