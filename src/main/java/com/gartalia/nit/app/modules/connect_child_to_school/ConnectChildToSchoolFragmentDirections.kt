/*
 * Builds the navigation actions that leave this screen for the app's top-level destinations. Each
 * function forwards its arguments unchanged and in the same order to the same-named function on
 * MyKidsNavDirections and returns its NavDirections. Only the parameter lists vary, including
 * their defaults and nullability, so this class holds no state and adds no logic of its own.
 */
package com.gartalia.nit.app.modules.connect_child_to_school

import androidx.navigation.NavDirections
import com.gartalia.nit.MyKidsNavDirections
import com.gartalia.nit.app.modules.send_teacher_request.select_subject.SelectSubjectsArgs
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import com.gartalia.nit.framework.network.dto.response.kit.KitRole

/**
 * The constructor is private, so the class is never instantiated and is used only as
 * ConnectChildToSchoolFragmentDirections.actionX() through its companion.
 */
class ConnectChildToSchoolFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalSchoolFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalSchoolFragment()

    /**
     * userFullName defaults to null, so actionGlobalDiaryFragment() with no arguments forwards a
     * null name.
     */
    public fun actionGlobalDiaryFragment(userFullName: String? = null): NavDirections =
        MyKidsNavDirections.actionGlobalDiaryFragment(userFullName)

    public fun actionGlobalMainDataFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalMainDataFragment()

    public fun actionGlobalOtherFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalOtherFragment()

    /**
     * preDefinedClass may be omitted, in which case null is forwarded.
     */
    public fun actionGlobalClassSelectionFragment(preDefinedClass: ChatClassModel? = null):
        NavDirections = MyKidsNavDirections.actionGlobalClassSelectionFragment(preDefinedClass)

    /**
     * userFullName is nullable but has no default, so a caller without a name must still pass null
     * explicitly, as in actionGlobalMyClassFragment(null).
     */
    public fun actionGlobalMyClassFragment(userFullName: String?): NavDirections =
        MyKidsNavDirections.actionGlobalMyClassFragment(userFullName)

    public fun actionGlobalMyKidsFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalMyKidsFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalDashboardFragment()

    public fun actionGlobalConstructionFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalConstructionFragment()

    /**
     * This action accepts a null class, whereas actionGlobalStudyMaterialsFragment below requires
     * a non-null ClassDataModel.
     */
    public fun actionGlobalClassScheduleFragment(selectedClass: ClassDataModel?): NavDirections =
        MyKidsNavDirections.actionGlobalClassScheduleFragment(selectedClass)

    public fun actionGlobalStudyMaterialsFragment(selectedClass: ClassDataModel): NavDirections =
        MyKidsNavDirections.actionGlobalStudyMaterialsFragment(selectedClass)

    /**
     * Both parameters are String, so swapping userId and userFullName still compiles; the order
     * must match the declaration.
     */
    public fun actionGlobalMyMarksFragment(userId: String, userFullName: String): NavDirections =
        MyKidsNavDirections.actionGlobalMyMarksFragment(userId, userFullName)

    /**
     * isCardRecord defaults to true, so actionGlobalGeneralCardRecordFragment(child) forwards the
     * same value as passing true explicitly.
     */
    public fun actionGlobalGeneralCardRecordFragment(selectedChild: UserModel?, isCardRecord: Boolean =
        true): NavDirections = MyKidsNavDirections.actionGlobalGeneralCardRecordFragment(selectedChild,
        isCardRecord)

    public fun actionGlobalNushSectionsFragment(child: UserModel?): NavDirections =
        MyKidsNavDirections.actionGlobalNushSectionsFragment(child)

    public fun actionGlobalProfileFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalProfileFragment()

    public fun actionGlobalSchoolBellScheduleFragment(classId: String): NavDirections =
        MyKidsNavDirections.actionGlobalSchoolBellScheduleFragment(classId)

    public fun actionGlobalEditSchoolInfoInProfileFragment(school: UserModel.ShortSchoolInfo): NavDirections
        = MyKidsNavDirections.actionGlobalEditSchoolInfoInProfileFragment(school)

    public fun actionGlobalMainNav(): NavDirections = MyKidsNavDirections.actionGlobalMainNav()

    public fun actionGlobalLoginFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalLoginFragment()

    public fun actionGlobalAuthNav(): NavDirections = MyKidsNavDirections.actionGlobalAuthNav()

    public
        /**
         * The email and token are both String and are forwarded in this order, so passing them
         * swapped compiles without error; the same holds for the other email and token actions
         * below.
         */
        fun actionGlobalChangeForgottenPasswordFragment6(email: String, token: String): NavDirections
        = MyKidsNavDirections.actionGlobalChangeForgottenPasswordFragment6(email, token)

    public fun actionGlobalEmailVerifiedSuccessfullyFragment(email: String, token: String):
        NavDirections = MyKidsNavDirections.actionGlobalEmailVerifiedSuccessfullyFragment(email,
        token)

    public fun actionGlobalFillInProfileDataFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalFillInProfileDataFragment()

    public fun actionGlobalSelectRegionFragment(selectedRegion: String): NavDirections =
        MyKidsNavDirections.actionGlobalSelectRegionFragment(selectedRegion)

    /**
     * The region chosen earlier is carried along with the city, and the school action below
     * carries both plus the SchoolResponse, so each step passes the earlier selections forward.
     */
    public fun actionGlobalSelectCityFragment(selectedRegion: String, selectedCity: String):
        NavDirections = MyKidsNavDirections.actionGlobalSelectCityFragment(selectedRegion,
        selectedCity)

    public
        fun actionGlobalSelectSchoolFragment(
        selectedRegion: String,
        selectedCity: String,
        selectedSchool: SchoolResponse
        ): NavDirections = MyKidsNavDirections.actionGlobalSelectSchoolFragment(selectedRegion,
        selectedCity, selectedSchool)

    public fun actionGlobalCreateChildFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalCreateChildFragment()

    public fun actionGlobalAddChildFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalAddChildFragment()

    public fun actionGlobalSendTeacherRequestGraph(): NavDirections =
        MyKidsNavDirections.actionGlobalSendTeacherRequestGraph()

    public fun actionGlobalWebViewFragment(url: String, title: String): NavDirections =
        MyKidsNavDirections.actionGlobalWebViewFragment(url, title)

    public fun actionGlobalSelectSocialGroupFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalSelectSocialGroupFragment()

    public fun actionGlobalPasswordSetupFragment(email: String, token: String): NavDirections =
        MyKidsNavDirections.actionGlobalPasswordSetupFragment(email, token)

    public
        /**
         * The whole SelectSubjectsArgs object is forwarded as one argument rather than as separate
         * fields.
         */
        fun actionGlobalSelectSubjectFragment(selectedSubjectsArgs: SelectSubjectsArgs): NavDirections
        = MyKidsNavDirections.actionGlobalSelectSubjectFragment(selectedSubjectsArgs)

    public fun actionGlobalWelcomeFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalWelcomeFragment()

    /**
     * The KitRole value is forwarded as given and is the only input to this action.
     */
    public fun actionGlobalRedirectToKitFragment(kitRole: KitRole): NavDirections =
        MyKidsNavDirections.actionGlobalRedirectToKitFragment(kitRole)

    public fun actionGlobalBestTeacherQuizFragment(): NavDirections =
        MyKidsNavDirections.actionGlobalBestTeacherQuizFragment()
  }
}
