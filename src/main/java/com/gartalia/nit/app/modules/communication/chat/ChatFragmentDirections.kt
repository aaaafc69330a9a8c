/*
 * Builds the navigation targets the chat screen can go to. Two actions are its own: one to an
 * image viewer with a FileInfo and one to a chat info screen with a RoomModel. The rest are global
 * actions that pass their parameters straight to MainNavDirections. Callers use only the companion
 * functions, which return NavDirections, while the private constructor and private data classes
 * keep the concrete types hidden. Each local action pairs a resource id with a Bundle that is
 * built on read, using the same Parcelable-then-Serializable choice as ChatFragmentArgs.
 */
package com.gartalia.nit.app.modules.communication.chat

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
 * The private constructor means no instance is made; every route goes through the companion
 * object.
 */
class ChatFragmentDirections private constructor() {
  /**
   * As a data class, two actions made with equal FileInfo values compare equal and share a hash
   * code.
   */
  private data class ActionChatFragmentToImageViewerFragment(
    val file: FileInfo
  ) : NavDirections {
    /**
     * The id has to name an action reachable from the chat destination in the navigation graph, or
     * NavController.navigate fails to resolve it.
     */
    override val actionId: Int = R.id.action_chatFragment_to_imageViewerFragment

    @Suppress("CHECKRESULT")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FileInfo::class.java)) {
          result.putParcelable("file", this.file as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FileInfo::class.java)) {
          result.putSerializable("file", this.file as Serializable)
        } else {
          // If FileInfo fits neither interface, this throws when arguments is read, not when
          // actionChatFragmentToImageViewerFragment creates the action.
          throw UnsupportedOperationException(FileInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This follows the same pattern as the image viewer action and carries the room under the key
   * "room", so the receiving screen has to read that same key.
   */
  private data class ActionChatFragmentToChatInfoFragment(
    val room: RoomModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_chatFragment_to_chatInfoFragment

    @Suppress("CHECKRESULT")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
          result.putParcelable("room", this.room as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
          result.putSerializable("room", this.room as Serializable)
        } else {
          throw UnsupportedOperationException(RoomModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Each global action below only forwards its arguments, unchanged, to the function of the same
     * name on MainNavDirections, so the action id and Bundle come from there.
     */
    fun actionGlobalMainNav(): NavDirections =
        MainNavDirections.actionGlobalMainNav()

    @JvmOverloads
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections =
        MainNavDirections.actionGlobalOtherFragment()

    /**
     * When called with no argument, class selection starts with preDefinedClass set to null.
     */
    @JvmOverloads
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
        MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Only this function and the next build local actions. Each wrapper is returned as
     * NavDirections, so callers cannot reach its file or room property.
     */
    fun actionChatFragmentToImageViewerFragment(file: FileInfo): NavDirections =
        ActionChatFragmentToImageViewerFragment(file)

    fun actionChatFragmentToChatInfoFragment(room: RoomModel): NavDirections =
        ActionChatFragmentToChatInfoFragment(room)

    /**
     * userFullName is nullable but has no default here, unlike in actionGlobalDiaryFragment, so
     * callers must pass it explicitly, possibly as null.
     */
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
     * selectedClass is non-null here, while actionGlobalClassScheduleFragment accepts null.
     */
    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    @JvmOverloads
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean = true):
        NavDirections = MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalLoginFragment(): NavDirections =
        MainNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * email and token are both non-null strings passed on in the same order. Swapping them would
     * still compile, since both are String.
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

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * The three selections are passed on in the order region, city, school.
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

    /**
     * url and title are both String, so only their position keeps them apart.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections
        = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        MainNavDirections.actionGlobalWelcomeFragment()

    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
