/*
 * Builds navigation actions (NavDirections) for the app's global destinations, so callers can
 * navigate without knowing the action ids or argument keys. Every factory except the class journal
 * one passes its arguments unchanged to MainNavDirections and returns that result. The class
 * journal factory instead builds a local private action type, which carries the action id and
 * packs its two arguments into a Bundle. The object holds no state, so the factories can be called
 * in any order and as often as needed.
 */
package com.gartalia.nit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor stops anyone from creating an instance, so the companion object is the
 * only way in and callers write MainDataNavDirections.actionGlobalX(...).
 */
class MainDataNavDirections private constructor() {

  public companion object {
    /**
     * userFullName defaults to null, so actionGlobalDiaryFragment() with no arguments forwards
     * null to MainNavDirections.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MainNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, so calling this with no arguments forwards a null class to
     * the shared factory.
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
     * isCardRecord defaults to true, so actionGlobalGeneralCardRecordFragment(child) is the same
     * as passing (child, true).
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

    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections
        = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        MainNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * email and token are both Strings and are forwarded in that order, so a caller who swaps them
     * still compiles but sends each value in the other's place.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String, ): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * All three values are forwarded positionally as region, city, school; the school is a
     * response object, while region and city are plain Strings.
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

    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MainNavDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()

    /**
     * This factory does not delegate to MainNavDirections; it returns the local action type below.
     * With no arguments it yields classData = null and readOnly = false.
     */
    public fun actionGlobalClassJournalFragment(
      classData: ClassDataModel? = null,
      readOnly: Boolean = false,
    ): NavDirections = ActionGlobalClassJournalFragment(classData, readOnly)
  }

  /**
   * As a data class it compares equal to another instance with the same classData and readOnly, so
   * two journal actions built from the same inputs are interchangeable.
   */
  private data class ActionGlobalClassJournalFragment(
    public val classData: ClassDataModel? = null,
    public val readOnly: Boolean = false,
  ) : NavDirections {
    /**
     * Fixed for every instance; the navigation controller looks up the destination by this id,
     * whatever the arguments are.
     */
    public override val actionId: Int = R.id.action_global_classJournalFragment

    /**
     * The getter builds a new Bundle on each read, so changing the returned Bundle does not affect
     * later reads or the stored fields.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Which put method is used depends on what ClassDataModel implements, checked at runtime.
        // Parcelable is tested first, so a model that implements both is stored with
        // putParcelable; a null classData is stored as a null value under "classData".
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          result.putParcelable("classData", this.classData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          // If ClassDataModel implements neither interface, no "classData" entry is written, and
          // the Bundle holds only "readOnly".
          result.putSerializable("classData", this.classData as Serializable?)
        }
        // Always written, so the Bundle carries "readOnly", false by default, even when classData
        // is skipped.
        result.putBoolean("readOnly", this.readOnly)
        return result
      }
  }
}
