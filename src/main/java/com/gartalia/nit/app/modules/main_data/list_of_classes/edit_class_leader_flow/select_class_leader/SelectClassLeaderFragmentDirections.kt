/*
 * Gives the select-class-leader screen named access to app-wide navigation actions. Each function
 * forwards its arguments unchanged and in order to the ClassesNavigationDirections function of the
 * same name. It returns the resulting NavDirections, ready for a NavController's navigate call.
 * The private constructor means there are no instances, so everything is reached through the
 * companion object.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_leader_flow.select_class_leader

import androidx.navigation.NavDirections
import com.gartalia.nit.ClassesNavigationDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

class SelectClassLeaderFragmentDirections private constructor() {
  companion object {
      /**
       * Both arguments are optional. Omitting them sends a null classData and readOnly false.
       */
      public fun actionGlobalClassJournalFragment(
          classData: ClassDataModel? = null,
          readOnly: Boolean = false,
      ): NavDirections = ClassesNavigationDirections.actionGlobalClassJournalFragment(classData,
          readOnly)

      /**
       * userFullName may be left out, in which case null is passed.
       */
      public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
          ClassesNavigationDirections.actionGlobalDiaryFragment(userFullName)

      public fun actionGlobalMainDataFragment(): NavDirections =
          ClassesNavigationDirections.actionGlobalMainDataFragment()

      public fun actionGlobalOtherFragment(): NavDirections =
          ClassesNavigationDirections.actionGlobalOtherFragment()

      /**
       * preDefinedClass defaults to null when it is not given.
       */
      public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
          NavDirections = ClassesNavigationDirections.actionGlobalClassSelectionFragment(preDefinedClass)

      /**
       * Unlike actionGlobalDiaryFragment, userFullName has no default here, so callers must pass
       * it even when it is null.
       */
      public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
          ClassesNavigationDirections.actionGlobalMyClassFragment(userFullName)

      public fun actionGlobalMyKidsFragment(): NavDirections =
          ClassesNavigationDirections.actionGlobalMyKidsFragment()

      public fun actionGlobalDashboardFragment(): NavDirections =
          ClassesNavigationDirections.actionGlobalDashboardFragment()

      public fun actionGlobalConstructionFragment(): NavDirections =
          ClassesNavigationDirections.actionGlobalConstructionFragment()

      /**
       * selectedClass is nullable but has no default. actionGlobalStudyMaterialsFragment below
       * needs a non-null class instead.
       */
      public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
          ClassesNavigationDirections.actionGlobalClassScheduleFragment(selectedClass)

      public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
          ClassesNavigationDirections.actionGlobalStudyMaterialsFragment(selectedClass)

      /**
       * Both strings are required and non-null. Because they share a type, swapping userId and
       * userFullName would still compile.
       */
      public fun actionGlobalMyMarksFragment(userId: String, userFullName: String):
          NavDirections = ClassesNavigationDirections.actionGlobalMyMarksFragment(userId,
          userFullName)

      /**
       * isCardRecord defaults to true, so only callers that want false need to pass it.
       */
      public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean
          = true): NavDirections =
          ClassesNavigationDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
          isCardRecord)

      public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
          ClassesNavigationDirections.actionGlobalNushSectionsFragment(child)

      public fun actionGlobalProfileFragment(): NavDirections =
          ClassesNavigationDirections.actionGlobalProfileFragment()

      public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
          ClassesNavigationDirections.actionGlobalSchoolBellScheduleFragment(classId)

      /**
       * Takes the ShortSchoolInfo type nested in UserModel rather than a whole user.
       */
      public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections
          = ClassesNavigationDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

      public fun actionGlobalMainNav(): NavDirections = ClassesNavigationDirections.actionGlobalMainNav()

      public fun actionGlobalLoginFragment(): NavDirections =
          ClassesNavigationDirections.actionGlobalLoginFragment()

      public fun actionGlobalAuthNav(): NavDirections = ClassesNavigationDirections.actionGlobalAuthNav()

      /**
       * email comes before token. Both are Strings, so only the caller can keep their order right.
       */
      public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
          NavDirections = ClassesNavigationDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

      /**
       * Takes email and token in the same order as actionGlobalChangeForgottenPasswordFragment6.
       */
      public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
          NavDirections =
          ClassesNavigationDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

      public fun actionGlobalFillInProfileDataFragment(): NavDirections =
          ClassesNavigationDirections.actionGlobalFillInProfileDataFragment()

      /**
       * selectedRegion is required and cannot be null here.
       */
      public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
          ClassesNavigationDirections.actionGlobalSelectRegionFragment(selectedRegion)

      /**
       * Region comes before city. Both are Strings, so mixing them up would still compile.
       */
      public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String): NavDirections =
          ClassesNavigationDirections.actionGlobalSelectCityFragment(selectedRegion, selectedCity)

      /**
       * Region and city are passed on as Strings together with a SchoolResponse, in that order.
       */
      public fun actionGlobalSelectSchoolFragment(
          selectedRegion: String,
          selectedCity: String,
          selectedSchool: SchoolResponse,
      ): NavDirections =
          ClassesNavigationDirections.actionGlobalSelectSchoolFragment(selectedRegion,
          selectedCity, selectedSchool)

      public fun actionGlobalCreateChildFragment(): NavDirections =
          ClassesNavigationDirections.actionGlobalCreateChildFragment()

      public fun actionGlobalAddChildFragment(): NavDirections =
          ClassesNavigationDirections.actionGlobalAddChildFragment()

      public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
          ClassesNavigationDirections.actionGlobalSendTeacherRequestGraph()

      /**
       * url comes before title, and both are Strings.
       */
      public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
          ClassesNavigationDirections.actionGlobalWebViewFragment(url, title)

      public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
          ClassesNavigationDirections.actionGlobalSelectSocialGroupFragment()

      /**
       * Uses the same email-then-token order as the other actions that take a token.
       */
      public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
          ClassesNavigationDirections.actionGlobalPasswordSetupFragment(email, token)

      /**
       * Takes a single SelectSubjectsArgs object instead of separate values.
       */
      public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
          NavDirections =
          ClassesNavigationDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

      public fun actionGlobalWelcomeFragment(): NavDirections =
          ClassesNavigationDirections.actionGlobalWelcomeFragment()

      /**
       * kitRole is forwarded as given and has no default.
       */
      public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
          ClassesNavigationDirections.actionGlobalRedirectToKitFragment(kitRole)

      public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
          ClassesNavigationDirections.actionGlobalBestTeacherQuizFragment()
  }
}
