/*
 * Builds the NavDirections values that move the app away from the class journal screen and carry
 * the data each destination needs. Each private data class pairs one fixed action id with the
 * values it holds. Its arguments getter packs those values into a Bundle under string keys that
 * the receiving screen must read with the same names. The outer class cannot be created, so
 * callers go through the companion object. Its functions either build one of these private
 * classes, return an ActionOnlyNavDirections when there is nothing to pass, or forward global
 * actions unchanged to MainDataNavDirections.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.MainDataNavDirections
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.StudyPlanEntityArgs
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.school.JournalPageModel.JournalDay
import com.gartalia.nit.domain.model.school.JournalPageModel.JournalStudent.StudentGrading
import com.gartalia.nit.domain.model.school.MarkData
import com.gartalia.nit.domain.model.school.StudyPlanModel.StudyPlanEntry
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserModel.ShortSchoolInfo
import com.gartalia.nit.framework.network.dto.request.CreateJournalColumnRequest
import com.gartalia.nit.framework.network.dto.request.CreateThematicJournalColumnRequest
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; every entry point is a companion
 * function that returns the NavDirections interface, so the action classes stay hidden.
 */
class ClassJournalFragmentDirections private constructor() {
  /**
   * Directions to the add-mark screen. The data class gives equals and hashCode over all four
   * values, so two requests with the same mark, grading, day and flag compare equal.
   */
  private data class ActionClassJournalFragmentToAddMarkFragment(
    val markData: MarkData,
    val gradingOptions: StudentGrading?,
    val journalDay: JournalDay?,
    val commentEdit: Boolean = false
  ) : NavDirections {
    /**
     * The action id is fixed per class rather than passed in, so the nav graph must define an
     * action with this id from the journal destination or navigation fails at run time.
     */
    override val actionId: Int = R.id.action_classJournalFragment_to_addMarkFragment

    /**
     * Each read builds and fills a fresh Bundle; nothing is cached, so two reads give two separate
     * Bundles with equal content.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put method is chosen by checking the declared type MarkData, not the runtime
        // instance, so the same branch runs on every call. Parcelable is tried first and wins if
        // the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(MarkData::class.java)) {
          result.putParcelable("markData", this.markData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarkData::class.java)) {
          result.putSerializable("markData", this.markData as Serializable)
        } else {
          // If MarkData implements neither interface, the failure appears only when arguments is
          // read during navigation, not when the directions object is built.
          throw UnsupportedOperationException(MarkData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(StudentGrading::class.java)) {
          // gradingOptions may be null; the nullable cast lets null through, so the Bundle holds
          // the key with a null value rather than omitting it.
          result.putParcelable("gradingOptions", this.gradingOptions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StudentGrading::class.java)) {
          result.putSerializable("gradingOptions", this.gradingOptions as Serializable?)
        } else {
          throw UnsupportedOperationException(StudentGrading::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Key order does not matter to Bundle lookups, so writing commentEdit before journalDay
        // has no effect on the receiver.
        result.putBoolean("commentEdit", this.commentEdit)
        if (Parcelable::class.java.isAssignableFrom(JournalDay::class.java)) {
          result.putParcelable("journalDay", this.journalDay as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(JournalDay::class.java)) {
          result.putSerializable("journalDay", this.journalDay as Serializable?)
        } else {
          throw UnsupportedOperationException(JournalDay::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same payload as the add-mark action minus commentEdit, so this Bundle has no commentEdit key
   * at all.
   */
  private data class ActionClassJournalFragmentToEditMarkFragment(
    val markData: MarkData,
    val gradingOptions: StudentGrading?,
    val journalDay: JournalDay?
  ) : NavDirections {
    override val actionId: Int = R.id.action_classJournalFragment_to_editMarkFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-then-Serializable choice and the same key names as the add-mark
        // action, so both target screens can read markData, gradingOptions and journalDay
        // identically.
        if (Parcelable::class.java.isAssignableFrom(MarkData::class.java)) {
          result.putParcelable("markData", this.markData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarkData::class.java)) {
          result.putSerializable("markData", this.markData as Serializable)
        } else {
          throw UnsupportedOperationException(MarkData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(StudentGrading::class.java)) {
          result.putParcelable("gradingOptions", this.gradingOptions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StudentGrading::class.java)) {
          result.putSerializable("gradingOptions", this.gradingOptions as Serializable?)
        } else {
          throw UnsupportedOperationException(StudentGrading::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(JournalDay::class.java)) {
          result.putParcelable("journalDay", this.journalDay as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(JournalDay::class.java)) {
          result.putSerializable("journalDay", this.journalDay as Serializable?)
        } else {
          throw UnsupportedOperationException(JournalDay::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries one non-null column request, stored under the single key columnData.
   */
  private data class ActionClassJournalFragmentToCreateColumnFragment(
    val columnData: CreateJournalColumnRequest
  ) : NavDirections {
    override val actionId: Int = R.id.action_classJournalFragment_to_createColumnFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast is non-nullable, matching the non-null constructor parameter; a
        // CreateJournalColumnRequest that is neither Parcelable nor Serializable makes this getter
        // throw.
        if (Parcelable::class.java.isAssignableFrom(CreateJournalColumnRequest::class.java)) {
          result.putParcelable("columnData", this.columnData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateJournalColumnRequest::class.java)) {
          result.putSerializable("columnData", this.columnData as Serializable)
        } else {
          throw UnsupportedOperationException(CreateJournalColumnRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries only details; the create screen receives no studyPlanEntry key, unlike the edit action
   * below.
   */
  private data class ActionClassJournalFragmentToCreateStudyPlanEntityFragment(
    val details: StudyPlanEntityArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_classJournalFragment_to_createStudyPlanEntityFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java)) {
          result.putParcelable("details", this.details as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java)) {
          result.putSerializable("details", this.details as Serializable)
        } else {
          throw UnsupportedOperationException(StudyPlanEntityArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Edit variant that carries both the existing entry and the shared details object, each checked
   * for Parcelable or Serializable on its own.
   */
  private data class ActionClassJournalFragmentToEditStudyPlanEntityFragment(
    val studyPlanEntry: StudyPlanEntry,
    val details: StudyPlanEntityArgs
  ) : NavDirections {
    override val actionId: Int = R.id.action_classJournalFragment_to_editStudyPlanEntityFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StudyPlanEntry::class.java)) {
          result.putParcelable("studyPlanEntry", this.studyPlanEntry as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StudyPlanEntry::class.java)) {
          result.putSerializable("studyPlanEntry", this.studyPlanEntry as Serializable)
        } else {
          throw UnsupportedOperationException(StudyPlanEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The details block is the same as in the create action, so both screens find details
        // under the same key.
        if (Parcelable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java)) {
          result.putParcelable("details", this.details as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java)) {
          result.putSerializable("details", this.details as Serializable)
        } else {
          throw UnsupportedOperationException(StudyPlanEntityArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * columnPosition is a plain Int and isEdit defaults to false, so a call that omits the flag
   * opens the thematic column screen in create mode.
   */
  private data class ActionClassJournalFragmentToCreateThematicColumnFragment(
    val thematicColumn: CreateThematicJournalColumnRequest,
    val columnPosition: Int,
    val isEdit: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_classJournalFragment_to_createThematicColumnFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreateThematicJournalColumnRequest::class.java)) {
          result.putParcelable("thematicColumn", this.thematicColumn as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateThematicJournalColumnRequest::class.java)) {
          result.putSerializable("thematicColumn", this.thematicColumn as Serializable)
        } else {
          throw UnsupportedOperationException(CreateThematicJournalColumnRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Primitive values go in with putBoolean and putInt, which need no interface check; for
        // example isEdit true and columnPosition 3 are stored as a boolean true and an int 3.
        result.putBoolean("isEdit", this.isEdit)
        result.putInt("columnPosition", this.columnPosition)
        return result
      }
  }

  /**
   * Unlike the mark actions, journalDay here is non-null, and every String argument is non-null
   * too, so the calculator always receives all seven keys.
   */
  private data class ActionClassJournalFragmentToAverageMarkCalculatorFragment(
    val semester: Int,
    val journalDay: JournalDay,
    val columnPosition: Int,
    val selectedClassId: String,
    val selectedSubjectName: String,
    val selectedSemesterId: String,
    val selectedGroupId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_classJournalFragment_to_averageMarkCalculatorFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // semester is stored as an Int under its own key, separate from selectedSemesterId, which
        // is a String.
        result.putInt("semester", this.semester)
        if (Parcelable::class.java.isAssignableFrom(JournalDay::class.java)) {
          // The non-null cast means a missing day cannot reach the Bundle; Kotlin rejects null at
          // the call site.
          result.putParcelable("journalDay", this.journalDay as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JournalDay::class.java)) {
          result.putSerializable("journalDay", this.journalDay as Serializable)
        } else {
          throw UnsupportedOperationException(JournalDay::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("columnPosition", this.columnPosition)
        // The four String values are written as given; an empty string is stored as is and is not
        // turned into a missing key.
        result.putString("selectedClassId", this.selectedClassId)
        result.putString("selectedSubjectName", this.selectedSubjectName)
        result.putString("selectedSemesterId", this.selectedSemesterId)
        result.putString("selectedGroupId", this.selectedGroupId)
        return result
      }
  }

  /**
   * Factory functions for every action available from this screen; each returns NavDirections for
   * NavController.navigate.
   */
  companion object {
    /**
     * commentEdit defaults to false here and in the data class, so callers that pass only three
     * arguments get a plain add, not a comment edit.
     */
    fun actionClassJournalFragmentToAddMarkFragment(
      markData: MarkData,
      gradingOptions: StudentGrading?,
      journalDay: JournalDay?,
      commentEdit: Boolean = false
    ): NavDirections = ActionClassJournalFragmentToAddMarkFragment(markData, gradingOptions,
        journalDay, commentEdit)

    /**
     * The edit-mark factory has no flag, so its Bundle differs from the add-mark one only by the
     * missing commentEdit key.
     */
    fun actionClassJournalFragmentToEditMarkFragment(
      markData: MarkData,
      gradingOptions: StudentGrading?,
      journalDay: JournalDay?
    ): NavDirections = ActionClassJournalFragmentToEditMarkFragment(markData, gradingOptions,
        journalDay)

    fun actionClassJournalFragmentToCreateColumnFragment(columnData: CreateJournalColumnRequest):
        NavDirections = ActionClassJournalFragmentToCreateColumnFragment(columnData)

    fun actionClassJournalFragmentToCreateStudyPlanEntityFragment(details: StudyPlanEntityArgs):
        NavDirections = ActionClassJournalFragmentToCreateStudyPlanEntityFragment(details)

    fun actionClassJournalFragmentToEditStudyPlanEntityFragment(studyPlanEntry: StudyPlanEntry,
        details: StudyPlanEntityArgs): NavDirections =
        ActionClassJournalFragmentToEditStudyPlanEntityFragment(studyPlanEntry, details)

    /**
     * No arguments are needed, so the framework-provided ActionOnlyNavDirections is returned with
     * only the action id and an empty Bundle.
     */
    fun actionClassJournalFragmentToHomeworksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_classJournalFragment_to_homeworksFragment)

    /**
     * isEdit defaults to false; pass true together with an existing column request and its
     * position to open the screen for editing.
     */
    fun actionClassJournalFragmentToCreateThematicColumnFragment(thematicColumn:
        CreateThematicJournalColumnRequest, columnPosition: Int, isEdit: Boolean = false):
        NavDirections = ActionClassJournalFragmentToCreateThematicColumnFragment(thematicColumn,
        columnPosition, isEdit)

    /**
     * Four String parameters sit next to each other, so swapping two of them, such as
     * selectedClassId and selectedGroupId, still compiles but sends the wrong values under each
     * key.
     */
    fun actionClassJournalFragmentToAverageMarkCalculatorFragment(semester: Int, journalDay:
        JournalDay, columnPosition: Int, selectedClassId: String, selectedSubjectName: String,
        selectedSemesterId: String, selectedGroupId: String): NavDirections =
        ActionClassJournalFragmentToAverageMarkCalculatorFragment(semester, journalDay,
        columnPosition, selectedClassId, selectedSubjectName, selectedSemesterId,
        selectedGroupId)

    /**
     * Global actions are forwarded to MainDataNavDirections, and its result is returned unchanged.
     * The defaults here, null and false, are applied before forwarding, so any defaults declared
     * in MainDataNavDirections are not used on this path.
     */
    fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null, readOnly: Boolean =
        false): NavDirections = MainDataNavDirections.Companion.actionGlobalClassJournalFragment(classData,
        readOnly)

    /**
     * userFullName defaults to null, so callers may open the diary with no name.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainDataNavDirections.Companion.actionGlobalDiaryFragment(userFullName)

    fun actionGlobalMainDataFragment(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalOtherFragment()

    /**
     * preDefinedClass defaults to null, which passes no preselected class.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections
        = MainDataNavDirections.Companion.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * userFullName is nullable but has no default, so callers must pass it explicitly, even as
     * null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainDataNavDirections.Companion.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalConstructionFragment()

    /**
     * selectedClass may be null here, while the study materials action below requires a non-null
     * class.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainDataNavDirections.Companion.actionGlobalClassScheduleFragment(selectedClass)

    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainDataNavDirections.Companion.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * Both values are non-null and go through in the order userId, then userFullName.
     */
    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainDataNavDirections.Companion.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so the card record view is used unless a caller passes false.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections =
        MainDataNavDirections.Companion.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainDataNavDirections.Companion.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainDataNavDirections.Companion.actionGlobalSchoolBellScheduleFragment(classId)

    /**
     * Forwards the ShortSchoolInfo value as given to the profile school editor action.
     */
    fun actionGlobalEditSchoolInfoInProfileFragment(school: ShortSchoolInfo): NavDirections =
        MainDataNavDirections.Companion.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalAuthNav()

    /**
     * email and token are forwarded in that order; swapping them compiles because both are String.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections =
        MainDataNavDirections.Companion.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections =
        MainDataNavDirections.Companion.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalFillInProfileDataFragment()

    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainDataNavDirections.Companion.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * Region and city are both String, so their order must match the parameter list.
     */
    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
        MainDataNavDirections.Companion.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * The selected school is a SchoolResponse, while region and city stay plain Strings and are
     * forwarded in the same order.
     */
    fun actionGlobalSelectSchoolFragment(selectedRegion: String, selectedCity: String,
        selectedSchool: SchoolResponse): NavDirections =
        MainDataNavDirections.Companion.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    fun actionGlobalCreateChildFragment(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalCreateChildFragment()

    fun actionGlobalAddChildFragment(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalAddChildFragment()

    fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalSendTeacherRequestGraph()

    /**
     * url and title are both String and forwarded unchanged, so their order at the call site
     * decides which value lands in each argument.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainDataNavDirections.Companion.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainDataNavDirections.Companion.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The SelectSubjectsArgs object is forwarded as a single value rather than split into separate
     * arguments.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections =
        MainDataNavDirections.Companion.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalWelcomeFragment()

    /**
     * kitRole is forwarded unchanged; this function does not check its value.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainDataNavDirections.Companion.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * Last global action; like the other parameterless ones, it takes nothing and returns whatever
     * MainDataNavDirections builds.
     */
    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainDataNavDirections.Companion.actionGlobalBestTeacherQuizFragment()
  }
}
