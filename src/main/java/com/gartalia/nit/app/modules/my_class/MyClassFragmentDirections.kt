/*
 * Builds the navigation actions that leave the my-class screen. Two private action classes carry a
 * ClassDataModel and put it into a Bundle under the key "selectedClass" when their arguments are
 * read. The companion object is the only entry point: it returns these two actions and forwards
 * every global action unchanged to MainNavDirections. Each function returns the NavDirections
 * interface, so callers never see the concrete classes. The Parcelable or Serializable choice is
 * made when the arguments are read, not when the action is built.
 */
package com.gartalia.nit.app.modules.my_class

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor blocks creating instances, so the companion functions are the only way
 * to get an action.
 */
class MyClassFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their selectedClass values are equal, and a
   * null class is allowed here.
   */
  private data class ActionMyClassFragmentToClassScheduleFragment(
    public val selectedClass: ClassDataModel?
  ) : NavDirections {
    /**
     * The resource id names the graph action that the navigator looks up, so it must match an
     * action declared for this screen.
     */
    public override val actionId: Int = R.id.action_myClassFragment_to_classScheduleFragment

    /**
     * Each read builds a new Bundle, so changes made to one returned Bundle do not reach later
     * reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // The test runs on the declared ClassDataModel type, not on the instance, and Parcelable
        // is checked first, so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          // A null selectedClass passes the nullable cast and is stored as a null value under the
          // key, which the receiving screen has to handle.
          result.putParcelable("selectedClass", this.selectedClass as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          result.putSerializable("selectedClass", this.selectedClass as Serializable?)
        } else {
          // The failure appears only when arguments are read during navigation, not when the
          // action object is created.
          throw UnsupportedOperationException(ClassDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same packing as the schedule action, but selectedClass is non-null, so the study-materials
   * screen always receives a class.
   */
  private data class ActionMyClassFragmentToStudyMaterialsFragment(
    public val selectedClass: ClassDataModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_myClassFragment_to_studyMaterialsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          // The non-null cast cannot meet null here, because the property type already rules it
          // out.
          result.putParcelable("selectedClass", this.selectedClass as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          result.putSerializable("selectedClass", this.selectedClass as Serializable)
        } else {
          throw UnsupportedOperationException(ClassDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Besides the two local actions, every function forwards its arguments unchanged to the
   * same-named MainNavDirections function, so the two classes have to stay in step.
   */
  public companion object {
    /**
     * Passing null is accepted and yields a Bundle holding a null "selectedClass".
     */
    public fun actionMyClassFragmentToClassScheduleFragment(selectedClass: ClassDataModel?):
        NavDirections = ActionMyClassFragmentToClassScheduleFragment(selectedClass)

    public fun actionMyClassFragmentToStudyMaterialsFragment(selectedClass: ClassDataModel):
        NavDirections = ActionMyClassFragmentToStudyMaterialsFragment(selectedClass)

    /**
     * With no argument, userFullName defaults to null before it is forwarded.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MainNavDirections.actionGlobalOtherFragment()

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

    /**
     * This global form takes the same nullable argument as the local schedule action, but it is
     * built by MainNavDirections rather than by the class above.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    public fun
        /**
         * isCardRecord defaults to true, so callers pass false only to open the other mode of the
         * same destination.
         */
        actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean = true):
        NavDirections = MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        MainNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public fun
        actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    public fun
        actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public fun
        actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun
        actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
        MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    public fun
        /**
         * All three selections are forwarded in order, so a school screen opens with region and
         * city already chosen.
         */
        actionGlobalSelectSchoolFragment(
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

    public fun
        actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    public fun
        actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
        MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * The role is forwarded as given, and no check is made here.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
