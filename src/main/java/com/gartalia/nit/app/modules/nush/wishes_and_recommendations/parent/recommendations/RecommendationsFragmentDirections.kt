/*
 * Builds NavDirections objects for leaving the recommendations screen. One action, to the
 * write-wish destination, is defined here. Its private data class packs an optional
 * NushAchievementWish under "wish" and a required UserModel under "kid" into a Bundle each time
 * arguments is read. Every other companion function forwards its parameters unchanged to the
 * matching MainNavDirections function and returns that result, so those actions take their ids and
 * arguments from there.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.parent.recommendations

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
 * The private constructor leaves the companion object as the only way to use this class.
 */
class RecommendationsFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with equal wish and kid compare equal.
   */
  private data class ActionRecommendationsFragmentToWriteWishFragment(
    val wish: NushAchievementWish?,
    val kid: UserModel
  ) : NavDirections {
    /**
     * This is the id that NavController.navigate uses for this action, taken from the R resources.
     */
    override val actionId: Int = R.id.action_recommendationsFragment_to_writeWishFragment

    /**
     * The suppression is for the casts to Parcelable or Serializable. Each cast runs only after
     * the matching isAssignableFrom check.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to a returned Bundle do not
        // affect later reads.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
          // The nullable cast lets a null wish be written as a null entry under "wish" instead of
          // failing.
          result.putParcelable("wish", this.wish as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
          result.putSerializable("wish", this.wish as Serializable?)
        } else {
          throw UnsupportedOperationException(NushAchievementWish::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike wish, kid is non-null, so it is cast without a nullable type. The same
        // Parcelable-before-Serializable order applies.
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putParcelable("kid", this.kid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putSerializable("kid", this.kid as Serializable)
        } else {
          // If this branch is reached for either type, every read of arguments throws.
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the private class as the NavDirections interface, so callers see only actionId and
     * arguments.
     */
    fun actionRecommendationsFragmentToWriteWishFragment(wish: NushAchievementWish?, kid: UserModel): NavDirections =
        ActionRecommendationsFragmentToWriteWishFragment(wish, kid)

    /**
     * Omitting userFullName passes null to the global action.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections = MainNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

    fun actionGlobalClassSelectionFragment(
        preDefinedClass: ChatClassModel? = null): NavDirections = 
        MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Here userFullName may be null but has no default, so callers must pass it explicitly.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections = MainNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        MainNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        MainNavDirections.actionGlobalConstructionFragment()

    /**
     * selectedClass is nullable here, but the study materials action below requires a non-null
     * ClassDataModel.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?):
        NavDirections = MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(
      userId: String,
      userFullName: String
    ): NavDirections = MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true when callers pass only the child.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections = MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections = 
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * email and token are passed through in the given order. Both are String, so the types would
     * not catch the two being swapped.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections = 
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * The region and city strings are forwarded in the same order, together with the chosen
     * SchoolResponse.
     */
    fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        MainNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections = MainNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainNavDirections.actionGlobalSendTeacherRequestGraph()

    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections = 
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections = 
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections = 
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The SelectSubjectsArgs object is passed as one argument rather than split into fields.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections = 
        MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections = MainNavDirections.actionGlobalWelcomeFragment()

    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections = 
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
