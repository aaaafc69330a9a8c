/*
 * Builds the NavDirections objects that the requests screen hands to the navigation controller.
 * Three private data classes each pair a fixed action id from R.id with a Bundle holding their one
 * argument. The companion's factory functions are the only way to create them, because the outer
 * constructor is private and each factory returns the NavDirections interface. Every other
 * companion function forwards its arguments unchanged to RequestsNavDirections, so callers reach
 * global actions through the same type. Each read of `arguments` builds a new Bundle, and its key
 * strings must match the argument names the destination reads.
 */
package com.gartalia.nit.app.modules.requests

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartalia.nit.R
import com.gartalia.nit.RequestsNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.request.LoadRequestsFilter
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor keeps this class from being created, so its members are used only
 * through the companion.
 */
class RequestsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same id are equal and hash alike, which matters
   * wherever directions are compared or deduplicated.
   */
  private data class ActionRequestsFragmentToRequestDetailsFragment(
    val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_requestsFragment_to_requestDetailsFragment

    /**
     * A new Bundle is built on each access, so changes a caller makes to one result never reach
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "id" has to match the destination's declared argument name, or the destination
        // will not find the value.
        result.putString("id", this.id)
        return result
      }
  }

  /**
   * Carries the whole filter object to the filter screen, so the screen there starts from the
   * filter currently applied.
   */
  private data class ActionRequestsFragmentToRequestFilterFragment(
    val filter: LoadRequestsFilter
  ) : NavDirections {
    override val actionId: Int = R.id.action_requestsFragment_to_requestFilterFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the class LoadRequestsFilter rather than on the instance, so every
        // call takes the same branch. Parcelable is tried first, so a type that implements both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoadRequestsFilter::class.java)) {
          result.putParcelable("filter", this.filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoadRequestsFilter::class.java)) {
          result.putSerializable("filter", this.filter as Serializable)
        } else {
          // This is only thrown when `arguments` is read, usually during navigation, not when the
          // directions object is created.
          throw UnsupportedOperationException(LoadRequestsFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Uses the same "id" key as the request-details action, but a different action id, so the
   * destination is chosen only by actionId.
   */
  private data class ActionRequestsFragmentToJournalEditingDetailsFragment(
    val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_requestsFragment_to_journalEditingDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    /**
     * The declared return type is NavDirections, so callers never see the private data class and
     * cannot build one with a different action id.
     */
    fun actionRequestsFragmentToRequestDetailsFragment(id: String): NavDirections =
        ActionRequestsFragmentToRequestDetailsFragment(id)

    fun actionRequestsFragmentToRequestFilterFragment(filter: LoadRequestsFilter): NavDirections =
        ActionRequestsFragmentToRequestFilterFragment(filter)

    fun actionRequestsFragmentToJournalEditingDetailsFragment(id: String): NavDirections =
        ActionRequestsFragmentToJournalEditingDetailsFragment(id)

    /**
     * The null default passes straight through, so leaving the argument out equals passing null
     * explicitly.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        RequestsNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections = RequestsNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = RequestsNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null and is forwarded as is; any handling of null happens inside
     * RequestsNavDirections.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
        RequestsNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        RequestsNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections = RequestsNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        RequestsNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        RequestsNavDirections.actionGlobalConstructionFragment()

    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?):
        NavDirections = RequestsNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        RequestsNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        RequestsNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so callers that pass only a child get the card-record
     * variant.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?,
        isCardRecord: Boolean = true): NavDirections =
        RequestsNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        RequestsNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections = RequestsNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        RequestsNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    /**
     * Takes the nested UserModel.ShortSchoolInfo type and forwards it untouched.
     */
    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        RequestsNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = RequestsNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = RequestsNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = RequestsNavDirections.actionGlobalAuthNav()

    /**
     * The name ends in 6 and is used as it stands; it forwards email and token in that order.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        RequestsNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        RequestsNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        RequestsNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        RequestsNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
        RequestsNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * The three arguments are forwarded in the same order: region, city, then the school response
     * object.
     */
    fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
        selectedSchool: SchoolResponse): NavDirections =
        RequestsNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        RequestsNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections = RequestsNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        RequestsNavDirections.actionGlobalSendTeacherRequestGraph()

    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        RequestsNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        RequestsNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        RequestsNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * Passes one SelectSubjectsArgs object rather than separate fields, so the subject selection
     * takes its whole input from that object.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
        RequestsNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections = RequestsNavDirections.actionGlobalWelcomeFragment()

    /**
     * Forwards a KitRole unchanged; which fragment it leads to is set in RequestsNavDirections.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        RequestsNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        RequestsNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
