/*
 * Builds the NavDirections objects used to leave the class leader wishes-and-recommendations main
 * screen. Two private data classes hold local action ids and turn their fields into a Bundle each
 * time their arguments are read. Companion functions are the only way to create them, because both
 * classes are private. The other companion functions forward to MainNavDirections for global
 * actions and return its result unchanged. A caller passes the returned object to a
 * NavController's navigate, and the target screen reads the Bundle by the same string keys.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.class_leader.wishes_and_recommendations_main

import android.annotation.SuppressLint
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
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementWish
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so callers reach everything
 * through the companion object.
 */
public class ClassLeaderWishesAndRecommendationsMainFragmentDirections private constructor() {
  /**
   * As a data class, equality and hashCode come from studentId, classId and recommendation. Two
   * directions built with the same values compare equal.
   */
  private data class ActionClassLeaderWishesAndRecommendationsMainFragmentToWriteRecommendationFragment(
    public val studentId: String,
    public val classId: String,
    public val recommendation: NushAchievementWish?
  ) : NavDirections {
    /**
     * The action id is a resource id, so navigate resolves the destination through this action in
     * the navigation graph.
     */
    public override val actionId: Int =
        R.id.action_classLeaderWishesAndRecommendationsMainFragment_to_writeRecommendationFragment

    /**
     * The getter runs on every read and builds a new Bundle each time. Changing one returned
     * Bundle does not change later reads.
     */
    public override val arguments: Bundle
      /**
       * The annotation only silences a lint check and has no effect at runtime.
       */
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("studentId", this.studentId)
        result.putString("classId", this.classId)
        // The check runs on the declared class, not on the value. A null recommendation still
        // takes one of these branches and is stored as a null entry under "recommendation".
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
          result.putParcelable("recommendation", this.recommendation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
          result.putSerializable("recommendation", this.recommendation as Serializable?)
        } else {
          // If neither branch matches, the exception is thrown whenever arguments is read, even
          // when recommendation is null. The failure shows up at navigation time, not when the
          // directions object is built.
          throw UnsupportedOperationException(NushAchievementWish::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This action carries only the class id, stored under the same "classId" key the
   * write-recommendation action uses.
   */
  private data class ActionClassLeaderWishesAndRecommendationsMainFragmentToParentsAcquaintanceFragment(
    public val classId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_classLeaderWishesAndRecommendationsMainFragment_to_parentsAcquaintanceFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // Each read of arguments gives a fresh single-entry Bundle.
        val result = Bundle()
        result.putString("classId", this.classId)
        return result
      }
  }

  public companion object {
    /**
     * recommendation has no default, so callers must pass null explicitly when they have no wish
     * object. Null is still written into the Bundle as shown above.
     */
    public fun actionClassLeaderWishesAndRecommendationsMainFragmentToWriteRecommendationFragment(
      studentId: String,
      classId: String,
      recommendation: NushAchievementWish?,
    ): NavDirections =
        ActionClassLeaderWishesAndRecommendationsMainFragmentToWriteRecommendationFragment(studentId,
        classId, recommendation)

    public fun actionClassLeaderWishesAndRecommendationsMainFragmentToParentsAcquaintanceFragment(classId: String): NavDirections =
        ActionClassLeaderWishesAndRecommendationsMainFragmentToParentsAcquaintanceFragment(classId)

    /**
     * From here on, each function delegates to MainNavDirections with the same parameters.
     * Defaults declared here apply before delegation, so calling with no argument passes a null
     * userFullName.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MainNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike the diary action, userFullName has no default here, so every caller must supply a
     * value or null.
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections = MainNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        MainNavDirections.actionGlobalConstructionFragment()

    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    /**
     * selectedClass is non-null here, while the schedule action above accepts null.
     */
    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true. For example, actionGlobalGeneralCardRecordFragment(child)
     * forwards (child, true).
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean
        = true): NavDirections = MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    /**
     * The school value is forwarded as-is, and MainNavDirections decides how it is put into the
     * Bundle.
     */
    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * The email and token pair is passed in the same order to MainNavDirections. Swapping the
     * arguments would not be caught, because both are String.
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
        NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * All three values are required. selectedSchool is a network response object, not a domain
     * model.
     */
    public fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse,
    ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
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
     * One SelectSubjectsArgs object carries the subject selection instead of separate parameters.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections = MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * kitRole is required, and there is no default for it.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * Like the other argument-free global actions, this returns whatever MainNavDirections builds,
     * with no local state.
     */
    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
