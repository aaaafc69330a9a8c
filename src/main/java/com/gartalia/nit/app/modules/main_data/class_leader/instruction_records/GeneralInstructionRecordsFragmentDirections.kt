/*
 * Builds navigation targets for the general instruction records screen. The screen's one local
 * action opens discourse journal details and carries a journal plus a class id. Every other
 * companion factory forwards its arguments unchanged to MainDataNavDirections. The local action is
 * a private data class implementing NavDirections. Its arguments getter packs the journal into a
 * Bundle as Parcelable or Serializable, decided at runtime from the DiscourseJournal class, and
 * stores classId as a string. Callers only see the NavDirections returned by the companion factory
 * and hand it to a navigation controller.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.gartalia.nit.MainDataNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.school.DiscourseJournal
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

import java.io.Serializable

/**
 * The private constructor keeps all access through the companion; the class itself carries no
 * state.
 */
class GeneralInstructionRecordsFragmentDirections private constructor() {
  /**
   * Being a data class gives equals and hashCode over jounal and classId, so two actions built
   * from equal arguments compare equal. Being private means the concrete type never leaks; the
   * factory below returns it only as NavDirections.
   */
  private data class
      ActionGeneralInstructionRecordsFragmentToDiscourseJournalDetailsFragment(
    val jounal: DiscourseJournal,
    val classId: String,
  ) : NavDirections {
    // Fixed resource id that tells the navigation controller which graph action to follow; it is
    // the same for every instance regardless of arguments.
    override val actionId: Int = R.id.action_generalInstructionRecordsFragment_to_discourseJournalDetailsFragment

    // The getter builds a fresh Bundle on each access rather than caching one, so mutating a
    // returned bundle does not affect later reads.
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parcelable check comes first, so a journal type implementing both interfaces is
        // stored with putParcelable. Only a type that implements neither reaches the throw. For
        // example, if DiscourseJournal is Parcelable, the bundle ends up as {"jounal":
        // <parcelable>, "classId": <string>}.
        if (Parcelable::class.java.isAssignableFrom(DiscourseJournal::class.java)) {
          result.putParcelable("jounal", this.jounal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscourseJournal::class.java)) {
          result.putSerializable("jounal", this.jounal as Serializable)
        } else {
          // The failure surfaces when arguments is read, typically at navigation time, not when
          // the action is constructed by the factory.
          throw UnsupportedOperationException(DiscourseJournal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // classId is non-null by type, so it is always stored under the key "classId"; for
        // example, classId "7A" yields getString("classId") == "7A".
        result.putString("classId", this.classId)
        return result
      }
  }

  companion object {
    /**
     * The only factory that yields this file's local action; both parameters are required and
     * non-null, and the result is typed as the NavDirections interface.
     */
    fun actionGeneralInstructionRecordsFragmentToDiscourseJournalDetailsFragment(
      jounal: DiscourseJournal,
      classId: String,
    ): NavDirections =
        ActionGeneralInstructionRecordsFragmentToDiscourseJournalDetailsFragment(jounal, classId)

    /**
     * With no arguments this forwards classData = null and readOnly = false to the shared factory.
     */
    fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null, readOnly: Boolean =
        false): NavDirections =
        MainDataNavDirections.actionGlobalClassJournalFragment(classData, readOnly)

    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainDataNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = MainDataNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, so the class selection screen can be opened with nothing
     * preselected.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections
        = MainDataNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * userFullName is nullable but has no default, so callers must pass it explicitly.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainDataNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections = MainDataNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        MainDataNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        MainDataNavDirections.actionGlobalConstructionFragment()

    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainDataNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainDataNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainDataNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true when omitted; only selectedChild is required, and it may be
     * null.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections =
        MainDataNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainDataNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections =
        MainDataNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainDataNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections =
        MainDataNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = MainDataNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections =
        MainDataNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainDataNavDirections.actionGlobalAuthNav()

    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainDataNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainDataNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections
        = MainDataNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * Region, city and school are forwarded in that order, matching the preceding region and city
     * factories.
     */
    fun actionGlobalSelectSchoolFragment(
        selectedRegion: String,
        selectedCity: String,
        selectedSchool: SchoolResponse,
    ): NavDirections =
        MainDataNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections =
        MainDataNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainDataNavDirections.actionGlobalSendTeacherRequestGraph()

    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainDataNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainDataNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The subjects selection travels as a single SelectSubjectsArgs object.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections
        =
        MainDataNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        MainDataNavDirections.actionGlobalWelcomeFragment()

    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainDataNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * Like the other global factories here, this adds nothing beyond forwarding to
     * MainDataNavDirections.
     */
    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainDataNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
