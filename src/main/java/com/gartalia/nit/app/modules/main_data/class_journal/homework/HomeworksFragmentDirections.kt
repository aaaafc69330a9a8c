/*
 * Builds the NavDirections that the homeworks screen hands to the Navigation component. Only the
 * move to the homework check screen is built here, as a private data class that packs the chosen
 * homework model and the teacher id into a Bundle. Every other factory in the companion passes its
 * arguments unchanged to HomeworkCheckNavDirections and returns what that builds. Callers reach
 * all of these through the companion, since the outer class has no public constructor.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.homework

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartalia.nit.HomeworkCheckNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.school.HomeWorkImplementationModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor blocks instances from outside, so the companion functions are the entry
 * points.
 */
class HomeworksFragmentDirections private constructor() {
  /**
   * Being a data class gives equals and hashCode over both fields, so two directions built from an
   * equal homework and teacher id compare equal.
   */
  private data class ActionHomeworksFragmentToHomeworkCheckFragment(
    val chousenHomeWork: HomeWorkImplementationModel,
    val teacherId: String
  ) : NavDirections {
    /**
     * The action id is fixed, and the navigation graph in use decides which destination it leads
     * to.
     */
    override val actionId: Int = R.id.action_homeworksFragment_to_homeworkCheckFragment

    /**
     * This getter has no backing field, so each read builds a fresh Bundle, and changes to one
     * returned Bundle never show up in a later read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, not on the runtime object. Parcelable is tried first,
        // so a model that implements both interfaces goes through putParcelable, and the
        // Serializable branch runs only when Parcelable does not apply.
        if (Parcelable::class.java.isAssignableFrom(HomeWorkImplementationModel::class.java)) {
          result.putParcelable("chousenHomeWork", this.chousenHomeWork as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomeWorkImplementationModel::class.java)) {
          result.putSerializable("chousenHomeWork", this.chousenHomeWork as Serializable)
        } else {
          // This only fires when arguments is read at navigation time, not when the
          // directions object is built. So a model lacking both interfaces still gets past the
          // factory call.
          throw UnsupportedOperationException(HomeWorkImplementationModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This line is reached only when one of the model branches above stored the homework
        // without throwing, so a returned Bundle always holds both values.
        result.putString("teacherId ", this.teacherId)
        return result
      }
  }

  companion object {
    /**
     * This is the only factory here that builds its own NavDirections. The model's type is not
     * checked at this point, only later when arguments is read.
     */
    fun actionHomeworksFragmentToHomeworkCheckFragment(chousenHomeWork:
        HomeWorkImplementationModel, teacherId: String): NavDirections =
        ActionHomeworksFragmentToHomeworkCheckFragment(chousenHomeWork, teacherId)

    /**
     * With the defaults, a call with no arguments passes a null classData and readOnly false.
     */
    fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null, readOnly: Boolean =
        false): NavDirections =
        HomeworkCheckNavDirections.actionGlobalClassJournalFragment(classData, readOnly)

    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        HomeworkCheckNavDirections.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalOtherFragment()

    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections
        = HomeworkCheckNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * userFullName may be null but has no default, so every caller must pass it explicitly, even
     * as null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        HomeworkCheckNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalConstructionFragment()

    /**
     * The same rule applies here: a null class is allowed but must be written out at the call
     * site.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        HomeworkCheckNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        HomeworkCheckNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        HomeworkCheckNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, while selectedChild has no default and must always be given.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections =
        HomeworkCheckNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    /**
     * A nullable child with no default is forwarded as it is.
     */
    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        HomeworkCheckNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        HomeworkCheckNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    /**
     * Takes the nested ShortSchoolInfo type from UserModel and passes it through whole.
     */
    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections =
        HomeworkCheckNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = HomeworkCheckNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = HomeworkCheckNavDirections.actionGlobalAuthNav()

    /**
     * email and token are forwarded in this order. Because both are Strings, the compiler cannot
     * catch them being swapped at a call site.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        HomeworkCheckNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String): NavDirections
        = HomeworkCheckNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        HomeworkCheckNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections
        = HomeworkCheckNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * The three values are passed on in the same order they are received.
     */
    fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections =
        HomeworkCheckNavDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalSendTeacherRequestGraph()

    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        HomeworkCheckNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        HomeworkCheckNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The subject selection state travels as a single SelectSubjectsArgs object and is not split
     * into separate arguments.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections
        = HomeworkCheckNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole value is forwarded as received, with no check here.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        HomeworkCheckNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        HomeworkCheckNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
