/*
 * Builds the NavDirections that the chat info screen navigates with. Three private data classes
 * each pair a fixed action id with one argument. Each packs that argument into a Bundle when the
 * navigation component reads its arguments. The companion returns them typed only as
 * NavDirections, so callers never see the classes. Every other companion factory forwards its
 * arguments unchanged, in the same order, to MainNavDirections, so the main graph's global actions
 * start from here with the same calls as anywhere else.
 */
package com.gartalia.nit.app.modules.communication.chat_info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * Navigation directions from the chat info screen. The constructor is private, so directions come
 * only from the companion factories.
 */
class ChatInfoFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal rooms compare equal, and equality and hashing follow
   * RoomModel's own equals and hashCode.
   */
  private data class ActionChatInfoFragmentToEditChatFragment(
    public val room: RoomModel,
  ) : NavDirections {
    /**
     * The id must name an action reachable from the current destination, or the navigation
     * component rejects the navigate call.
     */
    public override val actionId: Int = R.id.action_chatInfoFragment_to_editChatFragment

    /**
     * The destination gets the value under the key "room", which must match the argument name the
     * destination declares.
     */
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes made to one returned Bundle do not
        // carry over to the next read.
        val result = Bundle()
        // The test is made on RoomModel's class, not on the room value, so every read takes the
        // same branch. Because Parcelable is checked first, a RoomModel that implements both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
          // The cast cannot fail, since the check above proved that RoomModel is Parcelable.
          result.putParcelable("room", this.room as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
          // This branch is reached only when RoomModel is Serializable but not Parcelable. The key
          // stays "room", so the destination reads it the same way.
          result.putSerializable("room", this.room as Serializable)
        } else {
          // Thrown only when the arguments are read, so the failure shows at navigation time.
          throw UnsupportedOperationException(RoomModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs its argument the same way as ActionChatInfoFragmentToEditChatFragment and differs only
   * in its action id. Instances of the two classes never compare equal, even with the same room,
   * because data class equals also checks the class.
   */
  private data class ActionChatInfoFragmentToEditChatNameFragment(
    public val room: RoomModel,
  ) : NavDirections {
    /**
     * The room is stored under "room" below, so the destination must declare its argument under
     * that name.
     */
    public override val actionId: Int = R.id.action_chatInfoFragment_to_editChatNameFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes made to one returned Bundle do not
        // carry over to the next read.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
          result.putParcelable("room", this.room as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
          result.putSerializable("room", this.room as Serializable)
        } else {
          // Thrown only when the arguments are read, so the failure shows at navigation time.
          throw UnsupportedOperationException(RoomModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The image viewer reads its argument under the key "file", so fileInfo is stored under that key.
   */
  private data class ActionChatInfoFragmentToImageViewerFragment(
    public val fileInfo: FileInfo,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_chatInfoFragment_to_imageViewerFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes made to one returned Bundle do not
        // carry over to the next read.
        val result = Bundle()
        // Parcelable is checked first, so a FileInfo that implements both interfaces is stored as
        // Parcelable. The "file" key is the name the destination reads the argument under.
        if (Parcelable::class.java.isAssignableFrom(FileInfo::class.java)) {
          result.putParcelable("file", this.fileInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FileInfo::class.java)) {
          result.putSerializable("file", this.fileInfo as Serializable)
        } else {
          // Thrown only when the arguments are read, so the failure shows at navigation time.
          throw UnsupportedOperationException(FileInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every factory returns the NavDirections interface, so the private classes stay hidden and a
   * caller cannot pair an argument with another action id.
   */
  public companion object {
    /**
     * Opens the participants editor for the room shown on this screen.
     */
    public fun actionChatInfoFragmentToEditChatFragment(room: RoomModel): NavDirections =
        ActionChatInfoFragmentToEditChatFragment(room)

    /**
     * Each call builds a new object and nothing is cached, so every navigation carries the room
     * passed at that moment.
     */
    public fun actionChatInfoFragmentToEditChatNameFragment(room: RoomModel): NavDirections =
        ActionChatInfoFragmentToEditChatNameFragment(room)

    /**
     * Nothing about fileInfo is checked here; the check on FileInfo's type runs only when the
     * arguments are read.
     */
    public fun actionChatInfoFragmentToImageViewerFragment(fileInfo: FileInfo): NavDirections =
        ActionChatInfoFragmentToImageViewerFragment(fileInfo)

    /**
     * From here on, each factory forwards its arguments to the MainNavDirections factory of the
     * same name. A default such as the null userFullName is applied here before the call, so
     * MainNavDirections receives an explicit null.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MainNavDirections.actionGlobalOtherFragment()

    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike actionGlobalDiaryFragment, userFullName has no default here, so callers must pass it
     * even when it is null.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        MainNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        MainNavDirections.actionGlobalConstructionFragment()

    /**
     * Here selectedClass may be null, but the study materials factory below requires it.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * userId comes before userFullName, the order MainNavDirections takes them in. Both are
     * Strings, so swapping them still compiles.
     */
    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so the false case happens only when a caller passes false
     * explicitly.
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?,
        isCardRecord: Boolean = true): NavDirections =
        MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * email and token are forwarded in that order. The email verified and password setup factories
     * below take the same pair of Strings, where swapping them would also still compile.
     */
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

    public fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
        selectedSchool: SchoolResponse): NavDirections =
        MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        MainNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        MainNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainNavDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url and title are both Strings and are forwarded in that order.
     */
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

    /**
     * Like every global factory here, it returns the MainNavDirections object directly, so its
     * action id and arguments are whatever that class defines.
     */
    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
