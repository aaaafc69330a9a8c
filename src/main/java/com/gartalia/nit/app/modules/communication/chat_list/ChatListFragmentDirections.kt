/*
 * Builds the NavDirections that the chat list screen hands to navigation, where each companion
 * factory returns an object pairing an action id with a Bundle of arguments. Three screen-specific
 * actions use private data classes. Their arguments getter builds the Bundle on every read and
 * picks Parcelable or Serializable storage with a runtime check on the argument type. The active
 * lessons action carries only an id. The remaining factories forward unchanged to
 * MainNavDirections, so global actions are reachable through this class with the same parameters
 * and defaults.
 */
package com.gartalia.nit.app.modules.communication.chat_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.create_chat.CreateChatStartingArgs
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
 * The private constructor leaves the companion factories as the only entry point, and no instance
 * of this class is made.
 */
class ChatListFragmentDirections private constructor() {
  /**
   * As a data class, two directions built from equal room and pushData values are equal and hash
   * alike.
   */
  private data class ActionChatListFragmentToChatFragment(
    val room: RoomModel?,
    val pushData: PushData?
  ) : NavDirections {
    override val actionId: Int = R.id.action_chatListFragment_to_chatFragment

    /**
     * Rebuilt on each access, so every read returns a new Bundle rather than a shared one.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Both values may be null, and a null is still stored under its key, so the destination
        // finds the key present. Unlike the args writer, a type that is neither Parcelable nor
        // Serializable throws here instead of being skipped.
        if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
          result.putParcelable("room", this.room as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
          result.putSerializable("room", this.room as Serializable?)
        } else {
          throw UnsupportedOperationException(RoomModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Checked independently of room. If the PushData check throws, room has already been put
        // into a Bundle that is then never returned.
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

  private data class ActionChatListFragmentToSavedMessagesFragment(
    val classId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_chatListFragment_to_savedMessagesFragment

    /**
     * A String needs no type check, so this getter cannot throw.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("classId", this.classId)
        return result
      }
  }

  private data class ActionChatListFragmentToCreateChatFragment(
    val classData: CreateChatStartingArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_chatListFragment_to_createChatFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreateChatStartingArgs::class.java)) {
          // The cast has no nullable marker because classData is non-null, so whenever this getter
          // returns, the classData key holds a value.
          result.putParcelable("classData", this.classData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateChatStartingArgs::class.java)) {
          result.putSerializable("classData", this.classData as Serializable)
        } else {
          throw UnsupportedOperationException(CreateChatStartingArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Each factory returns only the NavDirections interface, which keeps the private concrete
     * classes hidden from callers.
     */
    fun actionChatListFragmentToChatFragment(room: RoomModel?, pushData: PushData?): NavDirections =
        ActionChatListFragmentToChatFragment(room, pushData)

    fun actionChatListFragmentToSavedMessagesFragment(classId: String): NavDirections =
        ActionChatListFragmentToSavedMessagesFragment(classId)

    fun actionChatListFragmentToCreateChatFragment(classData: CreateChatStartingArgs): NavDirections
        = ActionChatListFragmentToCreateChatFragment(classData)

    /**
     * ActionOnlyNavDirections supplies an empty arguments Bundle, so nothing is passed beyond the
     * action id.
     */
    fun actionChatListFragmentToActiveLessonsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatListFragment_to_activeLessonsFragment)

    /**
     * Every factory from here on delegates to MainNavDirections with its parameters in the same
     * order. Defaults such as a null userFullName are repeated here so that callers of this class
     * get the same optional parameters.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
        MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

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

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * A call that passes only selectedChild forwards true for isCardRecord.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections = MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * email and token are passed through as given, with no check in this class.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
        token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections
        = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * selectedSchool is a SchoolResponse object rather than a string, and this class does nothing
     * to put it into a Bundle; it only forwards it.
     */
    fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        MainNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections =
        MainNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainNavDirections.actionGlobalSendTeacherRequestGraph()

    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * kitRole is forwarded as is, with no conversion of KitRole in this class.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
