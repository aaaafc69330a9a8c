/*
 * Builds the navigation requests that leave the Nush sections screen, each a NavDirections pairing
 * an action id from R.id with the arguments Bundle to send. Five private data classes carry a
 * single UserModel and write it into the Bundle under the key "child" only when the navigator
 * reads their arguments property. The companion object is the only way to get instances: its
 * child-taking factories wrap those classes, four factories return argument-free
 * ActionOnlyNavDirections, and the rest forward unchanged to MainNavDirections so global actions
 * are reachable from this one object.
 */
package com.gartalia.nit.app.modules.nush

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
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
 * The private constructor means this class is never instantiated; callers use the companion
 * factories only.
 */
class NushSectionsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built with equal child values compare equal and share a hash
   * code, which matters if directions are stored or compared.
   */
  private data class ActionNushSectionsFragmentToEducationalActivityFragment(
    val child: UserModel
  ) : NavDirections {
    /**
     * Fixed per class, so every instance targets the same action no matter which child it carries.
     */
    override val actionId: Int =
        R.id.action_nushSectionsFragment_to_educationalActivityFragment

    /**
     * Computed on each read, so a fresh Bundle is built every time the navigator asks; nothing is
     * cached between calls.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // Starts empty and ends with exactly one entry, or the getter throws before returning.
        val result = Bundle()
        // The test checks the declared UserModel class, not the runtime type of child, so the same
        // branch runs on every call; if UserModel implements both interfaces, Parcelable wins
        // because it is tested first.
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
          // The receiving screen has to look the value up under this same "child" key; renaming it
          // here alone would leave that lookup empty.
          result.putParcelable("child", this.child as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          // Reached only when UserModel is Serializable but not Parcelable.
          result.putSerializable("child", this.child as Serializable)
        } else {
          // Thrown when arguments is read rather than when the direction is created, so a bad
          // model type surfaces at navigation time.
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For example, with a Parcelable UserModel the returned Bundle holds one entry, "child"
        // mapped to that model.
        return result
      }
  }

  /**
   * Same Bundle layout as the class above; only the action id differs.
   */
  private data class ActionNushSectionsFragmentToStudyResultsFragment(
    val child: UserModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_nushSectionsFragment_to_studyResultsFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putParcelable("child", this.child as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putSerializable("child", this.child as Serializable)
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same single "child" argument; only the action id differs.
   */
  private data class ActionNushSectionsFragmentToRecommendationsFragment(
    val child: UserModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_nushSectionsFragment_to_recommendationsFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putParcelable("child", this.child as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putSerializable("child", this.child as Serializable)
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same single "child" argument; only the action id differs.
   */
  private data class ActionNushSectionsFragmentToDiagnosticWorksFragment(
    val child: UserModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_nushSectionsFragment_to_diagnosticWorksFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putParcelable("child", this.child as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putSerializable("child", this.child as Serializable)
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same single "child" argument; only the action id differs.
   */
  private data class ActionNushSectionsFragmentToStudentObservationFragment(
    val child: UserModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_nushSectionsFragment_to_studentObservationFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putParcelable("child", this.child as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putSerializable("child", this.child as Serializable)
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The public entry points; each returns the NavDirections interface, so callers never see the
   * private classes.
   */
  companion object {
    /**
     * The returned object holds the child reference and turns it into a Bundle only when
     * navigation reads its arguments.
     */
    fun actionNushSectionsFragmentToEducationalActivityFragment(child: UserModel): NavDirections =
        ActionNushSectionsFragmentToEducationalActivityFragment(child)

    fun actionNushSectionsFragmentToStudyResultsFragment(child: UserModel): NavDirections =
        ActionNushSectionsFragmentToStudyResultsFragment(child)

    fun actionNushSectionsFragmentToRecommendationsFragment(child: UserModel): NavDirections =
        ActionNushSectionsFragmentToRecommendationsFragment(child)

    fun actionNushSectionsFragmentToDiagnosticWorksFragment(child: UserModel): NavDirections =
        ActionNushSectionsFragmentToDiagnosticWorksFragment(child)

    fun actionNushSectionsFragmentToStudentObservationFragment(child: UserModel): NavDirections =
        ActionNushSectionsFragmentToStudentObservationFragment(child)

    /**
     * ActionOnlyNavDirections carries just the action id and an empty arguments Bundle, so the
     * destination gets no child from this call.
     */
    fun actionNushSectionsFragmentToClassLeaderDiagnosticWorksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nushSectionsFragment_to_classLeaderDiagnosticWorksFragment)

    fun actionNushSectionsFragmentToClassLeaderEducationalActivityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nushSectionsFragment_to_classLeaderEducationalActivityFragment)

    fun actionNushSectionsFragmentToClassLeaderWishesAndRecommendationsMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nushSectionsFragment_to_classLeaderWishesAndRecommendationsMainFragment)

    fun actionNushSectionsFragmentToClassLeaderStudyResultsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nushSectionsFragment_to_classLeaderStudyResultsFragment)

    /**
     * Defaults to null here, and that explicit value is passed on, so MainNavDirections always
     * receives an argument from this overload.
     */
    fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MainNavDirections.actionGlobalDiaryFragment(userFullName)

    /**
     * From here down, each global action forwards to MainNavDirections with its arguments
     * unchanged, so behaviour and argument handling live there.
     */
    fun actionGlobalMainDataFragment(): NavDirections = MainNavDirections.actionGlobalMainDataFragment()

    fun actionGlobalOtherFragment(): NavDirections = MainNavDirections.actionGlobalOtherFragment()

    /**
     * A null preDefinedClass is passed through as-is; whatever null means is decided by
     * MainNavDirections.
     */
    fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null): NavDirections =
        MainNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike the diary action, userFullName has no default, so callers must pass it explicitly
     * even when it is null.
     */
    fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MainNavDirections.actionGlobalMyClassFragment(userFullName)

    fun actionGlobalMyKidsFragment(): NavDirections = MainNavDirections.actionGlobalMyKidsFragment()

    fun actionGlobalDashboardFragment(): NavDirections = MainNavDirections.actionGlobalDashboardFragment()

    fun actionGlobalConstructionFragment(): NavDirections =
        MainNavDirections.actionGlobalConstructionFragment()

    /**
     * Accepts a nullable class, while the study materials action below requires a non-null one.
     */
    fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MainNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    /**
     * selectedClass is non-null, so the compiler rejects null here.
     */
    fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MainNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MainNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true; callers pass false to choose the other mode of the same
     * destination.
     */
    fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections = MainNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    /**
     * Forwards a nullable child; the factories above that take a child all require a non-null one.
     */
    fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MainNavDirections.actionGlobalNushSectionsFragment(child)

    fun actionGlobalProfileFragment(): NavDirections = MainNavDirections.actionGlobalProfileFragment()

    fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MainNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    /**
     * Takes the nested ShortSchoolInfo type, not a whole UserModel.
     */
    fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        MainNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    fun actionGlobalMainNav(): NavDirections = MainNavDirections.actionGlobalMainNav()

    fun actionGlobalLoginFragment(): NavDirections = MainNavDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthNav(): NavDirections = MainNavDirections.actionGlobalAuthNav()

    /**
     * Both strings are forwarded as given; no checks on email or token format are made here.
     */
    fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = MainNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MainNavDirections.actionGlobalFillInProfileDataFragment()

    /**
     * The selected region is forwarded as given, with no check here.
     */
    fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MainNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * Region and city are forwarded together in the same order they are declared.
     */
    fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections
        = MainNavDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

    /**
     * All three values are forwarded in declaration order; reordering the parameters here would
     * swap region and city at the destination.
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

    /**
     * url and title are forwarded as given, with no checks on either here.
     */
    fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MainNavDirections.actionGlobalWebViewFragment(url, title)

    fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MainNavDirections.actionGlobalSelectSocialGroupFragment()

    fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MainNavDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The whole SelectSubjectsArgs object is forwarded as one argument.
     */
    fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections =
        MainNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    fun actionGlobalWelcomeFragment(): NavDirections = MainNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole value is forwarded unchanged.
     */
    fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MainNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * Takes no arguments, like the other no-argument global actions above.
     */
    fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MainNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
