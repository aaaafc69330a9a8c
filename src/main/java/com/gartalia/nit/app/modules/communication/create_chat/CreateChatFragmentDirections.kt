/*
 * Produces the NavDirections objects that navigation calls use to leave the create-chat screen,
 * each pairing an action resource id with a Bundle of arguments. Two private data classes hold the
 * screen's own actions; the companion's factories build them and return them only as
 * NavDirections, so callers never see the concrete types. The remaining factories pass their
 * arguments unchanged to MainNavDirections for the app-wide actions. Each argument Bundle is built
 * again on every read of `arguments`, and each value is stored as Parcelable or Serializable
 * according to what its declared class implements.
 */
package com.gartalia.nit.app.modules.communication.create_chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.chat.CreateRoomInfoModel
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import com.gartalia.nit.framework.push_notifications.PushData
import java.io.Serializable

class CreateChatFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal room and pushData are equal. Either value may be
   * null and is still written under its key.
   */
  private data class ActionCreateChatFragmentToChatFragment(
    public val room: RoomModel?,
    public val pushData: PushData?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createChatFragment_to_chatFragment

    public override val arguments: Bundle
      /**
       * The suppression covers the casts below, which the compiler can flag when a model type is
       * not seen as implementing the target interface; only the branch that matches the declared
       * class runs.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle on each get means changes to a returned Bundle never reach later reads.
        val result = Bundle()
        // The check uses the declared class RoomModel, not the runtime object, so the same branch
        // runs on every call. The nullable cast lets a null room be stored as a null value under
        // "room".
        if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
          result.putParcelable("room", this.room as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
          result.putSerializable("room", this.room as Serializable?)
        } else {
          // The failure happens when `arguments` is read, not when the action is created, and it
          // stops before pushData is handled.
          throw UnsupportedOperationException(RoomModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // pushData goes through the same type check as room, under its own key "pushData".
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

  /**
   * roomInfo is not nullable, so this action always carries a value under "roomInfo".
   */
  private data class ActionCreateChatFragmentToAddChatNameFragment(
    public val roomInfo: CreateRoomInfoModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createChatFragment_to_addChatNameFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreateRoomInfoModel::class.java)) {
          // The cast is to a non-null Parcelable, matching the non-null property.
          result.putParcelable("roomInfo", this.roomInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateRoomInfoModel::class.java)) {
          result.putSerializable("roomInfo", this.roomInfo as Serializable)
        } else {
          throw UnsupportedOperationException(CreateRoomInfoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, so the private classes can be swapped
   * without changing callers.
   */
  public companion object {
    public fun actionCreateChatFragmentToChatFragment(room: RoomModel?, pushData: PushData?):
        NavDirections = ActionCreateChatFragmentToChatFragment(room, pushData)

    public fun actionCreateChatFragmentToAddChatNameFragment(roomInfo: CreateRoomInfoModel):
        NavDirections = ActionCreateChatFragmentToAddChatNameFragment(roomInfo)

    /**
     * From here on, every factory forwards its arguments to MainNavDirections and returns that
     * result, so these actions behave exactly like the shared ones. The default of null lets
     * callers omit userFullName.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MainNavDirections.actionGlobalOtherFragment()

    /**
     * Leaving out preDefinedClass passes null to the shared action.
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

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so a call with only selectedChild gets the card-record case.
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean = true):
        NavDirections = MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        MainNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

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
     * The region, city and school arguments are passed in the same order as they are received.
     */
    public fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse,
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

    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MainNavDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
