/*
 * Builds the navigation requests the safeguard quiz screen can issue, each pairing an action id
 * with the Bundle of arguments the target screen receives. Two private data classes cover the
 * quiz's own outcomes: one carries the question list to the failed screen and one carries the
 * result model to the passed screen. The companion object is the only entry point. Its first two
 * factories wrap values in those classes, and every other factory passes its arguments unchanged
 * to MainNavDirections for actions shared across the whole graph. Nothing is shared between calls,
 * and each call returns a new object.
 */
package com.gartalia.nit.app.modules.courses.safeguard_course.quiz

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.course.CourseQuizResultModel
import com.gartalia.nit.domain.model.course.QuizQuestionAnswerModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers reach every action through the companion,
 * as in SafeguardQuizFragmentDirections.actionSafeguardQuizFragmentToQuizPassedFragment(result).
 */
class SafeguardQuizFragmentDirections private constructor() {
  /**
   * Request for the failed screen. It keeps the questions array exactly as the factory received
   * it, and reads it only when arguments is built.
   */
  private data class ActionSafeguardQuizFragmentToQuizFailedFragment(
    public val questions: Array<QuizQuestionAnswerModel>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_safeguardQuizFragment_to_quizFailedFragment

    /**
     * The unchecked cast holds only if the array's runtime element type is Parcelable. If
     * QuizQuestionAnswerModel is not Parcelable, the cast throws ClassCastException when arguments
     * is read, not when the object is created.
     */
    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
        get() {
            // The getter builds a new Bundle on each read, so changes a caller makes to one
            // returned Bundle do not reach later reads.
            val result = Bundle()
            // The key "questions" is the name under which the destination screen looks up the
            // array. Changing it here without changing it on the receiving side leaves that
            // argument missing.
            result.putParcelableArray("questions", this.questions as Array<out Parcelable>)
            return result
        }
  }

  /**
   * Request for the passed screen, carrying one result model under the key "result".
   */
  private data class ActionSafeguardQuizFragmentToQuizPassedFragment(
    public val result: CourseQuizResultModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_safeguardQuizFragment_to_quizPassedFragment

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test runs on the declared class, not on the value, so every instance takes the
            // same branch. Parcelable is checked first, so a type that implements both Parcelable
            // and Serializable is stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(CourseQuizResultModel::class.java)) {
                result.putParcelable("result", this.result as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CourseQuizResultModel::class.java)) {
                result.putSerializable("result", this.result as Serializable)
            } else {
                // When the model is neither Parcelable nor Serializable, the failure appears only
                // when navigation reads arguments. Building the request itself still succeeds.
                throw UnsupportedOperationException(CourseQuizResultModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
  }

  /**
   * Factory methods for all actions available from the quiz screen. They return the NavDirections
   * interface, so callers never see the private classes.
   */
  public companion object {
    /**
     * Used when the quiz ends in failure. The array is handed to the request without a copy.
     */
    public fun actionSafeguardQuizFragmentToQuizFailedFragment(questions: Array<QuizQuestionAnswerModel>): NavDirections =
        ActionSafeguardQuizFragmentToQuizFailedFragment(questions)

    public fun actionSafeguardQuizFragmentToQuizPassedFragment(result: CourseQuizResultModel): NavDirections =
        ActionSafeguardQuizFragmentToQuizPassedFragment(result)

    /**
     * userFullName defaults to null, so callers may leave it out. A call with no arguments
     * forwards null.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName = userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MainNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, which forwards a selection screen with no class chosen in
     * advance.
     */
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike the diary action, this nullable name has no default, so callers must pass it, even if
     * only as null.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainNavDirections.actionGlobalMyClassFragment(userFullName = userFullName)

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
     * isCardRecord defaults to true. Passing false opens the same destination with that flag
     * cleared.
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

    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * The method keeps the same name, Fragment6 suffix included, as the MainNavDirections method
     * it calls.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * All three selections are forwarded together. The chosen school travels as a SchoolResponse,
     * not as a plain string.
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
     * The subject selection state goes forward as a single SelectSubjectsArgs object, not as
     * separate values.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole value picks which role the redirect screen receives.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * A global action with no arguments. Like every global factory here, it leaves the Bundle
     * contents to MainNavDirections.
     */
    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
