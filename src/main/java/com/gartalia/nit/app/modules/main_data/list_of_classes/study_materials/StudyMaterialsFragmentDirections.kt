/*
 * Builds NavDirections for the navigation that starts at the study materials screen. One local
 * action leads to the material details screen and carries a material id in its arguments Bundle.
 * The other functions hand their parameters straight to MainNavDirections and return its result,
 * so global actions can be reached through this class. The private constructor leaves the
 * companion functions as the only entry point, and their results go to a NavController.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.study_materials

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gartalia.nit.MainNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The constructor is private, so this class is never instantiated and only its companion functions
 * are called.
 */
class StudyMaterialsFragmentDirections private constructor() {
  /**
   * Kept private, so callers only ever hold it as a NavDirections. As a data class, two actions
   * with the same id compare equal.
   */
  private data class ActionStudyMaterialsFragmentToStudyMaterialDetailsFragment(
    val studyMaterialDetailsId: String
  ) : NavDirections {
    /**
     * The navigation graph maps this resource id to the details destination.
     */
    override val actionId: Int = R.id.action_studyMaterialsFragment_to_studyMaterialDetailsFragment

    /**
     * Each read builds a new Bundle, so changing one returned Bundle has no effect on later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The details screen has to read its argument under this same key,
        // "studyMaterialDetailsId".
        result.putString("studyMaterialDetailsId", this.studyMaterialDetailsId)
        return result
      }
  }

  companion object {
    /**
     * Its return type is the NavDirections interface, which keeps the private data class out of
     * callers' hands.
     */
    fun actionStudyMaterialsFragmentToStudyMaterialDetailsFragment(studyMaterialDetailsId: String):
        NavDirections = ActionStudyMaterialsFragmentToStudyMaterialDetailsFragment(studyMaterialDetailsId)

    /**
     * userFullName defaults to null, so a call with no arguments passes null on.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null) =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment() = MainNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment() = MainNavDirections.actionGlobalOtherFragment()

    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null) =
        MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * This function declares no default for userFullName, unlike actionGlobalDiaryFragment, so
     * callers must pass a value, even if that value is null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?) =
        MainNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment() = MainNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment() = MainNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment() = MainNavDirections.actionGlobalConstructionFragment()

    /**
     * The class schedule action accepts a null class. The study materials action below does not,
     * which matches StudyMaterialsFragmentArgs rejecting null.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?) =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel) =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String) =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true here, so callers pass it only to select false.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean
    = true) = MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?) =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment() = MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String) =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo) =
        MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav() = MainNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment() = MainNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav() = MainNavDirections.actionGlobalAuthNav()

    /**
     * email and token are both Strings, so swapping them still compiles. The order must match the
     * parameter list.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String) =
        MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String) =
        MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment() =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String) =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String) =
        MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * The school is passed as the network SchoolResponse object, alongside the region and city
     * strings.
     */
    fun actionGlobalSelectSchoolFragment(
        selectedRegion: String,
        selectedCity: String,
        selectedSchool: SchoolResponse
    ) = MainNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
    selectedSchool)

    fun actionGlobalCreateChildFragment() = MainNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment() = MainNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph() =
        MainNavDirections.actionGlobalSendTeacherRequestGraph()

    fun actionGlobalWebViewFragment(url: String, title: String) =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment() =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String) =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs) =
        MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment() = MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole value is forwarded unchanged to MainNavDirections.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole) =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * Takes no arguments, so the quiz action carries nothing beyond what MainNavDirections
     * supplies.
     */
    fun actionGlobalBestTeacherQuizFragment() =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
