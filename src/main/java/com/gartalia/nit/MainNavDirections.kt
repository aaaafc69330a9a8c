/*
 * Builds the NavDirections objects for global navigation actions, each pairing an action ID with a
 * Bundle of arguments. The companion factories work in three ways. Actions with no arguments
 * return ActionOnlyNavDirections. Actions with arguments return a private data class whose
 * arguments getter packs its fields into a fresh Bundle under fixed keys. The remaining actions
 * forward to NavGraphDirections. The keys written here must match the names the destination reads,
 * so renaming a key on one side alone leaves the destination without that value.
 */
package com.gartalia.nit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; everything is reached through the
 * companion object's factory functions.
 */
class MainNavDirections private constructor() {
  /**
   * Being a data class gives value equality, so two directions built with the same userFullName
   * compare equal and share a hash code.
   */
  private data class ActionGlobalDiaryFragment(
    public val userFullName: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_diaryFragment

    /**
     * A new Bundle is built on every read, so changing the returned Bundle never affects the
     * directions object or later reads. putString with a null value still writes the
     * "userFullName" key, mapped to null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userFullName", this.userFullName)
        return result
      }
  }

  private data class ActionGlobalClassSelectionFragment(
    public val preDefinedClass: ChatClassModel? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_classSelectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so which branch runs is
        // fixed by ChatClassModel's type and not by the value. If ChatClassModel implements
        // neither interface, no key is written and the Bundle comes back empty instead of
        // throwing.
        if (Parcelable::class.java.isAssignableFrom(ChatClassModel::class.java)) {
          // The nullable cast lets a null preDefinedClass through, stored as null. The key
          // "pre_defined_class" is snake_case and differs from the property name.
          result.putParcelable("pre_defined_class", this.preDefinedClass as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatClassModel::class.java)) {
          result.putSerializable("pre_defined_class", this.preDefinedClass as Serializable?)
        }
        return result
      }
  }

  /**
   * Unlike the diary action, userFullName has no default here, so the factory caller must pass it,
   * even if only as null.
   */
  private data class ActionGlobalMyClassFragment(
    public val userFullName: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_myClassFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userFullName", this.userFullName)
        return result
      }
  }

  private data class ActionGlobalClassScheduleFragment(
    public val selectedClass: ClassDataModel?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_classScheduleFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a model implementing both interfaces is always stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          result.putParcelable("selectedClass", this.selectedClass as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          result.putSerializable("selectedClass", this.selectedClass as Serializable?)
        } else {
          // The exception is raised only when arguments is read, not when the directions object is
          // built, so the factory call itself succeeds even when ClassDataModel has neither
          // interface.
          throw UnsupportedOperationException(ClassDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * selectedClass is non-null here, unlike the schedule action, and the casts below drop the "?"
   * to match.
   */
  private data class ActionGlobalStudyMaterialsFragment(
    public val selectedClass: ClassDataModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_studyMaterialsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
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
   * Both values are non-null Strings and are written under separate keys, "userId" and
   * "userFullName".
   */
  private data class ActionGlobalMyMarksFragment(
    public val userId: String,
    public val userFullName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_myMarksFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("userFullName", this.userFullName)
        return result
      }
  }

  /**
   * isCardRecord defaults to true, matching the companion factory's own default, so callers that
   * omit it get true either way.
   */
  private data class ActionGlobalGeneralCardRecordFragment(
    public val selectedChild: UserModel?,
    public val isCardRecord: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_generalCardRecordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putParcelable("selectedChild", this.selectedChild as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putSerializable("selectedChild", this.selectedChild as Serializable?)
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The boolean is written after the model, so it is added only when the model branch above
        // did not throw. For example, with isCardRecord false and a null selectedChild, the Bundle
        // holds a null "selectedChild" and "isCardRecord" set to false.
        result.putBoolean("isCardRecord", this.isCardRecord)
        return result
      }
  }

  private data class ActionGlobalNushSectionsFragment(
    public val child: UserModel?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_nushSectionsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The model is stored under the key "child", the same name as the property.
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putParcelable("child", this.child as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          result.putSerializable("child", this.child as Serializable?)
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * classId is a plain non-null String and needs no type check.
   */
  private data class ActionGlobalSchoolBellScheduleFragment(
    public val classId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_schoolBellScheduleFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("classId", this.classId)
        return result
      }
  }

  private data class ActionGlobalEditSchoolInfoInProfileFragment(
    public val school: UserModel.ShortSchoolInfo
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_editSchoolInfoInProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // ShortSchoolInfo is a nested type of UserModel, and the check targets that nested class,
        // not UserModel itself.
        if (Parcelable::class.java.isAssignableFrom(UserModel.ShortSchoolInfo::class.java)) {
          result.putParcelable("school", this.school as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserModel.ShortSchoolInfo::class.java)) {
          result.putSerializable("school", this.school as Serializable)
        } else {
          throw UnsupportedOperationException(UserModel.ShortSchoolInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Factories whose actions take arguments keep the same parameter order and defaults as the
   * matching data class constructors.
   */
  public companion object {
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        ActionGlobalDiaryFragment(userFullName)

    /**
     * ActionOnlyNavDirections carries only the action ID, and its arguments are an empty Bundle.
     */
    public fun actionGlobalMainDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_mainDataFragment)

    public fun actionGlobalOtherFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_otherFragment)

    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = ActionGlobalClassSelectionFragment(preDefinedClass)

    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        ActionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_myKidsFragment)

    public fun actionGlobalDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_dashboardFragment)

    public fun actionGlobalConstructionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_constructionFragment)

    /**
     * A nullable selectedClass is passed straight through, and the data class stores null under
     * "selectedClass" without failing.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        ActionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        ActionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        ActionGlobalMyMarksFragment(userId, userFullName)

    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean
        = true): NavDirections = ActionGlobalGeneralCardRecordFragment(selectedChild, isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        ActionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_profileFragment)

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        ActionGlobalSchoolBellScheduleFragment(classId)

    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo):
        NavDirections = ActionGlobalEditSchoolInfoInProfileFragment(school)

    /**
     * This factory and those after it delegate to NavGraphDirections, so their action IDs and
     * argument keys come from there. Here they are only re-exposed, which makes the same set of
     * actions reachable from MainNavDirections.
     */
    public fun actionGlobalMainNav(): NavDirections = NavGraphDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavGraphDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = NavGraphDirections.actionGlobalAuthNav()

    /**
     * email and token are forwarded in the same order, so swapping the parameters here would swap
     * the values the destination receives.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = NavGraphDirections.actionGlobalChangeForgottenPasswordFragment6(email,
        token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = NavGraphDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
        token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        NavGraphDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        NavGraphDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = NavGraphDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * SchoolResponse is passed through unchanged with the two strings, so how it is stored in the
     * Bundle is decided by NavGraphDirections.
     */
    public fun actionGlobalSelectSchoolFragment(
      selectedRegion: String,
      selectedCity: String,
      selectedSchool: SchoolResponse
    ): NavDirections = NavGraphDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        NavGraphDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        NavGraphDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        NavGraphDirections.actionGlobalSendTeacherRequestGraph()

    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        NavGraphDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        NavGraphDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The SelectSubjectsArgs object is forwarded as one argument, not split into its fields.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = NavGraphDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        NavGraphDirections.actionGlobalWelcomeFragment()

    /**
     * KitRole is forwarded unchanged, and NavGraphDirections decides how it is written into the
     * Bundle.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        NavGraphDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        NavGraphDirections.actionGlobalBestTeacherQuizFragment()
  }
}
