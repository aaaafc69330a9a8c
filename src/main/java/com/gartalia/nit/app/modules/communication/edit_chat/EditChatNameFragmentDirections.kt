/*
 * Creates the NavDirections objects used to leave the chat-name editing screen. One action leads
 * to the chat info screen and packs a RoomModel into its argument Bundle. Every other factory
 * hands its parameters unchanged to MainNavDirections and returns the global action it builds. The
 * constructor is private, so callers reach all of these through the companion functions. Androidx
 * Navigation then reads actionId and arguments from the returned object.
 */
package com.gartalia.nit.app.modules.communication.edit_chat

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
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; the class only serves as a holder for
 * its companion object.
 */
class EditChatNameFragmentDirections private constructor() {
  /**
   * Being a data class, two of these directions built from equal RoomModel values compare equal
   * and share a hash code.
   */
  private data class ActionEditChatNameFragmentToChatInfoFragment(
    public val room: RoomModel,
  ) : NavDirections {
    /**
     * Navigation looks up this resource id on the current destination, so it only works while the
     * edit-chat-name screen is the one shown.
     */
    public override val actionId: Int = R.id.action_editChatNameFragment_to_chatInfoFragment

    /**
     * The getter builds a new Bundle on every read, so changes a caller makes to one result do not
     * carry over to the next read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on RoomModel's class at runtime and tests Parcelable first, so a model
        // implementing both interfaces is stored only through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
          // The key "room" must match the argument name the chat info destination reads, or that
          // screen will not find the model.
          result.putParcelable("room", this.room as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
          // This branch is reached only when RoomModel is not Parcelable but is Serializable.
          result.putSerializable("room", this.room as Serializable)
        } else {
          // The exception is raised when arguments is read, not when the action is created, so a
          // bad model type only shows up at navigation time.
          throw UnsupportedOperationException(RoomModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The returned bundle always holds exactly one entry, under "room".
        return result
      }
  }

  public companion object {
    /**
     * This is the only way to get the private action class, and the caller receives it typed as
     * NavDirections.
     */
    public fun actionEditChatNameFragmentToChatInfoFragment(room: RoomModel): NavDirections =
        ActionEditChatNameFragmentToChatInfoFragment(room)

    /**
     * With no argument, userFullName defaults to null, and that null is passed on to
     * MainNavDirections.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MainNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, so the class selection screen can be opened without a
     * preset class.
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
     * isCardRecord defaults to true, so leaving it out gives the same result as passing true.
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
     * The name keeps its numeric suffix so that it matches the MainNavDirections function it
     * calls.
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

    /**
     * All three selections are passed in order, so the school screen gets the region and city
     * chosen before it.
     */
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

    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The SelectSubjectsArgs object is passed through as a single value instead of being split
     * into fields.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MainNavDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * Like the other global factories, this one adds nothing of its own and returns whatever
     * MainNavDirections builds.
     */
    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
