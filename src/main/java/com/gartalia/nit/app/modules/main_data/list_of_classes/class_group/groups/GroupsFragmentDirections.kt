/*
 * Supplies navigation destinations for the groups screen by forwarding every call to the function
 * of the same name on ClassesNavigationDirections. Arguments go through unchanged and in the same
 * order, and the NavDirections that comes back is returned as is. This class builds no directions
 * itself and keeps no state, so a change to a destination's arguments must be matched on both
 * sides. The default values declared here are the ones that take effect, because every argument is
 * always passed on explicitly.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import androidx.navigation.NavDirections
import com.gartalia.nit.ClassesNavigationDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The private constructor leaves the companion functions as the only way in, so nothing ever
 * creates an instance.
 */
class GroupsFragmentDirections private constructor() {
  companion object {
    /**
     * Called with no arguments, this resolves to classData = null and readOnly = false, and both
     * values are forwarded as such.
     */
    public fun actionGlobalClassJournalFragment(classData: ClassDataModel? = null,
        readOnly: Boolean = false): NavDirections =
        ClassesNavigationDirections.actionGlobalClassJournalFragment(classData, readOnly)

    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        ClassesNavigationDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass is optional here, and omitting it forwards null rather than leaving the
     * choice to ClassesNavigationDirections.
     */
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = ClassesNavigationDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * Unlike actionGlobalDiaryFragment, userFullName has no default here, so every caller must
     * name it, even when passing null.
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
     * selectedClass may be null here, whereas actionGlobalStudyMaterialsFragment below requires a
     * non-null ClassDataModel.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        ClassesNavigationDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        ClassesNavigationDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        ClassesNavigationDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so actionGlobalGeneralCardRecordFragment(child) sends (child,
     * true), and the false case must be asked for explicitly.
     */
    public fun actionGlobalGeneralCardRecordFragment(
        selectedChild: UserModel?,
        isCardRecord: Boolean = true,
    ): NavDirections =
        ClassesNavigationDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        ClassesNavigationDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        ClassesNavigationDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections =
        ClassesNavigationDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections =
        ClassesNavigationDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = ClassesNavigationDirections.actionGlobalAuthNav()

    /**
     * email and token are both non-null Strings forwarded in this order, so swapping them at the
     * call site is not caught by the types.
     */
    public fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String):
        NavDirections = ClassesNavigationDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = ClassesNavigationDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email, token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectRegionFragment(selectedRegion)

    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = ClassesNavigationDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    /**
     * All three selections are required, and the region and city strings come before the
     * SchoolResponse exactly as in the forwarded call.
     */
    public fun actionGlobalSelectSchoolFragment(
        selectedRegion: String,
        selectedCity: String,
        selectedSchool: SchoolResponse,
    ): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectSchoolFragment(selectedRegion, selectedCity,
        selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        ClassesNavigationDirections.actionGlobalSendTeacherRequestGraph()

    /**
     * url comes before title, and since both are plain Strings, argument order is the only thing
     * that tells them apart.
     */
    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        ClassesNavigationDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        ClassesNavigationDirections.actionGlobalPasswordSetupFragment(email, token)

    /**
     * The subject selection travels as one SelectSubjectsArgs object rather than as separate
     * fields.
     */
    public fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs):
        NavDirections = ClassesNavigationDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole value is passed through with no mapping or check in this layer.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        ClassesNavigationDirections.actionGlobalRedirectToKitFragment(kitRole)

    /**
     * Like the other no-argument entries, this only returns the forwarded NavDirections for its
     * destination.
     */
    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        ClassesNavigationDirections.actionGlobalBestTeacherQuizFragment()
  }
}
