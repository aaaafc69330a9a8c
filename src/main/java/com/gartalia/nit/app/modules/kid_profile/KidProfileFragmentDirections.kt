/*
 * Builds NavDirections for leaving the kid profile destination. One local action leads to editing
 * and carries no arguments. Another leads to connecting a child to a school and packs a UserModel
 * into a Bundle. The remaining global actions forward to MyKidsNavDirections. Callers hand the
 * returned object to a NavController, which reads actionId and arguments from it. Only the
 * school-connection action packs its own arguments, and it does so each time arguments is read
 * rather than when the object is built. A UserModel that is neither Parcelable nor Serializable
 * therefore fails at navigation time.
 */
package com.gartalia.nit.app.modules.kid_profile

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartalia.nit.MyKidsNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

import java.io.Serializable

class KidProfileFragmentDirections private constructor() {
  /**
   * This is a private data class, so callers see only NavDirections. Its equality and hashCode
   * come from child, so two instances built for equal children compare equal.
   */
  private data class ActionKidProfileFragmentToConnectChildToSchoolFragment(
    public val child: UserModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_kidProfileFragment_to_connectChildToSchoolFragment

    /**
     * The Bundle is recomputed on each read. The destination must read the value back under the
     * same "child" key and with the same type.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check uses the declared UserModel class, not the runtime object, so the branch is
        // fixed for the type. Parcelable wins if UserModel implements both interfaces, and
        // Serializable is used only otherwise.
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putParcelable("child", this.child as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putSerializable("child", this.child as Serializable)
        } else {
          // The exception is thrown from the getter, so construction succeeds and the failure
          // surfaces only when the NavController reads arguments during navigate.
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Carries no arguments, so the edit destination receives an empty Bundle.
     */
    public fun actionKidProfileFragmentToEditKidProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_kidProfileFragment_to_editKidProfileFragment)

    public
        /**
         * Here the child is required and non-null, unlike the nullable UserModel parameters of the
         * global actions below.
         */
        fun actionKidProfileFragmentToConnectChildToSchoolFragment(child: UserModel): NavDirections
        = ActionKidProfileFragmentToConnectChildToSchoolFragment(child)

    public fun actionGlobalSchoolFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalSchoolFragment()

    public
        /**
         * Defaults such as this null are applied here and then passed on explicitly, so the
         * defaults in MyKidsNavDirections are never used through this class.
         */
        fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MyKidsNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalOtherFragment()

    public
        fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MyKidsNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike in actionGlobalDiaryFragment, userFullName has no default here, so callers must pass
     * it even when it is null.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MyKidsNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalConstructionFragment()

    public
        fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MyKidsNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public
        fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MyKidsNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * This function takes userId and userFullName, whereas the function of the same name in
     * PasswordChangedFragmentDirections takes no arguments. Each one forwards to its own
     * directions class.
     */
    public
        fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MyKidsNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    public
        fun
        /**
         * isCardRecord defaults to true and selectedChild may be null; both are forwarded exactly
         * as given.
         */
        actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?,
        isCardRecord: Boolean = true): NavDirections =
        MyKidsNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MyKidsNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalProfileFragment()

    public
        fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MyKidsNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public
        fun
        actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = MyKidsNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    /**
     * From here on, the global actions mirror those of PasswordChangedFragmentDirections but
     * forward to MyKidsNavDirections. The same call can therefore resolve through a different
     * directions class depending on which class the caller uses.
     */
    public fun actionGlobalMainNav(): NavDirections = MyKidsNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MyKidsNavDirections.actionGlobalAuthNav()

    public
        fun
        /**
         * email and token are both Strings and are passed positionally, so the compiler does not
         * check their order at the call site.
         */
        actionGlobalChangeForgottenPasswordFragment6(email: String,
        token: String): NavDirections =
        MyKidsNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public
        fun
        actionGlobalEmailVerifiedSuccessfullyFragment(email: String,
        token: String): NavDirections =
        MyKidsNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MyKidsNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public
        fun
        actionGlobalSelectCityFragment(selectedRegion: String,
        selectedCity: String): NavDirections =
        MyKidsNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    public
        fun
        actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
        selectedSchool: SchoolResponse): NavDirections =
        MyKidsNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
            selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MyKidsNavDirections.actionGlobalSendTeacherRequestGraph()

    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MyKidsNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MyKidsNavDirections.actionGlobalPasswordSetupFragment(email, token)

    public
        fun
        actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MyKidsNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs
        )

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalWelcomeFragment()

    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MyKidsNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
